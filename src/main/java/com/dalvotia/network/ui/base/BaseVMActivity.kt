/*
 * Base activity that creates a view model of its type argument VM, registers it as a lifecycle
 * observer and routes its ui events to the loading dialog and to error handling. initView calls
 * initViewModel, and ClassUtil.getViewModel supplies the class. When that returns null, viewModel
 * stays uninitialised and no events are observed.
 */
package com.dalvotia.network.ui.base

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.dalvotia.network.ext.showToast
import com.dalvotia.network.network.ResponseThrowable
import com.dalvotia.network.ui.main.MainLoginActivity
import com.dalvotia.network.util.ClassUtil
import com.dalvotia.network.util.SPUtils

/**
 * @Description 任何Activity
 */
abstract class BaseVMActivity<VM : BaseVModel, VB : ViewBinding> :
    BaseActivity<VB>() {

    /*
    使用lateinit关键字声明的属性，必须是非空类型，
    且只能是var类型，val只读类型是没有方法accessor（getObject和setObject）的，
    是不可以声明为lateinit的。
     */
    lateinit var viewModel: VM

    override fun initView(intent: Intent, savedInstanceState: Bundle?) {
        initViewModel()
    }

    open fun initViewModel() {
        val viewModelClass = ClassUtil.getViewModel<VM>(this)
        if (viewModelClass != null) {
            // A provider scoped to this activity returns the same instance for this activity
            // across configuration changes.
            viewModel = ViewModelProvider(this).get(viewModelClass)
            lifecycle.addObserver(viewModel)
            registerUIChange()
        }
    }

    private fun registerUIChange() {
        //显示弹窗
        viewModel.ui.showDialog.observe(
            this
        ) { message: String? -> showLoadingDialog(message ?: "") }
        //关闭弹窗
        viewModel.ui.dismissDialog.observe(
            this
        ) { v: Void? -> dismissLoadingDialog() }
        //各种错误统一处理
        viewModel.ui.errorEvent.observe(this) { responseThrowable: ResponseThrowable? ->
            dismissLoadingDialog()
            // Example: a null throwable gives a null code, which matches neither -1 nor 401, so
            // the else branch calls showError("", -1).
            when (responseThrowable?.code) {
                -1 -> {
                    showError(responseThrowable.msg, responseThrowable.code)
                }
                // An expired login shows a toast and then leaves for the login screen through
                // skipLogin.
                401 -> {
                    showToast("登录失效")
                    skipLogin()
                }
                else -> {
                    showError(responseThrowable?.msg ?: "", responseThrowable?.code ?: -1)
                }
            }
        }

    }


    /**
     * Calls SPUtils.clean, opens MainLoginActivity and finishes this activity, so Back does not
     * return here.
     */
    open fun skipLogin() {
        SPUtils.clean()
        startActivity(Intent(mContext, MainLoginActivity::class.java))
        finish()
    }

    /**
     * The default only toasts the message and ignores code; override to react to specific codes.
     */
    open fun showError(msg: String, code: Int) {
        showToast(msg)
    }

}
