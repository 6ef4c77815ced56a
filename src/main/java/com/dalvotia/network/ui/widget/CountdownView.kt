package com.dalvotia.network.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The "send code" button: start() disables it and counts down the seconds in its text
 * ("90s", "89s", ...); at zero, or on stop(), it shows its own text again and is enabled.
 */
class CountdownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Length of one countdown, in seconds. */
    var totalSeconds: Int = 90
    private var remaining = 0
    private var idleText: CharSequence? = null

    private val ticker = object : Runnable {
        override fun run() {
            remaining--
            if (remaining > 0) {
                text = "${remaining}s"
                postDelayed(this, 1000L)
            } else {
                stop()
            }
        }
    }

    val isCounting: Boolean
        get() = remaining > 0

    fun start() {
        removeCallbacks(ticker)
        if (remaining <= 0) idleText = text
        remaining = totalSeconds
        isEnabled = false
        text = "${remaining}s"
        postDelayed(ticker, 1000L)
    }

    fun stop() {
        removeCallbacks(ticker)
        if (remaining > 0 || idleText != null) {
            remaining = 0
            idleText?.let { text = it }
            idleText = null
            isEnabled = true
        }
    }
}
