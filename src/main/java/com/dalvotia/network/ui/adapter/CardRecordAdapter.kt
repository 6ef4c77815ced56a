/*
 * A standalone RecyclerView adapter that lists card activation records. It inflates one layout per
 * row and fills the card number, a fixed success message, the expiry time and the activation time.
 * Both data and context are public mutable fields. The labels come from context, so setContexts
 * should be called before rows bind.
 */
package com.dalvotia.network.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvotia.network.R
import com.dalvotia.network.mvp.model.CardActiveRecord

public class CardRecordAdapter<holder : CardRecordAdapterViewHolder, data : CardActiveRecord>() :
    RecyclerView.Adapter<CardRecordAdapterViewHolder>() {

    /**
     * getItemCount reports 0 while this is null, so nothing binds until a list is assigned.
     */
    var data: ArrayList<CardActiveRecord>? = null
    var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardRecordAdapterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_cardactive_record, parent, false)
        return CardRecordAdapterViewHolder(view)
    }

    override fun onBindViewHolder(holder: CardRecordAdapterViewHolder, position: Int) {
        data?.get(position)?.also {
            holder.itemName?.text=context?.getString(R.string.cardNumber) + "：" + it.cardNumber
            holder.itemTips?.text=context?.getString(R.string.redemptionSuccessful)
            // Only the text before the first space is kept, so "A B" shows as "A". A value with no
            // space is shown whole.
            holder.itemTime1?.text=context?.getString(R.string.expirationTime) + "：" + it.expireTime.split(" ")[0]
            holder.itemTime2?.text= it.activeTime.split(" ")[0]
        }
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    /**
     * Supplies the Context used for the resource labels in onBindViewHolder.
     */
    fun setContexts(ctx: Context) {
        context = ctx
    }
}
