/*
 * Shows a support web page in a WebView taken from a library layout. The page is loaded each time
 * the view is created.
 */
package com.dalvotia.network.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment
import com.dalvotia.network.util.VPNCrisp

/**
 * 在线客服: the support chat page shown in the chat view's WebView.
 */
class VPNCrispFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the library's own layout and uses the WebView id defined with it.
        val view = inflater.inflate(im.crisp.sdk.R.layout.crisp_view, container, false)
        val webView = view.findViewById<WebView>(im.crisp.sdk.R.id.crisp_view_webview)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps loadUrl and link navigation inside this WebView instead of
        // handing them to a browser.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(VPNCrisp.SUPPORT_PAGE_URL)
        return view
    }
}
