package com.dalvotia.network.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dalvotia.network.mvp.model.ActivityCenterBean

/**
 * A one-line notice ticker: shows the notices given to setTexts one after another (title, or the
 * message when the title is blank), switching every few seconds, and reports a tap with the
 * notice on show.
 */
class ADTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val texts = ArrayList<ActivityCenterBean>()
    private var current = 0
    private var onItemClickListener: ((view: android.view.View, bean: ActivityCenterBean?) -> Unit)? = null
    var interval: Long = 3000L

    private val switcher = object : Runnable {
        override fun run() {
            if (texts.size > 1) {
                current = (current + 1) % texts.size
                show()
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

    fun setTexts(list: List<ActivityCenterBean>?) {
        texts.clear()
        list?.let { texts.addAll(it) }
        current = 0
        show()
        restart()
    }

    fun setOnItemClickListener(listener: (view: android.view.View, bean: ActivityCenterBean?) -> Unit) {
        onItemClickListener = listener
    }

    private fun show() {
        val bean = texts.getOrNull(current)
        text = when {
            bean == null -> ""
            bean.title.isNotBlank() -> bean.title
            else -> bean.message
        }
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
