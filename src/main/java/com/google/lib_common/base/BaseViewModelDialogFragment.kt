package com.google.lib_common.base

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleObserver as oo000o_2
import inject.AutoViewModel
import androidx.lifecycle.ViewModelProvider as OooO0o_2

open class BaseViewModelDialogFragment :DialogFragment() , oo000o_2 {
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
                var key = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    genericType.typeName
                } else {
                    null
                } ?: this@BaseViewModelDialogFragment.javaClass.canonicalName
                if (single) {
                    key = "${this@BaseViewModelDialogFragment.javaClass.canonicalName}:$key"
                }
                val mViewModel = if (key != null) OooO0o_2(this@BaseViewModelDialogFragment).get(key, genericType as Class<BaseViewModel<*>>) else null
                mViewModel?.toString()
                val viewModel = mViewModel ?: OooO0o_2(this@BaseViewModelDialogFragment).get(genericType as Class<BaseViewModel<*>>)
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
        viewModel?.let { lifecycle.removeObserver(it) }
        super.onDestroyView()
    }

}
