package com.dalvotia.network.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import butterknife.BindView
import butterknife.OnClick

import com.github.shadowsocks.utils.Channels
import com.github.shadowsocks.utils.LogUtil
import com.dalvotia.network.AppConfig
import com.dalvotia.network.R
import com.dalvotia.network.inject.component.AppComponent
import com.dalvotia.network.inject.component.DaggerFragmentComponent
import com.dalvotia.network.inject.module.FragmentModule
import com.dalvotia.network.mvp.contract.IWebViewContract
import com.dalvotia.network.mvp.model.PayDataResponseModel
import com.dalvotia.network.mvp.presenter.WebViewPresenter
import com.dalvotia.network.ui.activity.VPNMainActivity
import com.dalvotia.network.ui.dialog.CheckOrderStatusDialog
import com.dalvotia.network.ui.fragment.base.BaseFragment

class WebViewFragment : BaseFragment<WebViewPresenter>(), IWebViewContract.View {

    @BindView(R.id.webview_pay)
    @JvmField
    var webView: WebView? = null

    /**
     * Set by loadUrl and sent with every order check; it stays empty until a payment is loaded.
     */
    private var orderNo:String = ""
    var handlerTimer: Handler = Handler()
    /**
     * Set when an outside app is launched, so that the next onResume runs one order check and then
     * clears it.
     */
    var startPay = false
    /**
     * Armed by loadUrl and cleared when a payment page finishes or a launch fails, so the timeout
     * only acts while loading is still pending.
     */
    var isNeedTimeOutDismiss = false
    var isWechat = true
    /**
     * Holds the previous URL, sent as Referer on WECHAT channels; loadUrl resets it to
     * AppConfig.WECHAT_PAY_HOST for each payment.
     */
    var referer: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_webview
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .fragmentModule(FragmentModule(this))
                .build()
                .inject(this)
    }

    override fun initFragment(savedInstanceState: Bundle?) {
        mPresenter?.attachView(this)
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.allowFileAccess = true // 是否可访问本地文件
        webView?.settings?.builtInZoomControls = true // 是否使用内置的缩放机制

        // 不使用缓存
        webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE

        // 支持DOM storage API
        webView?.settings?.domStorageEnabled = true

        // 启用地理定位
        webView?.settings?.setGeolocationEnabled(true)

        // 允许JS自动打开窗口
        webView?.settings?.javaScriptCanOpenWindowsAutomatically = true

        // Every navigation returns true, so the WebView never loads a URL by itself: scheme links
        // leave the app and other links are loaded again by explicit calls.
        webView?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                LogUtil.e(TAG, "shouldOverrideUrlLoading 访问的url地址：" + url + " ，referer: " + referer)
                if (parseScheme(url)) {
                    try {
                        val uriString = Uri.parse(url)
                        // Removing the component and selector drops any explicit target named in
                        // the URI, so the intent resolves only through the BROWSABLE category.
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        startActivity(intent)
                        startPay = true
                    } catch (e: Exception) {
                        // 防止没有安装的情况
                        isNeedTimeOutDismiss = false
                        // startActivity throws when no app takes the intent; this path disarms the
                        // timeout and closes the page as a cancel by itself, with a message chosen
                        // by isWechat.
                        dismissProgressDialog()
                        LogUtil.e("shouldOverrideUrlLoading：", "打开支付失败")
                        if (isWechat) {
                            showErrorToast("请安装 微信 再重试，谢谢！")
                        } else {
                            showErrorToast("请安装 支付宝 再重试，谢谢！")
                        }
                        showResult(RESULT_CANCEL)
                    }
                } else {
                    if (isWechat) {
                        val extraHeaders = HashMap<String, String>()
                        // This chains the header: the first hop sends WECHAT_PAY_HOST, the next
                        // hop sends the first hop's URL, and so on.
                        extraHeaders["Referer"] = referer
                        webView.loadUrl(url, extraHeaders)
                        referer = url
                    } else {
                        webView.loadUrl(url)
                    }
                }
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                LogUtil.e(TAG, "onPageFinished 访问的url地址：" + url + " ，referer: " + referer)
                // Closes the dialog on the first finished page that isPaying matches, which
                // disarms the timeout.
                if (isPaying(url)) {
                    isNeedTimeOutDismiss = false
                    dismissProgressDialog()
                }
            }
        }

        webView?.webChromeClient = WebChromeClient()
    }

    @OnClick(R.id.pay_cancel)
    fun onPayCancel() {
        LogUtil.d(TAG, "on pay cancel")
        // Drops the pending timeout so it cannot call showResult after the user has left.
        handlerTimer.removeCallbacksAndMessages(null)
        mPresenter?.onPayCancel()
        (activity as VPNMainActivity).onFragmentViewOnClick(R.id.mine_connectus)
    }

    @OnClick(R.id.cancel_play)
    fun OnCloseClick(){
        handlerTimer.removeCallbacksAndMessages(null)
        mPresenter?.onPayCancel()
    }

    @OnClick(R.id.pay_sure)
    fun onPaySure() {
        LogUtil.d(TAG, "on pay sure")
        mPresenter?.onPaySure(orderNo)
    }

    override fun showResult(code: Int) {
        // The code casts the activity to VPNMainActivity in every branch, so this fragment must be
        // hosted there. RESULT_CHECK_FAILED offers a dialog that runs the order check again, and
        // any other code is ignored.
        if (code == RESULT_CANCEL) {
            (activity as VPNMainActivity).onBackPressed()
        } else if (code == RESULT_OK) {
            (activity as VPNMainActivity).mPresenter?.getUser()
            (activity as VPNMainActivity).onBackPressed()
            (activity as VPNMainActivity).showPaySuccessTips()
        } else if (code == RESULT_CHECK_FAILED) {
            activity?.let {
                CheckOrderStatusDialog(it, object : CheckOrderStatusDialog.OnClickListener {
                    override fun onChooseClick() {
                        mPresenter?.onPaySure(orderNo)
                    }
                }).show()
            }
        }
    }

    fun parseScheme(url: String): Boolean {
        return url.startsWith("alipays://") || url.startsWith("weixin://")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Showing the fragment again blanks the page, so an old payment page is not visible before
        // the next loadUrl.
        if (hidden) {
            handlerTimer.removeCallbacksAndMessages(null)
        }
        if (!hidden) {
            webView?.loadUrl("about:blank")
        }
    }

    fun loadUrl(data: PayDataResponseModel) {
        // This is an exact match, while the test below uses contains, so a channel can load in the
        // WebView without the Referer chain.
        isWechat =
            Channels.WECHAT == data.payChannel || Channels.WECHAT_STRIPE == data.payChannel
        referer = AppConfig.WECHAT_PAY_HOST
        orderNo = data.orderNo
        LogUtil.e("payChannel::" + data.payChannel)
        // A channel containing ALIPAY or WECHAT loads in the WebView, and any other channel is
        // handed to openUrl.
        if (data.payChannel?.contains(Channels.ALIPAY)==true || data.payChannel?.contains(Channels.WECHAT)==true) {
            if (isPaying(data.payUrl)) {
                showProgressDialog("正在加载支付,请稍后...")
                isNeedTimeOutDismiss = true
                // After 12000 ms, if the flag is still armed, the page closes as a cancel.
                handlerTimer.postDelayed({
                    if (isNeedTimeOutDismiss) {
                        dismissProgressDialog()
                        showErrorToast("支付失败，响应超时")
                        showResult(RESULT_CANCEL)
                    }
                }, 12000L)
            }
            webView?.loadUrl(data.payUrl)
        } else {
            openUrl(data.payUrl)
        }
    }

    private fun isPaying(url: String): Boolean {
        return url.contains("/pay/submit") || url.contains("weixin") || url.contains("pay")
    }

    fun openUrl(url: String) {
        try {
            // Prepares the intent the same way as shouldOverrideUrlLoading, but a failure shows
            // nothing and startPay is not set.
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            // 防止没有安装的情况
            activity?.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the check, so a later resume does not repeat it.
        if (startPay) {
            startPay = false
            mPresenter?.onPaySure(orderNo,false)
        }
    }

    override fun onDestroy() {
        handlerTimer.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        val START_PAY_REQUEST_CODE = 16666
        val RESULT_OK = 66
        val RESULT_CANCEL = -1

        // 支付结果未确认，弹窗让用户再次查询订单
        val RESULT_CHECK_FAILED = -2
        val TAG = "WebViewFragment"

        fun create(): WebViewFragment {
            return WebViewFragment()
        }

    }
}
