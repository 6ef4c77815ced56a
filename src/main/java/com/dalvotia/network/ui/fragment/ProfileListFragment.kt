/*
 * Shows the server profiles in three tabs: VIP and free profiles as expandable region groups, and
 * a flat history list of profiles whose node ids are stored in preferences. The presenter hands
 * profiles to showProfiles. That method clears and refills the four lists through getVipTypeList,
 * then lets setListData fill the adapter for the current tab; a tab change goes through
 * setListData alone. getExpandableList builds the region groups, sorts them by id and reopens the
 * group last expanded on that tab. A click on a profile either passes it to VPNMainActivity or
 * sends the user to top-up when no time remains; the search box filters whatever the visible
 * adapter holds.
 */
package com.dalvotia.network.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.github.shadowsocks.utils.LogUtil
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.dalvotia.network.AppData
import com.dalvotia.network.MyApp
import com.dalvotia.network.R
import com.dalvotia.network.database.Profile
import com.dalvotia.network.database.ProfileRegionBean
import com.dalvotia.network.inject.component.AppComponent
import com.dalvotia.network.inject.component.DaggerFragmentComponent
import com.dalvotia.network.inject.module.FragmentModule
import com.dalvotia.network.mvp.contract.IProfileListContract
import com.dalvotia.network.mvp.presenter.ProfileListPresenter
import com.dalvotia.network.ui.activity.VPNMainActivity
import com.dalvotia.network.ui.adapter.ProfileExpandableListAdapter
import com.dalvotia.network.ui.adapter.ProfileListAdapter
import com.dalvotia.network.ui.adapter.base.BaseViewHolder
import com.dalvotia.network.ui.adapter.base.CatchableLinearLayoutManager
import com.dalvotia.network.ui.fragment.base.BaseFragment
import com.dalvotia.network.util.PrefUtils

/**
 * Implements the item click listener for the group rows of the expandable list; history rows and
 * child rows use their own anonymous listeners set in initRecyclerView.
 */
class ProfileListFragment : BaseFragment<ProfileListPresenter>(), IProfileListContract.View, BaseViewHolder.OnItemClickListener {

    override fun getLayoutId(): Int = R.layout.fragment_list_profile

    /**
     * Shared by the VIP tab (0) and the free tab (1); setListData replaces its data on each switch
     * between them.
     */
    var adapter: ProfileExpandableListAdapter? = null
    var adapterHistory: ProfileListAdapter? = null

    @BindView(R.id.recycler_view)
    @JvmField
    var recyclerView: RecyclerView? = null

    @BindView(R.id.recycler_view_history)
    @JvmField
    var recycler_view_history: RecyclerView? = null

    @BindView(R.id.tabLayout)
    @JvmField
    var tabLayout: TabLayout? = null

    @BindView(R.id.error_image)
    @JvmField
    var errorImage: AppCompatImageView? = null

    @BindView(R.id.lay_tip)
    @JvmField
    var layTip: LinearLayout? = null

    @BindView(R.id.tv_tip)
    @JvmField
    var tvTip: TextView? = null

    /**
     * Index of the group last toggled on each tab, so that a rebuild of that tab's groups reopens
     * it; 0 means no group is reopened.
     */
    var freeShowChildPosition = 0
    var vipShowChildPosition = 0

    /**
     * These lists are only ever appended to by getVipTypeList, so showProfiles must clear them
     * before each refill.
     */
    val historyProfileList = mutableListOf<Profile>()
    val vipProfileList = mutableListOf<Profile>()
    val freeProfileList = mutableListOf<Profile>()
    val allProfileList = mutableListOf<Profile>()

    /**
     * The presenter is attached and the adapters are created before profiles are requested, so a
     * result that reaches showProfiles has adapters to fill.
     */
    override fun initFragment(savedInstanceState: Bundle?) {
        mPresenter?.attachView(this)
        initRecyclerView()
        mPresenter?.loadProfilesForServer()

        // Filtering starts from the adapter's current data, not from the full lists, so a second
        // search narrows the previous result. The full list returns only when setListData runs
        // again. Matching is case-sensitive, and an empty query keeps every item.
        etSearch?.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                val value = etSearch?.text.toString()
                // Tabs 0 and 1 filter region groups by region name; the history tab filters
                // profiles by name.
                if (tabLayoutPosition == 0 || tabLayoutPosition == 1) {
                    val tempList = ArrayList<ProfileRegionBean>()
                    val list = adapter?.data
                    list?.forEach {
                        if (it.regionName.contains(value)) {
                            tempList.add(it)
                        }
                    }
                    adapter?.data = tempList
                    adapter?.notifyDataSetChanged()
                } else {
                    val tempList = ArrayList<Profile>()
                    val historyList = adapterHistory?.data
                    historyList?.forEach {
                        if (it.name.contains(value)) {
                            tempList.add(it)
                        }
                    }
                    adapterHistory?.data = tempList
                    adapterHistory?.notifyDataSetChanged()
                }

            }
            // Returning false leaves the editor action unconsumed, so the keyboard's default
            // handling still runs.
            false
        }

        // Set before the tabs are added: adding the first tab selects it and fires onTabSelected
        // with position 0, which this value turns into an early return.
        tabLayoutPosition = 0
        val tabList = listOf(
            getString(R.string.profileTab1),
            getString(R.string.profileTab2),
            getString(R.string.profileTab3)
        )

        tabLayout?.let { layout ->
            tabList.forEach {
                layout.addTab(layout.newTab().setText(it))
            }
            layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // Ignores a repeated selection of the current tab, so its list and any
                        // active search filter stay as they are.
                        if (it.position == tabLayoutPosition) return
                        tabLayoutPosition = it.position

                        setListData()
                    }
                }

            })
        }
    }

    private fun initRecyclerView() {
        recyclerView?.layoutManager = CatchableLinearLayoutManager(requireActivity())
        recyclerView?.setHasFixedSize(true)
        recyclerView?.itemAnimator?.changeDuration = 0

        // This fragment is passed both to the adapter's constructor and as its group-row click
        // listener, which is onItemClick below.
        adapter = ProfileExpandableListAdapter(requireActivity(), this)
        adapter!!.setOnItemClickListener(this)
        adapter!!.setOnChildItemClickListener(object : ProfileExpandableListAdapter.OnChildItemClickListener {
            override fun onItemClick(profile: Profile?) {
                val loginUser = AppData.loggedUser!!
                // On the VIP tab a child profile needs time remaining; on the free tab any child
                // switches directly.
                if (loginUser.timeRemaining <= 0 && tabLayoutPosition == 0) {
                    // 余额不足
                    (activity as VPNMainActivity).toTopUpFragment()
                    return
                }

                (activity as VPNMainActivity).onSwitchProfile(profile, true, true)
            }

        })
        recyclerView?.adapter = adapter
        recyclerView?.setHasFixedSize(true)
        recyclerView?.itemAnimator?.changeDuration = 0

        recycler_view_history?.layoutManager = CatchableLinearLayoutManager(requireActivity())
        adapterHistory = ProfileListAdapter(requireActivity(),this)
        adapterHistory!!.isShowVip = true
        adapterHistory!!.setOnItemClickListener(object : BaseViewHolder.OnItemClickListener {
            override fun onItemClick(position: Int, view: View) {
                // the adapter may hold a search-filtered list, so resolve the item from it
                val profile = adapterHistory?.data?.get(position) ?: historyProfileList[position]
                val loginUser = AppData.loggedUser!!
                // A history profile goes to top-up only when it is VIP (vip == 1) and no time
                // remains; a null vip counts as free here.
                if (loginUser.timeRemaining <= 0 && profile.vip != null && profile.vip == 1) {
                    // 余额不足
                    (activity as VPNMainActivity).toTopUpFragment()
                    return
                }

                (activity as VPNMainActivity).onSwitchProfile(profile, true, true)
            }

        })
        recycler_view_history?.adapter = adapterHistory

    }

    @BindView(R.id.et_search)
    @JvmField
    var etSearch: AppCompatEditText? = null

    /**
     * 0 is VIP, 1 is free, and any other value is history; the search listener, the click handlers
     * and the showChild restore all read this value.
     */
    var tabLayoutPosition = 0

    /**
     * Shows either the group list or the history list and hides the other. The tip layout is shown
     * when the chosen list is empty. The groups are rebuilt from the full lists, so this also
     * discards any search filter.
     */
    private fun setListData() {
        when (tabLayoutPosition) {
            0 -> {
                recyclerView?.visibility = View.VISIBLE
                recycler_view_history?.visibility = View.GONE
                // The cast relies on mutableListOf producing an ArrayList.
                val tempList = getExpandableList(vipProfileList as ArrayList<Profile>, true)
                if (tempList.size > 0) {
                    layTip?.visibility = View.GONE
                } else {
                    layTip?.visibility = View.VISIBLE
                }
                adapter?.data= tempList
                adapter?.notifyDataSetChanged()
            }
            1 -> {
                recyclerView?.visibility = View.VISIBLE
                recycler_view_history?.visibility = View.GONE
                val tempList = getExpandableList(freeProfileList as ArrayList<Profile>, true)
                if (tempList.size > 0) {
                    layTip?.visibility = View.GONE
                } else {
                    layTip?.visibility = View.VISIBLE
                }
                adapter?.data = tempList
                adapter?.notifyDataSetChanged()
            }
            else -> {
                recyclerView?.visibility = View.GONE
                recycler_view_history?.visibility = View.VISIBLE
                // History is shown as a flat list with no grouping.
                if (historyProfileList.size > 0) {
                    layTip?.visibility = View.GONE
                } else {
                    layTip?.visibility = View.VISIBLE
                }
                adapterHistory?.setData(historyProfileList as ArrayList<Profile>)
                adapterHistory?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Sorts each profile into exactly one of free or VIP, and it may also go into history. vip ==
     * 0 is free; any other value, including null, counts as VIP.
     */
    private fun getVipTypeList(profileList: ArrayList<Profile>) {
        LogUtil.e("原数据 " + Gson().toJson(profileList))
        val ids = PrefUtils.getProfileIds(requireContext())
        LogUtil.e("历史节点id列表 " + Gson().toJson(ids))
        for (item in profileList) {
            allProfileList.add(item)

            if (item.vip == 0) {
                freeProfileList.add(item)
            } else {
                vipProfileList.add(item)
            }

            // Node ids are compared as strings, because the stored ids are checked with contains
            // against nodeId.toString().
            if (ids.contains(item.nodeId.toString())) {
                historyProfileList.add(item)
            }
        }
        LogUtil.e("历史节点列表 " + Gson().toJson(historyProfileList))
        LogUtil.e("免费节点列表 " + Gson().toJson(freeProfileList))
        LogUtil.e("vip节点列表 " + Gson().toJson(vipProfileList))
    }

    /**
     * Groups profiles by region, or by name when hasChild is false, into one ProfileRegionBean per
     * key. The group takes its id, flag and host from its first profile. Both callers pass
     * hasChild = true.
     */
    private fun getExpandableList(profileList: ArrayList<Profile>, hasChild: Boolean): ArrayList<ProfileRegionBean> {
        LogUtil.e("原数据 " + Gson().toJson(profileList))
        val map = HashMap<String, MutableList<Profile>>()
        for (item in profileList) {
            val groupKey = if (hasChild) item.region else item.name
            if (map.containsKey(groupKey)) {
                map[groupKey]!!.add(item)
            } else {
                val list = ArrayList<Profile>()
                list.add(item)

                map[groupKey] = list

            }
        }

        val list = ArrayList<ProfileRegionBean>()
        for ((key, value) in map) {
            // A group whose first profile has a negative id gets an empty child list. Tapping such
            // a group in onItemClick then switches to an auto profile instead of expanding.
            if (value[0].id < 0) {
                list.add(
                    ProfileRegionBean(
                        value[0].id,
                        value[0].flag_image ?: "",
                        value[0].host ?: "",
                        key,
                        false,
                        hasChild,
                        ArrayList()
                    )
                )
            } else {
                list.add(
                    ProfileRegionBean(
                        value[0].id,
                        value[0].flag_image ?: "",
                        value[0].host,
                        key,
                        false,
                        hasChild,
                        ArrayList(value)
                    )
                )
            }
        }

        val temp = ArrayList<ProfileRegionBean>(list)

        // 给list集合排序
        if (temp.size > 1) {
            // HashMap iteration order is unspecified, so the sort by id is what fixes the order of
            // the groups on screen; sortBy keeps equal ids in their current relative order.
            temp.sortBy { it.id }
        }
        // Restores the expanded group for the current tab only when the stored index is non-zero
        // and in range. For example, with 3 groups and vipShowChildPosition = 2, 3 >= 3 holds and
        // temp[2] opens; with 2 groups it does not.
        if (tabLayoutPosition == 0 && vipShowChildPosition != 0 && temp.size >= vipShowChildPosition + 1) {
            temp[vipShowChildPosition].showChild = true
        } else if (tabLayoutPosition == 1 && freeShowChildPosition != 0 && temp.size >= freeShowChildPosition + 1) {
            temp[freeShowChildPosition].showChild = true
        }

        LogUtil.e("页面展示列表 " + Gson().toJson(temp))
        return temp

    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerFragmentComponent
            .builder()
            .appComponent(appComponent)
            .fragmentModule(FragmentModule(this))
            .build()
            .inject(this)
    }

    /**
     * Handles taps on group rows of the expandable list. Note that position indexes the adapter's
     * current data, which may be search-filtered.
     */
    override fun onItemClick(position: Int, view: View) {
        val list = adapter?.data
        val bean = list?.get(position)
        // A group with children toggles open or closed. A group without children acts as a button
        // for the auto profile.
        val profileList = bean?.profiles ?: ArrayList()
        if (profileList.size >0) {
            if (bean != null) {
                bean.showChild = !bean.showChild
            }
            if (tabLayoutPosition == 0) {
                // The position is recorded whether the group opens or closes, so the next rebuild
                // of this tab reopens it.
                vipShowChildPosition = position
            } else if (tabLayoutPosition == 1) {
                freeShowChildPosition = position
            }
            adapter?.notifyItemChanged(position)
        } else {
            // As with child rows, only the VIP tab requires time remaining before switching.
            val loginUser = AppData.loggedUser!!
            if (loginUser.timeRemaining <= 0 && tabLayoutPosition == 0) {
                // 余额不足
                (activity as VPNMainActivity).toTopUpFragment()
                return
            }
            (activity as VPNMainActivity).onSwitchProfile(MyApp.app!!.createAutoProfile(), true, true)
        }
    }


    @OnClick(R.id.tv_ceSu)
    fun onCSClick() {
        (activity as VPNMainActivity).onFragmentViewOnClick(R.id.tv_ceSu)
    }

    /**
     * Reloads from the server each time the fragment becomes visible again after being hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            mPresenter?.loadProfilesForServer()
        }
    }


    fun updateList() {
        mPresenter?.loadProfiles()
    }

    /**
     * Clearing the search text first means the rebuilt list is not shown under a stale query. The
     * lists are cleared before getVipTypeList because it only appends, so a second delivery would
     * otherwise duplicate every profile.
     */
    override fun showProfiles(profiles: ArrayList<Profile>, needPing: Boolean, showDialog: Boolean) {
        etSearch?.setText("")
        allProfileList.clear()
        historyProfileList.clear()
        freeProfileList.clear()
        vipProfileList.clear()

        getVipTypeList(profileList = profiles)
        setListData()
        dismissProgressDialog()
        // Pinging is delegated to the activity only when the presenter asks for it, and showDialog
        // is passed through unchanged.
        if (needPing) {
            (activity as VPNMainActivity).pingAll(showDialog)
        }
    }

    companion object {

        fun create(): ProfileListFragment {
            return ProfileListFragment()
        }
    }


}
