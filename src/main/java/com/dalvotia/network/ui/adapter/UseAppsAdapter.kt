/*
 * Lists apps, each row with an icon and a switch labelled with the app name, checked when the
 * package is in AppData.proxiedApps. The adapter is itself the click listener it hands to each
 * holder, and it forwards clicks to the one outer listener set through setOnItemClickListener. A
 * null data list shows no rows.
 */
package com.dalvotia.network.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvotia.network.AppData
import com.dalvotia.network.R
import com.dalvotia.network.mvp.model.ProxiedApp
import com.dalvotia.network.ui.adapter.base.BaseViewHolder
import java.util.ArrayList

class UseAppsAdapter<holder : UseAppsViewHolder, data : ProxiedApp> : RecyclerView.Adapter<UseAppsViewHolder>(), BaseViewHolder.OnItemClickListener {

    var data: ArrayList<ProxiedApp>? = null
    private var mOnItemClickListener: BaseViewHolder.OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UseAppsViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_apps_item, parent, false)
        return UseAppsViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: UseAppsViewHolder, position: Int) {
        // Holders are wired only if an outer listener exists at bind time, so rows bound before
        // setOnItemClickListener get no clicks until they are rebound.
        if (null != mOnItemClickListener) {
            holder.setOnItemClickListener(this)
        }
        val item = data?.get(position)
        if (null != item) {
            holder.imageIcon?.setImageDrawable(item.icon)
            holder.appsSwitch?.text = item.name
            // The checked state is read again on every bind, so a recycled row never keeps a
            // previous app's state.
            holder.appsSwitch?.isChecked = AppData.proxiedApps.contains(item.packageName)
        }
    }

    fun setOnItemClickListener(onItemClickListener: BaseViewHolder.OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int = if (data == null) 0 else data!!.size


    /**
     * Passes position and view on unchanged, and does nothing while no outer listener is set.
     */
    override fun onItemClick(position: Int, view: View) {
        this.mOnItemClickListener?.onItemClick(position, view)
    }

}
