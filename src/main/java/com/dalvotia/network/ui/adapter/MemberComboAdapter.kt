/*
 * Shows membership plan rows with a name, a detail line, a price, a struck-through second price,
 * and hot and top badges. One row can be marked as chosen. The only selection state is
 * currentClickPostion, which onBindViewHolder compares with each position to pick the combo_choose
 * or combo_unchoose image. Code that changes it must rebind the old and new rows before the marks
 * update. Each holder also stores its bound MemberCombo in memberCombo.
 */
package com.dalvotia.network.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import butterknife.BindView
import com.dalvotia.network.R
import com.dalvotia.network.mvp.model.MemberCombo
import com.dalvotia.network.ui.adapter.base.BaseAdapter
import com.dalvotia.network.ui.adapter.base.BaseViewHolder
import com.dalvotia.network.ui.fragment.base.BaseFragment
import javax.inject.Inject

class MemberComboAdapter @Inject internal constructor(context: Context, fragment: BaseFragment<*>) :
    BaseAdapter<MemberComboAdapter.ViewHolder, MemberCombo>(
        context,
        fragment
    ) {

    /**
     * The value -1 matches no position, so no row shows as chosen until it is set; for example,
     * setting it to 2 gives only the row at position 2 the combo_choose image on its next bind.
     */
    var currentClickPostion = -1

    override fun getViewHolder(itemView: View, viewType: Int): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.layout_item_member_combo_vpn
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val data = data?.get(position)

        // A null list or entry leaves the holder's views, chosen mark and memberCombo as the
        // previous bind left them.
        if (data != null) {
            holder.comboName?.text = data.comboName
            holder.comboDetail?.text = data.comboContent
            holder.comboPrice?.text = data.priceStr
            // The spaces pad the text on both sides, so the strike line extends past the digits.
            holder.unitPrice?.text = " ${data.showPriceStr} "
            // Assigning flags replaces every existing paint flag with just strike-through and
            // anti-alias, and this is repeated on each bind.
            holder.unitPrice?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            holder.memberCombo = data

            if (currentClickPostion == position) {
                holder.chooseItem?.setImageResource(R.mipmap.combo_choose)
            } else {
                holder.chooseItem?.setImageResource(R.mipmap.combo_unchoose)
            }
            // INVISIBLE keeps the badge's space in the layout, so rows with and without the badge
            // keep the same geometry.
            if (!data.isHot) {
                holder.isHot?.visibility = View.INVISIBLE
            } else {
                holder.isHot?.visibility = View.VISIBLE
            }
            if (!data.isTop) {
                holder.isTop?.visibility = View.INVISIBLE
            } else {
                holder.isTop?.visibility = View.VISIBLE
            }
        }

    }

    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        @JvmField
        @BindView(R.id.combo_name)
        var comboName: TextView? = null

        @JvmField
        @BindView(R.id.combo_detail)
        var comboDetail: TextView? = null

        @JvmField
        @BindView(R.id.combo_price)
        var comboPrice: TextView? = null

        @JvmField
        @BindView(R.id.unit_price)
        var unitPrice: TextView? = null

        @JvmField
        @BindView(R.id.combo_choose_layout)
        var chooseItem: ImageView? = null

        @JvmField
        @BindView(R.id.isHot)
        var isHot: AppCompatImageView? = null

        @JvmField
        @BindView(R.id.isTop)
        var isTop: AppCompatImageView? = null

        var memberCombo: MemberCombo? = null
    }

}
