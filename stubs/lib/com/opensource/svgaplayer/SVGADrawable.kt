// Stand-in for the SVGAPlayer library's drawable (com.opensource.svgaplayer, not served here): holds the parsed
// animation; the frame renderer is not rebuilt, so it draws nothing.
package com.opensource.svgaplayer

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class SVGADrawable(val videoItem: SVGAVideoEntity) : Drawable() {
    override fun draw(canvas: Canvas) {}
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSPARENT
}
