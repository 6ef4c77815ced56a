/*
 * Hosts one WebView that loads a URL given to loadUrl, showing a progress dialog and switching
 * between the page and an error image and text pair. A non-blank loadUrl stores the URL in
 * globalUrl, sets isNeedTimeOutDismiss and posts timeOutTask on handlerTimer for 12 seconds.
 * onPageFinished clears the flag, hides the dialog and removes that task, while main-frame errors
 * during the pending load switch to the error view. If the page has not finished in time, the task
 * stops loading and shows the error view. Tapping the error image blanks the WebView and then
 * reloads globalUrl; initFragment must configure the WebView before any load.
 */
package com.dalvotia.network.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import butterknife.BindView
import butterknife.OnClick

import com.github.shadowsocks.utils.LogUtil
import com.dalvotia.network.R
import com.dalvotia.network.inject.component.AppComponent
import com.dalvotia.network.inject.component.DaggerFragmentComponent
import com.dalvotia.network.inject.module.FragmentModule
import com.dalvotia.network.mvp.contract.ICommonWebViewContract
import com.dalvotia.network.mvp.presenter.CommonWebViewPresenter
import com.dalvotia.network.ui.fragment.base.BaseFragment

/**
 * 只有webview组件的fragment，做公用webview展示界面
 */
class CommonWebViewFragment : BaseFragment<CommonWebViewPresenter>(), ICommonWebViewContract.View {

    @JvmField
    @BindView(R.id.webview)
    var webView: WebView? = null

    @JvmField
    @BindView(R.id.open_error_image)
    var errorImage: AppCompatImageView? = null

    @JvmField
    @BindView(R.id.open_error_text)
    var errorText: TextView? = null


    /**
     * Time in milliseconds of the last accepted tap on the error image, used to drop taps that
     * come within 1000 ms of it.
     */
    var lastClickTime = 0L
    /**
     * True from a non-blank loadUrl until the next onPageFinished; it gates both the timeout task
     * and the two error handlers. The timeout itself does not reset it.
     */
    var isNeedTimeOutDismiss = false

    companion object {
        val TAG = "WebViewFragment"

        fun create(): CommonWebViewFragment {
            return CommonWebViewFragment()
        }
    }

    override fun getLayoutId() = R.layout.fragment_common_webview

    /**
     * Turns on JavaScript, file access, zoom controls, DOM storage, geolocation and script-opened
     * windows, and bypasses the cache so each load goes to the network.
     */
    override fun initFragment(savedInstanceState: Bundle?) {
        mPresenter?.attachView(this)
        this.webView?.settings?.javaScriptEnabled = true
        webView?.settings?.allowFileAccess = true
        webView?.settings?.builtInZoomControls = true
        webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        webView?.settings?.domStorageEnabled = true
        webView?.settings?.setGeolocationEnabled(true)
        webView?.settings?.javaScriptCanOpenWindowsAutomatically = true

        webView?.webViewClient = (object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                isNeedTimeOutDismiss = false
                dismissProgressDialog()
                // removeCallbacks only matches the same Runnable object, which is why timeOutTask
                // is a single fixed instance. It also drops every copy that repeated loadUrl calls
                // have posted.
                handlerTimer.removeCallbacks(timeOutTask)
                LogUtil.d(TAG, "onPageFinished:$url")
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Main-frame errors switch to the error view only while a loadUrl call is pending.
                // Once onPageFinished clears the flag, later resource or HTTP errors leave the page
                // showing.
                if (isNeedTimeOutDismiss && request?.isForMainFrame == true) {
                    displayStatus(false)
                }
                super.onReceivedError(view, request, error)
            }

            // An HTTP error status on the main document counts as a failed load, just like a
            // network error, but only while a load is pending.
            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                if (isNeedTimeOutDismiss && request?.isForMainFrame == true) {
                    displayStatus(false)
                }
                super.onReceivedHttpError(view, request, errorResponse)
            }

            // Returning false lets this WebView load every navigated URL itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return false
            }
        })
        webView?.webChromeClient = WebChromeClient()
    }

    /**
     * Debounced retry. For example, taps at 5000 and 5600 ms: the second is ignored because 600 is
     * not over 1000. The page is cleared to about:blank first, and 250 ms later loadUrl restarts
     * the dialog and timeout. If globalUrl is still empty, loadUrl takes its blank branch.
     */
    @OnClick(R.id.open_error_image)
    fun onImageClick() {
        val nowTime = System.currentTimeMillis()
        if (nowTime - lastClickTime > 1000) {
            this.lastClickTime = nowTime
            webView?.loadUrl("about:blank")
            handlerTimer.postDelayed({
                loadUrl(globalUrl)
            }, 250)
        }
    }

    /**
     * Dagger injects mPresenter through a FragmentModule built around this fragment.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerFragmentComponent.builder()
            .appComponent(appComponent)
            .fragmentModule(FragmentModule(this))
            .build()
            .inject(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Each time the fragment is shown again the WebView is cleared. The last URL stays in
        // globalUrl, and it is reloaded only by a tap or a new loadUrl call.
        if (!hidden) webView?.loadUrl("about:blank")
    }

    /**
     * The no-argument Handler posts to the looper of the thread that constructs the fragment.
     */
    var handlerTimer = Handler()
    /**
     * Last non-blank URL passed to loadUrl; it is empty until then.
     */
    var globalUrl = ""
    fun loadUrl(url: String) {
        // With no URL, the fragment shows the WebView and the dialog for 3 seconds and then
        // switches to the error view. This Runnable is a new anonymous instance, so onPageFinished
        // cannot remove it.
        if (url.isNullOrBlank()) {
            displayStatus(true)
            // 延迟自动隐藏进度条
            showProgressDialog("正在加载,请稍后...")
            handlerTimer.postDelayed(Runnable {
                dismissProgressDialog()
                displayStatus(false)
            }, 3000)
        } else {
            displayStatus(true)
            globalUrl = url
            showProgressDialog("正在加载,请稍后...")
            webView?.loadUrl(url)
            isNeedTimeOutDismiss = true
            // Timeout of 12 * 1000 = 12000 ms, counted from the call to webView.loadUrl.
            handlerTimer.postDelayed(timeOutTask, 12 * 1000L)
        }
    }

    /**
     * Does nothing if onPageFinished already cleared the flag; otherwise it aborts the load and
     * shows the error view.
     */
    val timeOutRunnable: () -> Unit = {
        if (isNeedTimeOutDismiss) {
            this.webView?.stopLoading()
            dismissProgressDialog()
            displayStatus(false)
            LogUtil.d(TAG, "timeOutRunnable:$globalUrl")
        }
    }

    // 固定的Runnable实例，保证超时任务可以被移除
    private val timeOutTask = Runnable { timeOutRunnable() }

    /**
     * true shows the page and hides the error pair, and false does the reverse. INVISIBLE keeps
     * the layout space of the hidden views.
     */
    private fun displayStatus(isShowWeb: Boolean) {
        if (isShowWeb) {
            webView?.visibility = View.VISIBLE
            errorImage?.visibility = View.INVISIBLE
            errorText?.visibility = View.INVISIBLE
        } else {
            webView?.visibility = View.INVISIBLE
            errorImage?.visibility = View.VISIBLE
            errorText?.visibility = View.VISIBLE
        }
    }
}
