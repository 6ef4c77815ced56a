/*
 * Fragment counterpart of the view-model base. It creates VM's view model, registers it with the
 * fragment lifecycle, and shows or hides the loading dialog on ui events. Any error closes the
 * dialog and goes to showError.
 */
package com.dalvotia.network.ui.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.dalvotia.network.ext.showToast
import com.dalvotia.network.network.ResponseThrowable
import com.dalvotia.network.util.ClassUtil

/**
 * @Description 任何Fragment
 */
abstract class BaseVMFragment<VM : BaseVModel, VB : ViewBinding> : BaseFragment<VB>() {

    /*
    使用lateinit关键字声明的属性，必须是非空类型，
    且只能是var类型，val只读类型是没有方法accessor（getObject和setObject）的，
    是不可以声明为lateinit的。
     */
    lateinit var viewModel: VM

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // viewModel is set before super.initView runs, so code reached from it finds viewModel
        // ready whenever a class was found.
        initViewModel()
        super.initView(view, savedInstanceState)
    }

    open fun initViewModel() {
        val viewModelClass = ClassUtil.getViewModel<VM>(this)
        // The fragment must also be attached; otherwise viewModel stays uninitialised and nothing
        // is observed.
        if (viewModelClass != null && activity != null) {
            viewModel = ViewModelProvider(this).get(viewModelClass)
            lifecycle.addObserver(viewModel)
            registerUIChange()
        }
    }

    /**
     * Observers use the fragment, not its view lifecycle, as owner.
     */
    protected fun registerUIChange() {
        //显示弹窗
        viewModel.ui.showDialog.observe(this) { message: String? ->
            showLoadingDialog(message ?: "")
        }
        //关闭弹窗
        viewModel.ui.dismissDialog.observe(
            this
        ) { v: Void? -> dismissLoadingDialog() }
        //各种错误统一处理
        viewModel.ui.errorEvent.observe(this) { responseThrowable: ResponseThrowable? ->
            //隐藏弹窗
            dismissLoadingDialog()
            // There is no 401 branch here; every error reaches showError, with a null throwable
            // mapped to "" and -1.
            showError(responseThrowable?.msg ?: "", responseThrowable?.code ?: -1)
        }
    }


    /**
     * The default only toasts; override to use code.
     */
    open fun showError(msg: String, code: Int) {
        showToast(msg)
    }

}
