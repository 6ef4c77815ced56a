package com.dalvotia.network.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * The String form of ADTextView: a one-line ticker showing the given texts one after another,
 * switching every few seconds, that reports a tap with the text on show.
 */
class ADStringTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val texts = ArrayList<String>()
    private var current = 0
    private var onItemClickListener: ((view: View, text: String?) -> Unit)? = null
    var interval: Long = 3000L

    private val switcher = object : Runnable {
        override fun run() {
            if (texts.size > 1) {
                current = (current + 1) % texts.size
                text = texts[current]
                postDelayed(this, interval)
            }
        }
    }

    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.END
        setOnClickListener { view ->
            onItemClickListener?.invoke(view, texts.getOrNull(current))
        }
    }

    fun setTexts(list: List<String>?) {
        texts.clear()
        list?.let { texts.addAll(it) }
        current = 0
        text = texts.getOrNull(0) ?: ""
        restart()
    }

    fun setOnItemClickListener(listener: (view: View, text: String?) -> Unit) {
        onItemClickListener = listener
    }

    private fun restart() {
        removeCallbacks(switcher)
        if (texts.size > 1 && isAttachedToWindow) postDelayed(switcher, interval)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restart()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(switcher)
        super.onDetachedFromWindow()
    }
}
