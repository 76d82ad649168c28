/*
 * Checks each permission against the fragment's context and requests only the missing ones under
 * REQUEST_CODE. It then emits once, straight away. The system's answer comes later through the
 * fragment's onRequestPermissionsResult, not through the returned Observable.
 */
package permission

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable

/** Checks and requests runtime permissions for a fragment's screen. */
class PermissionRequester(val fragment: Fragment) {

    /**
     * requireContext throws IllegalStateException when the fragment is not attached.
     */
    fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    /** Asks the system for the permissions not granted yet; emits whether all of them were granted already. */
    fun request(permissions: Array<String>): Observable<Boolean> {
        val missing = permissions.filterNot { hasPermission(it) }
        if (missing.isNotEmpty()) {
            fragment.requestPermissions(missing.toTypedArray(), REQUEST_CODE)
        }
        // The result emits false whenever a request went out: of two permissions asked with one
        // already granted, it emits false at once.
        return Observable.just(missing.isEmpty())
    }

    companion object {
        @JvmField
        val TRIGGER = Any()

        const val REQUEST_CODE = 42
    }
}
