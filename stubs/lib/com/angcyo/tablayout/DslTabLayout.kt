// Stand-in for the DslTabLayout library's tab bar (com.angcyo.tablayout, not served here): a horizontal
// LinearLayout whose child views are the tabs; a click selects its tab, the selected child is marked selected,
// and the linked pager (ViewPagerDelegate) follows.
package com.angcyo.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

open class DslTabLayout : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        orientation = HORIZONTAL
    }

    /** Index of the selected tab; -1 before any is selected. */
    var currentItemIndex: Int = -1
        private set

    private var viewPagerDelegate: ViewPagerDelegate? = null

    fun setupViewPager(delegate: ViewPagerDelegate) {
        viewPagerDelegate = delegate
        setCurrentItem(delegate.onGetCurrentItem(), notify = false)
    }

    /** Selects the tab at [index]; with [notify] the linked pager moves to it. */
    @JvmOverloads
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index < 0 || index >= childCount) return
        val from = currentItemIndex
        currentItemIndex = index
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = i == index
        }
        if (notify) viewPagerDelegate?.onSetCurrentItem(from, index, from == index, fromUser)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), notify = true, fromUser = true) }
        if (currentItemIndex < 0) setCurrentItem(0, notify = false)
        else child.isSelected = indexOfChild(child) == currentItemIndex
    }
}
