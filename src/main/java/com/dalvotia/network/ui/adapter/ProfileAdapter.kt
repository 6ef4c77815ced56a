/*
 * Feeds a ListView-style widget one row per Profile in data, each row showing a fixed logo and the
 * profile's name. Rows are inflated anew on every getView call, and each item id is simply its row
 * position.
 */
package com.dalvotia.network.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.dalvotia.network.R
import com.dalvotia.network.database.Profile

import java.util.ArrayList

class ProfileAdapter(val context: Context) : BaseAdapter() {

    /**
     * While this is null, getCount reports 0, so the widget shows no rows.
     */
    var data: ArrayList<Profile>? = null

    override fun getCount(): Int {
        return data?.size ?: 0
    }

    override fun getItem(position: Int): Any {
        // Throws if data is null, so callers must stay within getCount.
        return data!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(context)
        val itemView = inflater.inflate(R.layout.layout_item_profile_line, null)
        if (itemView != null) {
            val profilePic: AppCompatImageView? = itemView.findViewById(R.id.pic)
            val profileName: TextView? = itemView.findViewById(R.id.text)
            profilePic?.setImageResource(R.mipmap.logo_01)
            profileName?.text = data?.get(position)?.name
        }
        return itemView
    }
}
