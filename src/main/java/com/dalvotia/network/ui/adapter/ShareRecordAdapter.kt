/*
 * Shows a list of share records: each row inflates layout_item_share into a ShareRecordViewHolder
 * and gets a duration line and a creation time. The list lives in the public data field, and a
 * null list counts as empty.
 */
package com.dalvotia.network.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvotia.network.MyApp
import com.dalvotia.network.R
import com.dalvotia.network.mvp.model.InviteInfo
import java.util.ArrayList

class ShareRecordAdapter<holder : ShareRecordViewHolder, data : InviteInfo> : RecyclerView.Adapter<ShareRecordViewHolder>() {

    /**
     * Callers set this list; assigning it does not refresh the list by itself.
     */
    var data: ArrayList<InviteInfo>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareRecordViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_share, parent, false)
        return ShareRecordViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ShareRecordViewHolder, position: Int) {
        val item = data?.get(position)
        if (item != null) {
            // Joins the duration text, a colon, getTime and the minute text, so a getTime of 30
            // reads as "<duration>:30<minute>".
            holder.msgTextView?.text = MyApp.app?.getString(R.string.duration) +
                    ":" + item.getTime + MyApp.app?.getString(R.string.minute)
            holder.timeTextView?.text = item.crateTime.toString()
        }
    }

    override fun getItemCount(): Int = if (this.data == null) {
        0
    } else {
        this.data!!.size
    }

}
