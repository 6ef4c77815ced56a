package com.dalvotia.network.util

import android.content.Context

/**
 * The app's support chat. MyApp initialises it and sets the chat's website id;
 * ui.fragment.VPNCrispFragment shows the chat (layout im.crisp.sdk.R.layout.crisp_view, whose
 * WebView loads [supportPageUrl]).
 */
class VPNCrisp private constructor(context: Context) {

    /** The application context the chat was initialised with. */
    val context: Context = context.applicationContext ?: context

    private var mWebsiteId: String? = null

    /** The chat's website id, as set by setWebsiteId; null before. */
    val websiteId: String? get() = mWebsiteId

    /** The support page the chat view loads. */
    val supportPageUrl: String get() = SUPPORT_PAGE_URL

    fun setWebsiteId(websiteId: String) {
        mWebsiteId = websiteId
    }

    companion object {
        const val SUPPORT_PAGE_URL = "file:///android_asset/index.html"

        @Volatile
        private var instance: VPNCrisp? = null

        @JvmStatic
        fun initialize(context: Context) {
            instance = VPNCrisp(context)
        }

        /** The instance made by initialize (MyApp.onCreate). */
        @JvmStatic
        fun getInstance(): VPNCrisp =
            instance ?: throw IllegalStateException("VPNCrisp.initialize(context) has not been called")
    }
}
