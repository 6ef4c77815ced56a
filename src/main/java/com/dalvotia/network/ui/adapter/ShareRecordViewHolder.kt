/*
 * Holds the message and time text views of one share-record row; ButterKnife fills these public,
 * nullable JVM fields from share_msg and share_time.
 */
package com.dalvotia.network.ui.adapter

import android.view.View
import android.widget.TextView
import butterknife.BindView
import com.dalvotia.network.R
import com.dalvotia.network.ui.adapter.base.BaseViewHolder

class ShareRecordViewHolder(itemView: View) : BaseViewHolder(itemView) {

    @JvmField
    @BindView(R.id.share_msg)
    var msgTextView: TextView? = null

    @JvmField
    @BindView(R.id.share_time)
    var timeTextView: TextView? = null

}
