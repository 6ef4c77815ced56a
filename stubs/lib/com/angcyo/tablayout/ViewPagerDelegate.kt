// Stand-in for the DslTabLayout library's pager link (com.angcyo.tablayout, not served here).
package com.angcyo.tablayout

/** What a tab layout needs from the pager it drives. */
interface ViewPagerDelegate {
    fun onGetCurrentItem(): Int

    fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean)
}
