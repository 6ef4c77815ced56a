/*
 * Loads an image URL through Glide into an ImageView, cropped to a circle.
 */
package com.dalvotia.network.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

object GlideUtils {
    /** Loads [url] into [imageView] cropped to a circle. */
    @JvmStatic
    fun loadCircle(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .apply(RequestOptions.circleCropTransform())
            .into(imageView)
    }
}
