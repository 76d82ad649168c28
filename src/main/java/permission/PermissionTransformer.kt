/*
 * Each upstream item is ignored and flatMapped to one request call, so n triggers give n checks
 * and n emitted Booleans.
 */
package permission

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

/** Turns each trigger of the upstream into a request of [permissions]. */
class PermissionTransformer(
    val requester: PermissionRequester,
    val permissions: Array<String>
) : ObservableTransformer<Any, Boolean> {
    override fun apply(upstream: Observable<Any>): ObservableSource<Boolean> =
        upstream.flatMap { requester.request(permissions) }
}
