/*
 * Auto turns run as a self-reposting runnable that keeps going while isAutoScroll is true.
 * dispatchTouchEvent stops it when a finger goes down and restarts it when the finger lifts, then
 * applies the border mode to swipes past either end. installScroller swaps in a scroller through
 * reflection, and scrollOnce raises its duration factor for an auto turn only. Attach and detach
 * drop or re-post the pending turn without changing isAutoScroll.
 */
package com.dalvotia.network.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.Interpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that turns its pages by itself: startAutoScroll() moves to the next page every
 * interval ms (from the last page back to the first), slower than a swipe by the auto-scroll
 * duration factor; a touch pauses it. The slide border mode decides what a swipe past the first
 * or last page does: nothing, wrap around (cycle) or hand the swipe to the parent.
 */
class ScrollViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * Values for setSlideBorderMode.
     */
    companion object {
        const val SLIDE_BORDER_MODE_NONE = 0
        const val SLIDE_BORDER_MODE_CYCLE = 1
        const val SLIDE_BORDER_MODE_TO_PARENT = 2
    }

    /**
     * Milliseconds between auto turns, and also the wait before the first turn after
     * startAutoScroll.
     */
    private var interval: Long = 3000L
    private var slideBorderMode = SLIDE_BORDER_MODE_NONE
    /**
     * Multiplies the scroll duration of auto turns only: with factor 2.0, a duration of 400
     * becomes 800.
     */
    private var autoScrollDurationFactor = 1.0
    private var isAutoScroll = false
    /**
     * Set only when a touch stopped a running auto-scroll, so a touch on a stopped pager never
     * starts it.
     */
    private var pausedByTouch = false
    /**
     * X of the last ACTION_DOWN; later events compare their x with it to tell the swipe direction.
     */
    private var downX = 0f
    /**
     * Null when the reflection fails; auto turns then run at normal speed.
     */
    private val scroller: DurationScroller? = installScroller()

    private val autoScroller = object : Runnable {
        override fun run() {
            // Returning without reposting ends the loop.
            if (!isAutoScroll) return
            scrollOnce()
            postDelayed(this, interval)
        }
    }

    fun setSlideBorderMode(mode: Int): ScrollViewPager {
        slideBorderMode = mode
        return this
    }

    fun setInterval(interval: Long): ScrollViewPager {
        this.interval = interval
        return this
    }

    fun setAutoScrollDurationFactor(factor: Double): ScrollViewPager {
        autoScrollDurationFactor = factor
        return this
    }

    fun startAutoScroll() {
        isAutoScroll = true
        // Clearing first keeps repeated starts from queueing two loops, which would turn pages
        // twice as often.
        removeCallbacks(autoScroller)
        postDelayed(autoScroller, interval)
    }

    fun stopAutoScroll() {
        isAutoScroll = false
        removeCallbacks(autoScroller)
    }

    private fun scrollOnce() {
        val count = adapter?.count ?: return
        // With no adapter or fewer than two pages nothing turns, but the runnable still reposts.
        if (count <= 1) return
        // Wraps around: with 3 pages, page 2 goes to 0.
        val next = (currentItem + 1) % count
        // The factor is raised only around this call so the scroll it starts is stretched, and
        // reset after it so user swipes keep their normal speed.
        scroller?.factor = autoScrollDurationFactor
        // The jump back to page 0 is instant rather than a slide back across every page.
        setCurrentItem(next, next != 0)
        scroller?.factor = 1.0
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                if (isAutoScroll) {
                    pausedByTouch = true
                    // stopAutoScroll clears isAutoScroll, so pausedByTouch is what remembers to
                    // resume.
                    stopAutoScroll()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (pausedByTouch) {
                    pausedByTouch = false
                    startAutoScroll()
                }
            }
        }
        if (slideBorderMode != SLIDE_BORDER_MODE_NONE) {
            val count = adapter?.count ?: 0
            // On ACTION_DOWN, ev.x equals downX, so neither edge case holds yet.
            val atFirstGoingBack = currentItem == 0 && ev.x > downX
            val atLastGoingOn = currentItem == count - 1 && ev.x < downX
            if (count > 0 && (atFirstGoingBack || atLastGoingOn)) {
                if (slideBorderMode == SLIDE_BORDER_MODE_TO_PARENT) {
                    // Lets the parent intercept and take over a swipe past the edge.
                    parent?.requestDisallowInterceptTouchEvent(false)
                } else if (ev.actionMasked == MotionEvent.ACTION_UP && count > 1) {
                    // Cycle: a swipe past the first page lands on the last one and vice versa.
                    val handled = super.dispatchTouchEvent(ev)
                    setCurrentItem(if (atFirstGoingBack) count - 1 else 0, false)
                    return handled
                }
                return super.dispatchTouchEvent(ev)
            }
            // Inside the pages, the parent may not steal the swipe.
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDetachedFromWindow() {
        // isAutoScroll is kept, so onAttachedToWindow resumes the loop.
        removeCallbacks(autoScroller)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isAutoScroll) {
            removeCallbacks(autoScroller)
            postDelayed(autoScroller, interval)
        }
    }

    /** Replaces ViewPager's scroller with one whose page-turn duration can be stretched. */
    private fun installScroller(): DurationScroller? = try {
        // Reads ViewPager's private interpolator and scroller fields. A missing field throws, and
        // the catch returns null.
        val interpolatorField = ViewPager::class.java.getDeclaredField("sInterpolator")
        interpolatorField.isAccessible = true
        val scrollerField = ViewPager::class.java.getDeclaredField("mScroller")
        scrollerField.isAccessible = true
        // Reuses ViewPager's interpolator, so auto turns keep the same easing and only the
        // duration changes.
        DurationScroller(context, interpolatorField.get(null) as Interpolator?).also {
            scrollerField.set(this, it)
        }
    } catch (e: Exception) {
        null
    }

    private class DurationScroller(context: Context, interpolator: Interpolator?) : Scroller(context, interpolator) {
        var factor = 1.0

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            // toInt truncates: 250 * 1.5 gives 375.
            super.startScroll(startX, startY, dx, dy, (duration * factor).toInt())
        }
    }
}
