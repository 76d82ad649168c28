/*
 * Bottom-sheet dialog base that fills annotated view model fields, wraps the subclass layout
 * together with a loading view, and sizes the sheet. Its LiveData observers are bound to this
 * fragment, so they receive values only once it is started, which is after onCreateView has
 * created loadingView. A loading value of true shows loadingView, and any other value or any error
 * hides it.
 */
package com.google.lib_common.base

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleObserver
import com.google.lib_common.R
import extensions.gone
import extensions.visible
import inject.AutoViewModel
import kotlinx.serialization.json.internal.StoreHelper
import oOooo0o.o00O0OOO_2
import androidx.lifecycle.ViewModelProvider

@SuppressLint("RestrictedApi")
abstract class BaseViewModelBottomDialogFragment :o00O0OOO_2(), LifecycleObserver {
    companion object {
       const val defaultValue = 0
    }
    var viewModel: BaseViewModel<*>? = null
    var loadingView:View? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Class.getFields returns only public fields, inherited ones included, so an annotated
        // field must be public to be filled.
        javaClass.fields.filter {
            it.isAnnotationPresent(AutoViewModel::class.java)
        }.forEach { field ->
            field?.run {
                isAccessible = true
                val annotation = getAnnotation(AutoViewModel::class.java)
                val single = annotation.isSingle
                val registerError = annotation.isRegisterError
                // Without isSingle the key is the class's canonical name, so every instance of one
                // subclass in the same activity shares a view model. With it, the key becomes
                // canonical name + this fragment's toString + " :" + canonical name, which gives
                // each instance its own model.
                var key = this@BaseViewModelBottomDialogFragment.javaClass.canonicalName
                if (single) {
                    key = "${this@BaseViewModelBottomDialogFragment.javaClass.canonicalName}${this@BaseViewModelBottomDialogFragment} :$key"
                }
                val mViewModel =
                    if (key != null) ViewModelProvider(requireActivity()).get(
                        key, genericType as Class<BaseViewModel<*>>
                    ) else null
                mViewModel?.toString()
                // When the key is null, as for a class with no canonical name, the provider's
                // default key for the field's class is used instead.
                val viewModel = mViewModel ?: ViewModelProvider(requireActivity()).get(genericType as Class<BaseViewModel<*>>)
                if (registerError)
                    viewModel.loadingLiveData.observe(this@BaseViewModelBottomDialogFragment) {
                        if (it == true) loadingView?.visible() else loadingView?.gone()
                    }
                viewModel.errorLiveData.observe(this@BaseViewModelBottomDialogFragment) {
                    loadingView?.gone()
                }
                this@BaseViewModelBottomDialogFragment.viewModel = viewModel
                set(this@BaseViewModelBottomDialogFragment, viewModel)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // AppTheme is set before super.onCreate so the style is in place when the dialog is built.
        setStyle(STYLE_NORMAL, com.google.lib_common.R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layout =inflater.inflate(com.google.lib_common.R.layout.dialog_container_layout,container,false)
        val mContentLayout = layout.findViewById<ViewGroup>(com.google.lib_common.R.id.mContentLayout)
        // The subclass layout from layoutId is inflated into mContentLayout inside the shared
        // container layout.
        mContentLayout.addView(inflater.inflate(layoutId(),mContentLayout,false))
        // loadingView is inflated only while it is still null, and it starts hidden; the empty
        // click listener makes it clickable, so taps on it are consumed there.
        if (loadingView == null){
            loadingView = layoutInflater
                .inflate(R.layout.loading_layout,mContentLayout,false)
            loadingView?.setOnClickListener {

            }
            mContentLayout.addView(loadingView)
            loadingView?.gone()
        }
        return layout
    }

    override fun onDestroyView() {
        // Removes the view model as an observer of this fragment's lifecycle before the view is
        // torn down.
        viewModel?.let { lifecycle.removeObserver(it) }
        super.onDestroyView()
    }


    /**layoutId*/
    @LayoutRes
    abstract fun layoutId(): Int

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
                // The sheet height is the display's real height minus StoreHelper.dpToPx(44), or
                // StoreHelper.dpToPx(600) when no activity is attached; nothing changes if no view
                // has the design_bottom_sheet id.
                layoutParams.height = activity?.run {
                    val point = Point()
                    (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(point)
                    point.y - StoreHelper.dpToPx(44)
                }?:StoreHelper.dpToPx(600)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
