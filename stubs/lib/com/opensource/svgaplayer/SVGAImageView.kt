// Stand-in for the SVGAPlayer library's view (com.opensource.svgaplayer, not served here): an ImageView that holds
// the parsed animation in an SVGADrawable; no frames are drawn (no renderer rebuilt), so start and stop do nothing.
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

    fun setVideoItem(videoItem: SVGAVideoEntity?) {
        setImageDrawable(videoItem?.let { SVGADrawable(it) })
    }

    fun startAnimation() {}

    fun stopAnimation() {}
}
