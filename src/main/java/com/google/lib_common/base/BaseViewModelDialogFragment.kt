/*
 * Dialog fragment base that, in onAttach, fills each public AutoViewModel field with a view model
 * scoped to this dialog itself rather than to its activity. Its loading and error observers only
 * write to the log, and onDestroy dismisses any dialog that still exists.
 */
package com.google.lib_common.base

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleObserver
import inject.AutoViewModel
import androidx.lifecycle.ViewModelProvider

open class BaseViewModelDialogFragment :DialogFragment() , LifecycleObserver {
    companion object {
       const val defaultValue = 0
    }
    var viewModel: BaseViewModel<*>? = null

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
                // On API 28 and up, where Type.getTypeName exists, the key is the field's type
                // name; below that, or when the name is null, it is the fragment's canonical name.
                var key = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    genericType.typeName
                } else {
                    null
                } ?: this@BaseViewModelDialogFragment.javaClass.canonicalName
                if (single) {
                    // With isSingle the fragment's canonical name is prefixed, for example
                    // "a.Dlg:a.Vm" on API 28 and up.
                    key = "${this@BaseViewModelDialogFragment.javaClass.canonicalName}:$key"
                }
                val mViewModel = if (key != null) ViewModelProvider(this@BaseViewModelDialogFragment).get(key, genericType as Class<BaseViewModel<*>>) else null
                mViewModel?.toString()
                // A null key falls back to the provider's default key for the field's class.
                val viewModel = mViewModel ?: ViewModelProvider(this@BaseViewModelDialogFragment).get(genericType as Class<BaseViewModel<*>>)
                if (registerError)
                    viewModel.loadingLiveData.observe(this@BaseViewModelDialogFragment) {
                        Log.i("BaseViewModelDialogFragment","loadingLiveData")
                    }
                viewModel.errorLiveData.observe(this@BaseViewModelDialogFragment) {
                    Log.i("BaseViewModelDialogFragment","errorLiveData")
                }
                this@BaseViewModelDialogFragment.viewModel = viewModel
                set(this@BaseViewModelDialogFragment, viewModel)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        dialog?.run {
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Unregisters the view model from this fragment's lifecycle before the view goes away.
        viewModel?.let { lifecycle.removeObserver(it) }
        super.onDestroyView()
    }

}
