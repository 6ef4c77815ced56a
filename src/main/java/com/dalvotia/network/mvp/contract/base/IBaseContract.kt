/*
 * Sets out the base MVP contract: a Presenter bound to one View type, which attaches, detaches and
 * saves or restores state through a Bundle, and a View offering progress dialogs, toasts and badge
 * updates.
 */
package com.dalvotia.network.mvp.contract.base

import android.app.ProgressDialog
import android.os.Bundle

/**
 * @description MVP模式基础契约
 *
 *
 * Presenter接口
 * 子类Presenter需要实现此接口
 *
 *
 * View接口
 * 子类Fragment或Activity需要实现此接口
 **/

interface IBaseContract {

    /**
     * Because V is declared in, a presenter for a broader View can serve where a presenter for a
     * narrower View is expected.
     */
    interface Presenter<in V : View> {

        fun attachView(view: V)

        fun detachView()

        /**
         * 视图初始化完成后的回调方法
         */
        fun onViewInitialized()

        /**
         * The Bundle may be null, so implementations must handle having no saved state.
         */
        fun onRestoreInstanceState(savedInstanceState: Bundle?)

        fun onSaveInstanceState(outState: Bundle)
    }

    interface View {

        /**
         * 更新消息模块
         */
        fun updateBadge()

        /**
         * 显示进度条对话框
         *
         * @param content
         */
        fun showProgressDialog(content: String)

        /**
         * 隐藏进度条对话框
         */
        fun dismissProgressDialog()

        /**
         * 显示错误提示toast
         *
         * @param errorMsg
         */
        fun showErrorToast(errorMsg: String)

        /**
         * 显示一般提示toast
         *
         * @param infoMsg
         */
        fun showInfoToast(infoMsg: String)

        /**
         * 获取显示指定内容的进度条对话框
         */
        fun getProgressDialog(content: String): ProgressDialog?

    }
}
