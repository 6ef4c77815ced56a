/*
 * Lets the user choose which installed apps go through the proxy, and set the per-app switch. On
 * create it merges the saved comma-separated package list into the shared AppData.proxiedApps
 * collection. It then loads installed apps on an IO thread, sorts them and fills the adapter on
 * the main thread. Row taps change the shared collection directly; only the close button writes
 * the list and the switch back to MyApp and to every profile.
 */
package com.dalvotia.network.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Switch

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.bumptech.glide.Glide
import com.github.shadowsocks.utils.LogUtil
import com.dalvotia.network.AppData
import com.dalvotia.network.MyApp
import com.dalvotia.network.R
import com.dalvotia.network.mvp.model.ProxiedApp
import com.dalvotia.network.ui.adapter.UseAppsAdapter
import com.dalvotia.network.ui.adapter.UseAppsViewHolder
import com.dalvotia.network.ui.adapter.base.BaseViewHolder
import com.dalvotia.network.util.AppManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The dialog is its own item click listener, so row taps reach onItemClick; the optional callback
 * runs when the close button is pressed.
 */
class UseAppsDialog(context: Context, val callback: CloseListener? = null) : Dialog(context), BaseViewHolder.OnItemClickListener {

    @JvmField
    @BindView(R.id.recycler_view)
    var recyclerView: RecyclerView? = null
    @JvmField
    @BindView(R.id.switch_enable)
    var appsSwitch: Switch? = null
    @JvmField
    @BindView(R.id.loading_apps)
    var loadingAppCompatImageView: AppCompatImageView? = null

    val useApps = ArrayList<ProxiedApp>()

    /**
     * Gets its data only after the background load ends, which is why onItemClick reads the data
     * through a null-safe call.
     */
    var adapter = UseAppsAdapter<UseAppsViewHolder, ProxiedApp>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_layout_apps)
        ButterKnife.bind(this)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        adapter.setOnItemClickListener(this)
        recyclerView!!.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter
        loadingAppCompatImageView?.let {
            Glide.with(context).load(R.mipmap.loading).placeholder(R.mipmap.loading).into(it)
        }

        // This local string, not the field, holds the saved packages: for example "a,b" splits
        // into "a" and "b".
        val useApps = MyApp.app!!.useAppsString()
        if (useApps.isNotBlank()) {
            val split = useApps.split(",")
            split.forEach {
                // The contains check stops a repeated open of the dialog from adding the same
                // package twice.
                if (!AppData.proxiedApps.contains(it)) {
                    AppData.proxiedApps.add(it)
                }
            }
        }
        appsSwitch?.isChecked = MyApp.app!!.useAppsRelay()
        // defer delays the package scan and the sort until subscription, so both run on the IO
        // scheduler and not on the main thread.
        Observable.defer {
            val apps = AppManager.getApps(MyApp.app!!.packageManager)
            // Proxied apps first, then alphabetical by name
            apps.sortWith(Comparator { o1, o2 ->
                val p1 = AppData.proxiedApps.contains(o1.packageName)
                val p2 = AppData.proxiedApps.contains(o2.packageName)
                // Proxied apps sort first: if only o1 is proxied the result is -1, if only o2 it
                // is 1, and when both or neither are proxied the names decide.
                if (p1 && !p2) {
                    -1
                } else if (!p1 && p2) {
                    1
                } else {
                    o1.name.compareTo(o2.name)
                }
            })
            Observable.just(apps)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // An empty result leaves the adapter unchanged, but the loading image is
                    // hidden either way.
                    if (it.size > 0) {
                        adapter.data = it
                        adapter.notifyDataSetChanged()
                    }
                    loadingAppCompatImageView?.visibility = View.GONE
                }
    }

    @OnClick(R.id.warring_close)
    fun onCancel() {
        // Builds the list with a trailing comma and then trims it: {a, b} gives "a,b," and then
        // "a,b"; an empty collection stays "" and skips the trim.
        var useApps = ""
        AppData.proxiedApps.forEach { useApps += "$it," }
        if (useApps.isNotBlank()) {
            useApps = useApps.substring(0, useApps.length - 1)
        }
        MyApp.app!!.setUseAppsString(useApps)
        // The relay flag and the profile update are skipped when the switch view was not bound.
        appsSwitch?.let {
            MyApp.app!!.setUseAppsRelay(it.isChecked)
            MyApp.app!!.profileManager?.updateAllProfileUseApps(useApps, appsSwitch?.isChecked!!)
        }
        LogUtil.d("UseAppsDialog", useApps)
        callback?.onCloseClick()
        dismiss()
    }

    /**
     * Toggles the tapped app in the shared collection and sets that row's switch by hand, without
     * notifying the adapter; nothing is saved until onCancel.
     */
    override fun onItemClick(position: Int, view: View) {
        val app = adapter.data?.get(position)
        if (app != null) {
            val item_check = view.findViewById<Switch>(R.id.item_check)
            if (AppData.proxiedApps.contains(app.packageName)) {
                AppData.proxiedApps.remove(app.packageName)
                item_check?.isChecked = false
            } else {
                AppData.proxiedApps.add(app.packageName)
                item_check?.isChecked = true
            }
        }
    }

    interface CloseListener {
        fun onCloseClick()
    }
}
