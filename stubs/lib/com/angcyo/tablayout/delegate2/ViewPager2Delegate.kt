// Stand-in for the DslTabLayout library's ViewPager2 link (com.angcyo.tablayout, not served here): a tab click
// moves the ViewPager2 to that page, and a page change selects that tab.
package com.angcyo.tablayout.delegate2

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.ViewPagerDelegate
import kotlin.math.abs

open class ViewPager2Delegate(
    val viewPager: ViewPager2,
    val dslTabLayout: DslTabLayout?,
    /** Smooth scroll always (true), never (false), or only to a neighbouring page (null). */
    val forceSmoothScroll: Boolean? = null
) : ViewPager2.OnPageChangeCallback(), ViewPagerDelegate {

    init {
        viewPager.registerOnPageChangeCallback(this)
        dslTabLayout?.setupViewPager(this)
    }

    override fun onGetCurrentItem(): Int = viewPager.currentItem

    override fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) {
        if (!fromUser) return
        val smoothScroll = forceSmoothScroll ?: (abs(toIndex - fromIndex) <= 1)
        viewPager.setCurrentItem(toIndex, smoothScroll)
    }

    override fun onPageSelected(position: Int) {
        dslTabLayout?.setCurrentItem(position, notify = false)
    }
}
