package com.dalvotia.network.util

import android.app.Activity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * Plays the connection animations of MainFragment in its SVGAImageView: assets "<name>.svga"
 * with name "connect_ing", "connect_on" or "connect_off".
 */
class SvgaUtils(private val activity: Activity, private val imageView: SVGAImageView?) {

    private var parser: SVGAParser? = null

    fun initAnimator() {
        parser = SVGAParser(activity)
    }

    /**
     * Decodes assets/<name>.svga and plays it: "connect_ing" repeats until the next state, the
     * others play once.
     */
    fun startAnimator(name: String) {
        val view = imageView ?: return
        val svgaParser = parser ?: SVGAParser(activity).also { parser = it }
        svgaParser.decodeFromAssets("$name.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                view.stopAnimation()
                view.loops = if (name == "connect_ing") 0 else 1
                view.setVideoItem(videoItem)
                view.startAnimation()
            }

            override fun onError() {
                LogUtils.e("SvgaUtils", "can't play $name.svga")
            }
        })
    }
}
