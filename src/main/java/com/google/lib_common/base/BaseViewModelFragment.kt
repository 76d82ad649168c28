/*
 * Fragment base that, in onAttach, fills each public AutoViewModel field with a view model from
 * the host activity's ViewModelProvider and also keeps it in viewModel. onDestroyView removes that
 * view model as a lifecycle observer, and onViewReady hands off to the lazyLoad hook, which is
 * empty by default.
 */
package com.google.lib_common.base

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import inject.AutoViewModel
import androidx.lifecycle.ViewModelProvider

abstract class BaseViewModelFragment() :BaseFragment(), LifecycleObserver {
    var viewModel: BaseViewModel<*>? = null

    companion object {
       const val defaultValue = 0
    }

    /**
     * The layout id is dropped, because this constructor only delegates to the no-argument one.
     */
    constructor(layoutId: Int) : this()

    override fun onViewReady() {
        lazyLoad()
    }
    open fun lazyLoad(){

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        javaClass.fields.filter {
            it.isAnnotationPresent(AutoViewModel::class.java)
        }.forEach { field ->
            field?.run {
                isAccessible = true
                val annotation = getAnnotation(AutoViewModel::class.java)
                val single = annotation.isSingle
                val registerError = annotation.isRegisterError
                var key = this@BaseViewModelFragment.javaClass.canonicalName
                if (single) {
                    // With isSingle, the fragment's toString is placed between two copies of the
                    // canonical name, so each instance gets its own model; otherwise, instances of
                    // one class in the same activity share it.
                    key = "${this@BaseViewModelFragment.javaClass.canonicalName}${this@BaseViewModelFragment} :$key"
                }
                val mViewModel  = if (key != null) ViewModelProvider(requireActivity()).get(
                    key, genericType as Class<BaseViewModel<*>>
                ) else null
                mViewModel?.toString()
                // A null key falls back to the provider's default key for the field's class.
                val viewModel = mViewModel ?: ViewModelProvider(requireActivity()).get(genericType as Class<BaseViewModel<*>>)
                if (registerError)
                    viewModel.loadingLiveData.observe(this@BaseViewModelFragment) {
                    }
                viewModel.errorLiveData.observe(this@BaseViewModelFragment) {
                }
                this@BaseViewModelFragment.viewModel = viewModel
                set(this@BaseViewModelFragment, viewModel)
            }
        }
    }

    override fun onDestroyView() {
        viewModel?.let { lifecycle.removeObserver(it) }
        super.onDestroyView()
    }

}
