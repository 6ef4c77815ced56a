/*
 * open and close set the detail view's visibility and height, either at once or through
 * animateHeight. animateHeight drives the view's layout height with a ValueAnimator while the icon
 * rotates between 0 and 180 degrees. The running map holds the current animator per view, so a new
 * animation cancels the one before it. KeepOneH stores the one open adapter position, restores it
 * without animation in bind and switches it in toggle.
 */
package com.dalvotia.network.ui.anim

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap

/**
 * Expanding rows of a RecyclerView: a row (Expandable) shows or hides its expandView, with its
 * expandIcon turned upside down while open. KeepOneH keeps at most one row of a list open.
 */
object ExpandableViewHoldersUtil {

    private const val DURATION = 200L

    private val running = WeakHashMap<View, ValueAnimator>()

    interface Expandable {
        val expandView: View
        val expandIcon: AppCompatImageView
    }

    fun open(holder: Expandable, animate: Boolean) {
        val view = holder.expandView
        holder.expandIcon.animate().cancel()
        if (!animate) {
            view.visibility = View.VISIBLE
            view.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.requestLayout()
            holder.expandIcon.rotation = 180f
            return
        }
        holder.expandIcon.animate().rotation(180f).setDuration(DURATION).start()
        // Before the parent has been laid out its width is 0, so the row is then measured with no
        // width limit.
        val parentWidth = (view.parent as? View)?.width ?: 0
        view.measure(
            if (parentWidth > 0) View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.AT_MOST)
            else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val target = view.measuredHeight
        // Setting height 0 before making the view visible keeps it from flashing at full size. For
        // example, a measured 240 px grows from 0 to 240 over 200 ms.
        view.layoutParams?.height = 0
        view.visibility = View.VISIBLE
        animateHeight(view, 0, target) {
            // Returning to WRAP_CONTENT afterwards lets the row resize if its content changes
            // later.
            view.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.requestLayout()
        }
    }

    fun close(holder: Expandable, animate: Boolean) {
        val view = holder.expandView
        holder.expandIcon.animate().cancel()
        // An already hidden row has no height to shrink, so it is hidden at once, as it is for a
        // close without animation.
        if (!animate || view.visibility != View.VISIBLE) {
            view.visibility = View.GONE
            holder.expandIcon.rotation = 0f
            return
        }
        holder.expandIcon.animate().rotation(0f).setDuration(DURATION).start()
        animateHeight(view, view.height, 0) {
            view.visibility = View.GONE
            view.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    private fun animateHeight(view: View, from: Int, to: Int, end: () -> Unit) {
        // Listeners are removed before cancel because cancel would otherwise reach onAnimationEnd
        // and run the old end action. That could, for example, hide a row that a new open is now
        // growing.
        running.remove(view)?.let {
            it.removeAllListeners()
            it.removeAllUpdateListeners()
            it.cancel()
        }
        val animator = ValueAnimator.ofInt(from, to).setDuration(DURATION)
        animator.addUpdateListener {
            view.layoutParams?.height = it.animatedValue as Int
            view.requestLayout()
        }
        animator.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                // The entry is removed only if it still belongs to this animator, so a newer
                // animator stored for the view is kept.
                if (running[view] === animation) running.remove(view)
                end()
            }
        })
        running[view] = animator
        animator.start()
    }

    /**
     * Keeps one row open: bind() shows each row as open or closed, toggle() opens the tapped row
     * and closes the one open before (or closes the tapped row if it was the open one).
     */
    class KeepOneH<VH> where VH : RecyclerView.ViewHolder, VH : Expandable {
        private var opened = -1

        fun bind(holder: VH, position: Int) {
            if (position == opened) open(holder, false) else close(holder, false)
        }

        @Suppress("UNCHECKED_CAST")
        fun toggle(holder: VH) {
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            if (opened == position) {
                opened = -1
                close(holder, true)
            } else {
                val previous = opened
                opened = position
                open(holder, true)
                val recyclerView = holder.itemView.parent as? RecyclerView
                val old = recyclerView?.findViewHolderForAdapterPosition(previous) as? VH
                // If the previously open row is off screen, there is no holder to animate. The
                // adapter is then asked to rebind it, and bind() shows it closed. For example,
                // with row 2 open, a tap on 5 sets opened to 5, and row 2 closes either way.
                if (old != null) close(old, true)
                else if (previous >= 0) recyclerView?.adapter?.notifyItemChanged(previous)
            }
        }
    }
}
