/*
 * Row holder for CardRecordAdapter with four text views bound by id through ButterKnife. The
 * @JvmField fields let binding code assign the views directly. CardRecordAdapter writes the card
 * number, status, expiry and activation time into them.
 */
package com.dalvotia.network.ui.adapter

import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.dalvotia.network.R
import com.dalvotia.network.ui.adapter.base.BaseViewHolder

class CardRecordAdapterViewHolder(itemView: View) : BaseViewHolder(itemView) {
    @JvmField
    @BindView(R.id.item_name)
    var itemName: TextView? = null

    @JvmField
    @BindView(R.id.item_tips)
    var itemTips: TextView? = null

    @JvmField
    @BindView(R.id.item_time1)
    var itemTime1: TextView? = null

    @JvmField
    @BindView(R.id.item_time2)
    var itemTime2: TextView? = null

}
