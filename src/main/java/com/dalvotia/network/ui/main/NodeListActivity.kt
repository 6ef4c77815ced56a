/*
 * Shows the server nodes in a free section and a VIP section, lets the user filter them by name,
 * and returns a chosen node to the caller. On resume it shows the profile manager's cached
 * profiles at once, or a loading dialog if there are none. It then asks the view model for a fresh
 * list, and the observer rebuilds the lists and closes the dialog. Tapping a node picks the
 * lowest-latency node with the same flag and VIP value, stores its id and finishes with that node
 * as JSON in the result.
 */
package com.dalvotia.network.ui.main

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.dalvotia.network.AppData
import com.dalvotia.network.MyApp
import com.dalvotia.network.database.Profile
import com.dalvotia.network.databinding.ActivityNoteListBinding
import com.dalvotia.network.ext.doubleClick
import com.dalvotia.network.ext.showToast
import com.dalvotia.network.ui.base.BaseSwipeRefreshActivity
import com.dalvotia.network.ui.main.adapter.NodeListAdapter
import com.dalvotia.network.ui.main.entity.NodeHeaderEntity
import com.dalvotia.network.ui.main.viewmodel.HomeMainViewModel
import com.dalvotia.network.util.LogUtils

class NodeListActivity : BaseSwipeRefreshActivity<HomeMainViewModel, ActivityNoteListBinding>() {

    /**
     * mAllProfileList holds only node entries, with no headers, and is what a tap picks from;
     * mProfileList adds section headers and is what the adapter shows.
     */
    private val mAdapter = NodeListAdapter()
    //所有节点
    private var mAllProfileList: MutableList<NodeHeaderEntity>? = null
    //展示列表
    private var mProfileList: MutableList<NodeHeaderEntity>? = null
    /**
     * Rebuilt on every non-empty query; it is only filled from mProfileList.
     */
    private var mSearchList: MutableList<NodeHeaderEntity>? = null

    override fun getTitleBar(): View {
        mViewBinding.includeToolbar.apply {
            toolbarTvTitle.text = "选择服务器"
            doubleClick(toolbarImgBack){
                finish()
            }
        }
        return mViewBinding.includeToolbar.toolbar
    }

    override fun onRefreshData() {
        loadData()
    }

    override fun onResume() {
        super.onResume()
        val allProfiles = MyApp.app?.profileManager?.allProfiles
        if (allProfiles.isNullOrEmpty()){
            showLoadingDialog()
        } else{
            setDataList(allProfiles)
        }
        loadData()
    }

    override fun loadData() {
        super.loadData()
        //初始化
        mViewBinding.edtSearch.setText("")
        viewModel.getProfileList()
    }

    override fun initData() {
        super.initData()
        //布局
        val divider = LinearLayoutManager(this)
        mViewBinding.mRecyclerView.layoutManager = divider
        mViewBinding.mRecyclerView.adapter = mAdapter
        //adapter点击处理
        mAdapter.setOnItemClickListener { _, _, position ->
            val option = mAdapter.getItem(position).option
            //VIP时间到期
            if (AppData.loggedUser != null && AppData.loggedUser!!.timeRemaining < 0 && option?.vip == 1){
                // A negative remaining time on a VIP node opens payment without setting a result,
                // so this screen stays open.
                showToast("你的VIP已到期")
                startActivity(Intent(this@NodeListActivity,PaymentActivity::class.java))
            } else{
                //选在国家相同 vip或免费相同
                val profileSelect = mAllProfileList?.filter {
                    // Candidates share the tapped node's flag and vip value, so the node returned
                    // may be a faster sibling rather than the tapped one.
                    it.option?.flag == option?.flag &&  it.option?.vip == option?.vip
                }
                //延迟最低的节点
                val profileMin = profileSelect?.minByOrNull{
                    // A missing elapsed counts as 0, so with elapsed values 120, 45 and null the
                    // null one wins.
                    it.option?.elapsed ?:0
                }?.option
                LogUtils.e(Gson().toJson(profileSelect))
                LogUtils.e(Gson().toJson(profileMin))
                // 设置默认节点 并返回上界面
                if (profileMin != null && profileMin.id != null){
                    // The node is stored as the selected profile before the result is sent back.
                    MyApp.app!!.profileIdInt(profileMin.id?.toInt() ?: -1)
                    val intent = Intent()
                    // The caller reads the whole option, serialized with Gson, from the "profile"
                    // extra.
                    intent.putExtra("profile", Gson().toJson(profileMin))
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }

        //搜索功能
        mViewBinding.edtSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val string = s.toString()
                //无节点列表 | 输入为空时 展示全部无搜索结果
                if (mProfileList.isNullOrEmpty() || string.isEmpty()){
                    mAdapter.setList(mProfileList)
                } else{
                    mSearchList = mutableListOf()
                    val allFree = mProfileList?.filter {
                        // Matching is a case-insensitive substring test on the name; free and VIP
                        // are filtered apart so each header appears only above its own matches.
                        it.option?.vip == 0 && it.option!!.name.contains(string,true)
                    }
                    val allVip = mProfileList?.filter {
                        it.option?.vip == 1 && it.option!!.name.contains(string,true)
                    }
                    if (!allFree.isNullOrEmpty()){
                        mSearchList?.add(NodeHeaderEntity("免费"))
                        mSearchList?.addAll(allFree)
                    }
                    if (!allVip.isNullOrEmpty()){
                        mSearchList?.add(NodeHeaderEntity("VIP"))
                        mSearchList?.addAll(allVip)
                    }
                    mAdapter.setList(mSearchList)
                }
            }

        })

        //节点列表数据
        viewModel.profileListData.observe(this){
            // Each emission replaces both lists, so earlier data is never merged in.
            setDataList(it)
            dismissLoadingDialog()
        }
    }

    /**
     * 展示列表展示处理
     */
    private fun setDataList(it:List<Profile>?) {
        //展示节点
        mAllProfileList = mutableListOf()
        // Profiles whose vip is neither 0 nor 1 land in neither list. For vip values [1, 0, 0] the
        // display list gets the free header, two free nodes, the VIP header and one VIP node,
        // which makes five rows.
        mProfileList = mutableListOf()
        //vip
        val allVips = it?.filter {
            it.vip == 1
        }?.map {
            NodeHeaderEntity(it)
        } ?: mutableListOf()
        //免费
        val allFree = it?.filter {
            it.vip == 0
        }?.map {
            NodeHeaderEntity(it)
        } ?: mutableListOf()
        mAllProfileList?.addAll(allFree)
        mAllProfileList?.addAll(allVips)

        //展示列表
        if (allFree.isNotEmpty()){
            mProfileList?.add(NodeHeaderEntity("免费"))
            mProfileList?.addAll(allFree)
        }
        if (allVips.isNotEmpty()){
            mProfileList?.add(NodeHeaderEntity("VIP"))
            mProfileList?.addAll(allVips)
        }
        mAdapter.setList(mProfileList)
    }

    override fun setEventListener() {
        doubleClick(mViewBinding.tvTestSpeed){
            // The button only reloads the list behind a loading dialog; the elapsed values used
            // for picking come from the list the view model returns.
            showLoadingDialog()
            loadData()
        }

    }
}
