/*
 * A plain dialog whose single button reports the tap to the optional listener and then closes.
 */
package com.dalvotia.network.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import butterknife.ButterKnife
import butterknife.OnClick

import com.dalvotia.network.R

class ShowUserTempMemberDialog(context: Context,private val onClick: OnClickListener?=null): Dialog(context) {
    interface OnClickListener {
        fun onTopUpClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_layout_showusertempmember)
        ButterKnife.bind(this)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * Unlike the other dialogs here, this one calls the listener before dismissing.
     */
    @OnClick(R.id.tv_connect_vip)
    fun onClick(){
        onClick?.onTopUpClick()
        dismiss()
    }
}
