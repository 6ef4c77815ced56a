/*
 * Holds the icon, name and amount views of one payment channel row under their @BindView ids; the
 * fields start null, and PayChannelAdapter writes through them with null-checked calls, so a
 * missing view just skips that part of the row.
 */
package com.dalvotia.network.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import butterknife.BindView
import com.dalvotia.network.R
import com.dalvotia.network.ui.adapter.base.BaseViewHolder

class PayChannelViewHolder(itemView: View) : BaseViewHolder(itemView) {
    @JvmField
    @BindView(R.id.pay_icon)
    var payIcon: AppCompatImageView? = null

    @JvmField
    @BindView(R.id.pay_name)
    var payName: TextView? = null

    @JvmField
    @BindView(R.id.pay_priceStr)
    var payPriceStr: TextView? = null
}
