/*
 * Shows either a web page or a plain title-and-text panel, chosen by the "to" extra of the
 * launching intent, and lets loaded pages call back into the app. initData enables JavaScript and
 * DOM storage, keeps navigation inside the WebView through a default WebViewClient, and registers
 * JsInterface under the name android before loading anything, so scripts can reach it from the
 * first page. JsInterface holds the activity as its context and forwards page calls to finish, to
 * toAppShare, or to decoding and saving an image.
 */
package com.dalvotia.network.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Base64
import android.webkit.JavascriptInterface
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.view.isVisible
import com.dalvotia.network.AppData
import com.dalvotia.network.MyApp
import com.dalvotia.network.R
import com.dalvotia.network.ext.doubleClick
import com.dalvotia.network.ui.base.BaseVMActivity
import com.dalvotia.network.ui.base.NoViewModel
import com.dalvotia.network.util.BitMapUtil
import com.dalvotia.network.databinding.AciviityWebBinding

class WebActivity : BaseVMActivity<NoViewModel, AciviityWebBinding>() {

    /**
     * apply wires the back arrow of the included toolbar to close the activity, and the toolbar
     * view inside that layout is what gets returned.
     */
    override fun getTitleBar() = mViewBinding.includeToolbar.apply {
        toolbarImgBack.doubleClick {
            finish()
        }
    }.toolbar

    override fun initData() {
        super.initData()
        mViewBinding.webView.settings.javaScriptEnabled = true
        mViewBinding.webView.settings.domStorageEnabled = true
        mViewBinding.webView.webViewClient = WebViewClient()
        mViewBinding.webView.addJavascriptInterface(JsInterface(this), "android")
        // A missing extra becomes the string "null" through toString(), so it matches none of the
        // four keys and falls through to the final branch.
        if (intent?.getStringExtra("to")
                .toString() == "fftk"
        ) {
            mViewBinding.includeToolbar.toolbarTvTitle.text = getString(R.string.serviceTerms)
            // Each web branch shows the WebView and hides llContents, and the text branch does the
            // reverse, so only one of the two is visible at a time.
            mViewBinding.webView?.loadUrl("file:///android_asset/terms.html")
            mViewBinding.webView?.isVisible = true
            mViewBinding.llContents?.isVisible = false
        } else if (intent?.getStringExtra("to")
                .toString() == "yszc"
        ) {
            mViewBinding.includeToolbar.toolbarTvTitle.text = getString(R.string.privacyPolicy)
            mViewBinding.webView.loadUrl("file:///android_asset/privacy.html")
            mViewBinding.webView.isVisible = true
            mViewBinding.llContents.isVisible = false
        } else if (intent?.getStringExtra("to")
                .toString() == "link"
        ) {
            mViewBinding.includeToolbar.toolbarTvTitle.text = getString(R.string.title_message)
            // The page address is taken from the "link" extra as it is.
            mViewBinding.webView.loadUrl(intent?.getStringExtra("link").toString())
            mViewBinding.webView.isVisible = true
            mViewBinding.llContents.isVisible = false
        } else if (intent?.getStringExtra("to")
                .toString() == "text"
        ) {
            mViewBinding.includeToolbar.toolbarTvTitle?.text = getString(R.string.title_message)
            // Text mode shows the title and contents extras as plain text; a missing extra appears
            // as "null".
            mViewBinding.tvTitle.text = intent?.getStringExtra("title").toString()
            mViewBinding.tvContents.text = intent?.getStringExtra("contents").toString()
            mViewBinding.webView?.isVisible = false
            mViewBinding.llContents?.isVisible = true

        } else {
            // In the fallback branch, the toolbar shows the "title" extra when it is present and
            // non-empty and is blank otherwise, and the "link" extra is loaded.
            if (!intent?.getStringExtra("title").isNullOrEmpty()) {
                mViewBinding.includeToolbar.toolbarTvTitle.text = intent?.getStringExtra("title")
            } else {
                mViewBinding.includeToolbar.toolbarTvTitle.text = ""
            }
            mViewBinding.webView?.loadUrl(intent?.getStringExtra("link").toString())
            mViewBinding.webView?.isVisible = true
            mViewBinding.llContents?.isVisible = false
        }
    }

    /**
     * Opens the system chooser for a plain-text share of msg, which also serves as the chooser
     * title; an empty msg does nothing.
     */
    fun toAppShare(msg: String) {
        if (msg.isNotEmpty()) {
            var share = Intent(Intent.ACTION_SEND)
            share.setType("text/plain") //设置分享内容的类型
            share.putExtra(Intent.EXTRA_TEXT, msg)
            //创建分享的Dialog
            share = Intent.createChooser(share, msg)
            startActivityForResult(share, 0)
        }
    }

    class JsInterface(context: Context?) {
        private val mContext: Context? = context

        @JavascriptInterface
        fun toAppHome() { //支持js调用
            if (mContext != null) {
                (mContext as WebActivity).finish()
            }
        }

        @JavascriptInterface
        fun openAppShare(msg: String) { //支持js调用
            if (mContext != null) {
                (mContext as WebActivity).toAppShare(msg)
            }
        }

        @JavascriptInterface
        fun toSaveImage(base64String: String) { //支持js调用
            if (mContext != null) {
                var base64String = base64String
                //将base64的头干掉(这是固定的前部开头)
                if (base64String.startsWith("data:image/png;base64,")) {
                    base64String = base64String.replace(" ", "").substring(22)
                }
                //解码base64
                val bytes = Base64.decode(
                    base64String.replace(" ", "").replace("\r", "").replace("\n", ""),
                    Base64.DEFAULT
                )
                val decodedByte = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                // The file name is AppData.userTempMember.data, then the current time in
                // milliseconds, then .jpg; for example, a data value of u7 at 1700000000000 gives
                // u71700000000000.jpg.
                BitMapUtil.onSaveBitmap(
                    decodedByte,
                    MyApp.app!!.applicationContext,
                    AppData.userTempMember.data + System.currentTimeMillis().toString() + ".jpg"
                )
                // The toast is shown after the save call returns.
                Toast.makeText(
                    MyApp.app!!.applicationContext,
                    mContext.getString(R.string.saveCompleted),
                    Toast.LENGTH_LONG
                ).show();
            }
        }
    }

}
