/*
 * Supplies the lifecycle that all MVP fragments share. The presenter gets saved state or the
 * fragment's arguments, and it learns about state saving and destruction. View bindings end in
 * onDestroyView, but the presenter is detached only in onDestroy, so the presenter lives on when
 * the view is rebuilt. One ProgressDialog is created lazily and reused.
 */
package com.dalvotia.network.ui.fragment.base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import butterknife.ButterKnife
import butterknife.Unbinder

import com.dalvotia.network.MyApp
import com.dalvotia.network.inject.component.AppComponent
import com.dalvotia.network.mvp.contract.base.IBaseContract

import es.dmoral.toasty.Toasty

import javax.inject.Inject

/**
 * MVP 模式的 Fragment 基类。
 *
 * The presenter is injected in onCreate through setupFragmentComponent. onCreateView inflates
 * getLayoutId(), binds the ButterKnife views, runs initFragment and then tells the presenter that
 * the view is ready, which is where most presenters start their first load.
 */
abstract class BaseFragment<P : IBaseContract.Presenter<*>> : Fragment(), IBaseContract.View {

    /**
     * Set by the generated members injectors, so it must stay a non-private field with this name.
     */
    @JvmField
    @Inject
    var mPresenter: P? = null

    private var mProgressDialog: ProgressDialog? = null
    private var unbinder: Unbinder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the presenter is used. The cast fails if the application
        // isn't MyApp, and !! throws if appComponent is still null.
        setupFragmentComponent((requireActivity().application as MyApp).appComponent!!)
        // On a first creation there is no saved bundle, so the arguments are passed. A restored
        // fragment gets its saved bundle instead.
        mPresenter?.onRestoreInstanceState(savedInstanceState ?: arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val fragmentView = inflater.inflate(getLayoutId(), container, false)
        // Binding happens before initFragment, so subclasses see their bound fields there.
        unbinder = ButterKnife.bind(this, fragmentView)
        initFragment(savedInstanceState)
        mPresenter?.onViewInitialized()
        return fragmentView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mPresenter?.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Bound fields are cleared when only the view goes, as on the back stack, and the next
        // onCreateView binds them again.
        unbinder?.unbind()
        unbinder = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a showing dialog from outliving the fragment.
        mProgressDialog?.dismiss()
        mPresenter?.detachView()
    }

    override fun showProgressDialog(content: String) {
        getProgressDialog(content)
        mProgressDialog?.show()
    }

    override fun dismissProgressDialog() {
        mProgressDialog?.dismiss()
    }

    override fun updateBadge() {

    }

    /**
     * The same dialog is reused and only its message changes. Because it can't be cancelled, every
     * show needs a matching dismissProgressDialog.
     */
    override fun getProgressDialog(content: String): ProgressDialog {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog(requireActivity())
            mProgressDialog!!.setCancelable(false)
        }
        mProgressDialog!!.setMessage(content)
        return mProgressDialog as ProgressDialog
    }

    override fun showErrorToast(errorMsg: String) {
        // context is null after detach, and then the toast is skipped.
        context?.let { Toasty.error(it, errorMsg).show() }
    }

    override fun showInfoToast(infoMsg: String) {
        context?.let { Toasty.info(it, infoMsg).show() }
    }

    abstract fun getLayoutId(): Int
    abstract fun setupFragmentComponent(appComponent: AppComponent)
    abstract fun initFragment(savedInstanceState: Bundle?)
}
