/*
 * Hosts a single fragment chosen by the int "page" extra, which defaults to 0 when the extra is
 * absent. initData reads the extra, and loadFragment adds the matching fragment into
 * R.id.fragment_container in one committed transaction. It sets the toolbar title for every page
 * except 0. Pages 0 and 4 both show MessageFragment and differ only in whether a title is set. A
 * page value outside 0 to 5 matches no branch, so nothing is added and the container stays empty.
 */
package com.dalvotia.network.ui.main

import android.view.View
import com.dalvotia.network.R
import com.dalvotia.network.databinding.ActivityLoadFragmentBinding
import com.dalvotia.network.ext.doubleClick
import com.dalvotia.network.ui.base.BaseVMActivity
import com.dalvotia.network.ui.base.NoViewModel
import com.dalvotia.network.ui.fragment.AppCenterFragment
import com.dalvotia.network.ui.fragment.MessageFragment
import com.dalvotia.network.ui.fragment.ShareFragment
import com.dalvotia.network.ui.fragment.VPNCrispFragment
import com.dalvotia.network.ui.fragment.ZHKFragment

class LoadFragmentActivity : BaseVMActivity<NoViewModel, ActivityLoadFragmentBinding>() {

    /**
     * Only the back action is wired here. The title is left to loadFragment so each page can set
     * its own.
     */
    override fun getTitleBar(): View {
        val include = mViewBinding.includeToolbar
        include.toolbarImgBack.doubleClick { finish() }
        return include.toolbar
    }

    override fun initData() {
        super.initData()
        val page = intent.getIntExtra("page", 0)
        loadFragment(page)
    }

    /**
     * The fragment is added rather than swapped in, so each call puts one more fragment into the
     * container. For example, page 5 sets the title to 邀请好友 and adds a ShareFragment.
     */
    private fun loadFragment(currentItem: Int) {
        when (currentItem) {
            0 -> {
                //消息中心，不设置标题
                supportFragmentManager.beginTransaction().add(
                    R.id.fragment_container,
                    MessageFragment(),
                ).commit()
            }

            1 -> {
                //在线客服
                mViewBinding.includeToolbar.toolbarTvTitle.text = "在线客服"
                supportFragmentManager.beginTransaction().add(
                    R.id.fragment_container,
                    VPNCrispFragment(),
                ).commit()
            }

            2 -> {
                //活动中心
                mViewBinding.includeToolbar.toolbarTvTitle.text = "活动中心"
                supportFragmentManager.beginTransaction().add(
                    R.id.fragment_container,
                    AppCenterFragment(),
                ).commit()
            }

            3 -> {
                //账号卡
                mViewBinding.includeToolbar.toolbarTvTitle.text = "账号卡"
                supportFragmentManager.beginTransaction().add(
                    R.id.fragment_container,
                    ZHKFragment(),
                ).commit()
            }

            4 -> {
                //消息中心
                mViewBinding.includeToolbar.toolbarTvTitle.text = "消息中心"
                supportFragmentManager.beginTransaction().add(
                    R.id.fragment_container,
                    MessageFragment(),
                ).commit()
            }

            5 -> {
                //邀请好友
                mViewBinding.includeToolbar.toolbarTvTitle.text = "邀请好友"
                supportFragmentManager.beginTransaction().add(
                    R.id.fragment_container,
                    ShareFragment(),
                ).commit()
            }
        }
    }


}
