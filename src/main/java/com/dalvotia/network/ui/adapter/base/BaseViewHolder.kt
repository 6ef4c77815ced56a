package com.dalvotia.network.ui.adapter.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife

/**
 * Binds the row's @BindView fields and reports a tap on the row to the listener set by its
 * adapter, with the row's current position.
 */
open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    private var onItemClickListener: OnItemClickListener? = null

    init {
        ButterKnife.bind(this, itemView)
        itemView.setOnClickListener(this)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onClick(view: View) {
        val position = bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            onItemClickListener?.onItemClick(position, view)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, view: View)
    }
}
