/*
 * The view measures itself at 16 dp square unless the parent's spec limits it. onDraw splits the
 * padded width into four bars and three gaps, with heights rising in quarters.
 * updateSignalStrength clamps the level and redraws.
 */
package com.dalvotia.network.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Signal strength as four rising bars; updateSignalStrength(n) fills the first n of them
 * (0 = none, 4 = full).
 */
class SignalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val barCount = 4
    /**
     * Starts at full, so a new view shows every bar lit.
     */
    private var strength = barCount
    private val onPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#5A9BFE") }
    private val offPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#D9D9D9") }
    private val rect = RectF()

    fun updateSignalStrength(strength: Int) {
        // Clamped: -1 shows no bars, 7 shows four.
        this.strength = strength.coerceIn(0, barCount)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize keeps 16 dp unless the parent's spec is exact or smaller.
        val size = (16 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        // Padding that leaves no room means nothing is drawn.
        if (w <= 0f || h <= 0f) return
        // Four bars of 2 units plus three gaps of 1 unit make 11 units: with w = 44, gap is 4 and
        // each bar is 8.
        val gap = w / (barCount * 3 - 1)
        val barWidth = gap * 2
        val radius = barWidth / 4
        for (i in 0 until barCount) {
            val left = paddingLeft + i * (barWidth + gap)
            // Bar i is (i + 1) quarters of h, and every bar ends at the bottom padding.
            val barHeight = h * (i + 1) / barCount
            rect.set(left, paddingTop + h - barHeight, left + barWidth, paddingTop + h)
            // The first strength bars use the blue paint, the rest grey.
            canvas.drawRoundRect(rect, radius, radius, if (i < strength) onPaint else offPaint)
        }
    }
}
