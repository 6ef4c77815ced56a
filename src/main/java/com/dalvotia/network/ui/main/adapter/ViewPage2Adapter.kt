/*
 * Feeds ViewPager2 its pages from a fixed list of fragments, hosted by either an activity or a
 * parent fragment. The page count follows the list size, and createFragment hands back the list's
 * own instance for each position rather than building a new one.
 */
package com.dalvotia.network.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPage2Adapter : FragmentStateAdapter {
    private val data: List<Fragment>

    constructor(data: List<Fragment>, fragmentActivity: FragmentActivity) : super(fragmentActivity) {
        this.data = data
    }

    constructor(data: List<Fragment>, fragment: Fragment) : super(fragment) {
        this.data = data
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun createFragment(position: Int): Fragment {
        return data[position]
    }
}
