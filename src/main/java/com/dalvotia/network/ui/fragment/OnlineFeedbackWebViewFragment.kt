/*
 * Shows the online-feedback page in a WebView that is kept on the page it loads. initFragment
 * attaches the presenter and configures the WebView with JavaScript, DOM storage, file access and
 * no caching. loadUrl opens a progress dialog and starts the load, and the WebViewClient closes
 * that dialog when the page finishes. Because the WebView is bound with the view, calls to loadUrl
 * before binding leave the WebView untouched.
 */
package com.dalvotia.network.ui.fragment

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import butterknife.BindView

import com.dalvotia.network.R
import com.dalvotia.network.inject.component.AppComponent
import com.dalvotia.network.inject.component.DaggerFragmentComponent
import com.dalvotia.network.inject.module.FragmentModule
import com.dalvotia.network.mvp.contract.IOnlineFeedbackWebViewContract
import com.dalvotia.network.mvp.presenter.OnlineFeedbackWebViewPresenter
import com.dalvotia.network.ui.fragment.base.BaseFragment

class OnlineFeedbackWebViewFragment : BaseFragment<OnlineFeedbackWebViewPresenter>(), IOnlineFeedbackWebViewContract.View {

    /**
     * ButterKnife binds this field from the layout, and it stays null until then.
     */
    @BindView(R.id.webview) @JvmField var webView: WebView? = null

    override fun getLayoutId(): Int = R.layout.fragment_common_webview

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerFragmentComponent
                .builder()
                .appComponent(appComponent)
                .fragmentModule(FragmentModule(this))
                .build()
                .inject(this)
    }

    override fun initFragment(savedInstanceState: Bundle?) {
        // Attaching first lets the presenter call back into this view before any page is loaded.
        mPresenter?.attachView(this)

        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.allowFileAccess = true
        webView?.settings?.builtInZoomControls = true
        // LOAD_NO_CACHE makes each load fetch from the network instead of reusing stored copies.
        webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        webView?.settings?.domStorageEnabled = true
        webView?.settings?.setGeolocationEnabled(true)
        webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        webView?.webViewClient = object : WebViewClient() {
            // Ends the progress dialog that loadUrl opened. It runs after the base class handling,
            // once the page reports it has finished.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                dismissProgressDialog()
            }

            // Navigation away from the loaded page is blocked
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return true
            }
        }

        webView?.webChromeClient = WebChromeClient()
    }

    fun loadUrl(url: String) {
        // The dialog stays up until onPageFinished dismisses it.
        showProgressDialog("正在加载,请稍后...")

        webView?.loadUrl(url)
    }

    companion object {
        /**
         * Tag string shared through the companion object; its value does not match the class name.
         */
        val TAG = "WebViewFragment"

        fun create(): OnlineFeedbackWebViewFragment {
            return OnlineFeedbackWebViewFragment()
        }
    }
}
