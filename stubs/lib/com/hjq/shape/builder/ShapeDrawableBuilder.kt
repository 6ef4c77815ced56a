// Stand-in for the Shape library's drawable builder (com.hjq.shape, not served here): keeps a solid colour or a
// two-colour gradient, a stroke and a corner radius, and sets them on its view as a GradientDrawable background.
package com.hjq.shape.builder

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View

class ShapeDrawableBuilder(private val view: View) {

    private var solidColor: Int = 0
    private var solidGradientColors: IntArray? = null
    private var strokeColor: Int = 0
    // As in the library, a stroke is drawn only with a width above 0 (set in XML there; nothing sets it here).
    private var strokeWidth: Int = 0
    private var radius: Float = 0f

    init {
        // Start from the background the view already has, as the library starts from the XML attributes.
        when (val bg = view.background) {
            is ColorDrawable -> solidColor = bg.color
            is GradientDrawable -> {
                bg.color?.let { solidColor = it.defaultColor }
                bg.colors?.let { if (it.size >= 2) solidGradientColors = it }
                radius = bg.cornerRadius
            }
        }
    }

    fun setSolidColor(color: Int): ShapeDrawableBuilder {
        solidColor = color
        solidGradientColors = null
        return this
    }

    fun setSolidGradientColors(startColor: Int, endColor: Int): ShapeDrawableBuilder {
        solidGradientColors = intArrayOf(startColor, endColor)
        return this
    }

    fun setStrokeColor(color: Int): ShapeDrawableBuilder {
        strokeColor = color
        return this
    }

    private fun buildBackgroundDrawable(): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        val gradient = solidGradientColors
        if (gradient != null) {
            drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            drawable.colors = gradient
        } else {
            drawable.setColor(solidColor)
        }
        drawable.cornerRadius = radius
        if (strokeWidth > 0) drawable.setStroke(strokeWidth, strokeColor)
        return drawable
    }

    fun intoBackground() {
        view.background = buildBackgroundDrawable()
    }
}
