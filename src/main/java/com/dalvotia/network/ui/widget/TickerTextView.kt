/*
 * setTexts copies the items, shows the first and restarts the switcher. The switcher advances
 * current and reposts itself every 3 seconds while more than one item exists and the view is
 * attached. A tap reports whichever item current points at.
 */
package com.dalvotia.network.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line ticker: shows the items given to setTexts one after another (as label gives them),
 * switching every few seconds, and reports a tap with the item on show.
 */
abstract class TickerTextView<T>(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * A copy, so later changes to the caller's list don't reach the ticker.
     */
    private val texts = ArrayList<T>()
    private var current = 0
    private var onItemClickListener: ((view: View, item: T?) -> Unit)? = null
    private val interval = 3000L

    private val switcher = object : Runnable {
        override fun run() {
            // With one item or none the loop ends without reposting.
            if (texts.size > 1) {
                // Wraps: with 3 items, index 2 goes to 0.
                current = (current + 1) % texts.size
                show()
                postDelayed(this, interval)
            }
        }
    }

    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.END
        // current is read at tap time; an empty list reports null.
        setOnClickListener { view ->
            onItemClickListener?.invoke(view, texts.getOrNull(current))
        }
    }

    protected abstract fun label(item: T): CharSequence

    fun setTexts(list: List<T>?) {
        texts.clear()
        list?.let { texts.addAll(it) }
        current = 0
        // A null or empty list shows an empty text, and restart then posts nothing.
        show()
        restart()
    }

    fun setOnItemClickListener(listener: (view: View, item: T?) -> Unit) {
        onItemClickListener = listener
    }

    private fun show() {
        text = texts.getOrNull(current)?.let { label(it) } ?: ""
    }

    private fun restart() {
        removeCallbacks(switcher)
        // A list set before attach starts switching when onAttachedToWindow calls restart.
        if (texts.size > 1 && isAttachedToWindow) postDelayed(switcher, interval)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restart()
    }

    override fun onDetachedFromWindow() {
        // Only the loop stops; current stays, and a later attach resumes from it.
        removeCallbacks(switcher)
        super.onDetachedFromWindow()
    }
}
