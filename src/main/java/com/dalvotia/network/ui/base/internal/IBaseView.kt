/*
 * Screen contract: the three init hooks default to no-ops, so implementers override only the ones
 * they need, while toast, loading-dialog and error display must be supplied; getConfig otherwise
 * returns FConfig(-1).
 */
package com.dalvotia.network.ui.base.internal

import android.os.Bundle

/**
 * V层接口
 */
interface IBaseView {

    /**
     * 初始化View
     * @param savedInstanceState
     */
    fun initView(savedInstanceState: Bundle?) {}

    /**
     * 初始化点击事件
     */
    fun initListener() {}

    /**
     * 初始化数据
     */
    fun initData() {}

    fun showToast(msg: String?, isLong: Boolean = false)

    fun showToast(msgId: Int, isLong: Boolean = false)

    fun showLoadingDialog(msg: String? = null, isCancelable: Boolean = true)

    fun dismissLoadingDialog()

    fun showError(msg: String, code: Int)

    /**
     * 全局配置
     */
    fun getConfig(): FConfig = FConfig(-1)
}
