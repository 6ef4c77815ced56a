package com.dalvotia.network.util

import android.content.Context
import com.dalvotia.network.R

/**
 * The bundled icon of an FAQ entry that comes without its own image (IssueAdapter). The app
 * bundles one FAQ icon (the "version" question icon), which stands for every title.
 */
object FaqDefaultImage {
    @JvmStatic
    fun getImageId(title: String?, context: Context?): Int = R.drawable.ic_icon_que_banben
}
