// Stand-in for the SVGAPlayer library's view (com.opensource.svgaplayer, not served here): an ImageView that holds
// the parsed animation in an SVGADrawable and keeps the play state; no frames are drawn (no renderer rebuilt).
package com.opensource.svgaplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

open class SVGAImageView : ImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /** How many times to play; 0 plays until stopped. */
    var loops: Int = 0

    var callback: SVGACallback? = null

    var isAnimating: Boolean = false
        private set

    fun setVideoItem(videoItem: SVGAVideoEntity?) {
        setImageDrawable(videoItem?.let { SVGADrawable(it) })
    }

    /** Plays the animation set by setVideoItem; without one there is nothing to play. */
    fun startAnimation() {
        stopAnimation()
        if (drawable !is SVGADrawable) return
        isAnimating = true
    }

    fun stopAnimation() {
        if (!isAnimating) return
        isAnimating = false
        callback?.onFinished()
    }
}
