/*
 * Shows a two-choice radio group that switches routing between Route.ALL and Route.DEFAULT_SERVER.
 * Selecting a button writes the choice to MyApp.app in three places: the relay flag, the mode
 * string and the route of every stored profile through profileManager. On setup, updateUI() checks
 * the button that matches useAllModeRelay(), which is the flag the listener writes.
 */
package com.dalvotia.network.ui.main

import com.github.shadowsocks.utils.Route
import com.dalvotia.network.MyApp
import com.dalvotia.network.R
import com.dalvotia.network.databinding.ActivityRouterModeBinding
import com.dalvotia.network.ext.doubleClick
import com.dalvotia.network.ui.base.BaseVMActivity
import com.dalvotia.network.ui.main.viewmodel.TaskViewModel
import android.view.View

class RouterModeActivity : BaseVMActivity<TaskViewModel,ActivityRouterModeBinding>() {

    override fun getTitleBar(): View {
        mViewBinding.includeToolbar.let {
            it.toolbarTvTitle.text = "加速模式"
            doubleClick(it.toolbarImgBack) { finish() }
            return it.toolbar
        }
    }
    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun loadData() {
        super.loadData()

    }

    override fun initData() {
        super.initData()
        // The listener is attached before updateUI() runs, so if check() changes the selected
        // button, that initial check also fires this listener and writes the mode again.
        mViewBinding.proxyModeRadio.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.radioButton_all -> {
                    MyApp.app!!.setUseAllModeRelay(true)
                    MyApp.app!!.profileModeString(Route.ALL)
                    // profileManager is nullable, and when it is null, the flag and mode string
                    // still change but the stored profiles keep their old route.
                    MyApp.app!!.profileManager?.updateAllProfileRoute(Route.ALL)
                }
                R.id.radioButton_default -> {
                    MyApp.app!!.setUseAllModeRelay(false)
                    MyApp.app!!.profileModeString(Route.DEFAULT_SERVER)
                    MyApp.app!!.profileManager?.updateAllProfileRoute(Route.DEFAULT_SERVER)
                }
                else -> {

                }
            }
        }
        updateUI()
    }

    private fun updateUI() {
        if (MyApp.app!!.useAllModeRelay()) {
            mViewBinding.proxyModeRadio?.check(R.id.radioButton_all)
        } else {
            mViewBinding.proxyModeRadio?.check(R.id.radioButton_default)
        }
    }

}
