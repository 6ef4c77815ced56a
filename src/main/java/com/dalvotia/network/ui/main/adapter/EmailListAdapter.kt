/*
 * Lists string choices and checks the one equal to mSelectEmail. The match is by value, so
 * duplicate strings would all show as checked.
 */
package com.dalvotia.network.ui.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotia.network.R

class EmailListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_payment_list) {

    private  var mSelectEmail = "qq.com"


    /**
     * Takes the value to select, not an index, and redraws all rows.
     */
    fun setPosition(email:String) {
        mSelectEmail = email
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_pay_method, item)

        if (item == mSelectEmail) {
            holder.setImageResource(R.id.img_check, R.drawable.icon_coupons_selector)
        } else {
            holder.setImageResource(R.id.img_check, R.drawable.icon_coupons_normal)
        }
    }
}
