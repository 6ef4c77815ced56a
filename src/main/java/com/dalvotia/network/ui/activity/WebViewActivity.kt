/*
 * Displays a web page under a toolbar. onCreate binds the toolbar views, builds a WebView in code
 * with JavaScript and DOM storage on, places it in the container and loads the "url" extra.
 * onDestroy destroys that same WebView, and the back image finishes the activity.
 */
package com.dalvotia.network.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import butterknife.ButterKnife

import com.dalvotia.network.R

/**
 * 网页: shows the "title" extra in the toolbar and loads the "url" extra in a WebView placed in
 * the webview container.
 */
class WebViewActivity : AppCompatActivity() {

    @JvmField
    @BindView(R.id.toolbar)
    var toolbar: Toolbar? = null

    @JvmField
    @BindView(R.id.toolbar_tv_title)
    var toolbarTitle: TextView? = null

    @JvmField
    @BindView(R.id.toolbar_img_back)
    var mImgBack: ImageView? = null

    @JvmField
    @BindView(R.id.toolbar_img_right)
    var mImgRight: ImageView? = null

    @JvmField
    @BindView(R.id.webview)
    var mWebView: LinearLayout? = null

    private var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        ButterKnife.bind(this)

        // A missing title extra shows an empty title rather than null.
        toolbarTitle?.text = intent.getStringExtra("title") ?: ""
        mImgBack?.setOnClickListener { finish() }

        val web = WebView(this)
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        // With a WebViewClient set, links tapped in the page load inside this WebView instead of
        // being handed to another app.
        web.webViewClient = WebViewClient()
        web.webChromeClient = WebChromeClient()
        mWebView?.addView(web, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Kept in a field so onDestroy can reach the WebView built here.
        webView = web

        val url = intent.getStringExtra("url")
        // A null or blank url loads nothing, so the page stays empty.
        if (!url.isNullOrBlank()) {
            web.loadUrl(url)
        }
    }

    override fun onDestroy() {
        webView?.destroy()
        webView = null
        super.onDestroy()
    }
}
