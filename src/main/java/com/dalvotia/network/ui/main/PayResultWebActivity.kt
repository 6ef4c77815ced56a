/*
 * Declares a web activity with no view model, bound to the webview layout, that holds request and
 * result codes and a log tag as instance fields.
 */
package com.dalvotia.network.ui.main

import com.dalvotia.network.databinding.FragmentWebviewBinding
import com.dalvotia.network.ui.base.BaseVMActivity
import com.dalvotia.network.ui.base.NoViewModel

class PayResultWebActivity : BaseVMActivity<NoViewModel, FragmentWebviewBinding>()  {

    val START_PAY_REQUEST_CODE = 16666
    val RESULT_OK: Int = 66
    val RESULT_CANCEL: Int = -1
    val RESULT_CHECK_FAILED: Int = -2

    val TAG = "WebViewFragment"
}
