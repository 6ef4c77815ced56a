/*
 * Lists messages, showing each one's title, the part of its time string before the first space,
 * and an unread marker. onBindViewHolder reads the record at the position from the base adapter's
 * data and writes into the three bound views. The record's read flag alone decides whether the
 * marker is visible.
 */
package com.dalvotia.network.ui.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import butterknife.BindView
import com.dalvotia.network.R
import com.dalvotia.network.mvp.model.AdModel
import com.dalvotia.network.ui.adapter.base.BaseAdapter
import com.dalvotia.network.ui.adapter.base.BaseViewHolder
import com.dalvotia.network.ui.fragment.base.BaseFragment
import javax.inject.Inject

class MessageListAdapter @Inject internal constructor(context: Context, fragment: BaseFragment<*>) :
    BaseAdapter<MessageListAdapter.ViewHolder, AdModel>(
        context,
        fragment
    ) {

    override fun getViewHolder(itemView: View, viewType: Int): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.layout_item_message
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val data = data?.get(position)

        if (data != null) {
            holder.titleTextView?.text = data.title
            // Only the text before the first space is kept; for example, "a b" shows "a". A value
            // with no space is shown whole, and an empty string shows as empty.
            holder.timeTextView?.text = data.msgTime.split(" ")[0]
            // Read messages hide the marker with INVISIBLE, which keeps its space so titles line
            // up across read and unread rows.
            if (data.read) {
                holder.newImageView?.visibility = View.INVISIBLE
            } else {
                holder.newImageView?.visibility = View.VISIBLE
            }
        }

    }

    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        @JvmField
        @BindView(R.id.message_title)
        var titleTextView: TextView? = null

        @JvmField
        @BindView(R.id.message_time)
        var timeTextView: TextView? = null

        @JvmField
        @BindView(R.id.message_no_read)
        var newImageView: AppCompatImageView? = null
    }

}
