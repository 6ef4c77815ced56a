/*
 * Shows a prompt with cancel and confirm buttons; confirm hands the tapped view id to an optional
 * listener before closing, and cancel only closes.
 */
package com.dalvotia.network.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import butterknife.ButterKnife
import butterknife.OnClick

import com.dalvotia.network.R

/**
 * @Description: 绑定邮箱提醒
 */
class BindingEmailTipsDialog constructor(context: Context, private val onClick: OnClickListener? = null) :
    Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_layout_binding_email_tips)
        ButterKnife.bind(this)
        // Makes the default window background transparent so only the inflated layout is drawn.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    @OnClick(R.id.tv_cancel)
    fun onCancelClick() {
        dismiss()
    }

    @OnClick(R.id.tv_confirm)
    fun onConfirmClick() {
        // The listener runs before dismiss and always gets R.id.tv_confirm, so one handler shared
        // by several dialogs can tell where the tap came from.
        onClick?.onTopUpClick(R.id.tv_confirm)
        dismiss()
    }

    interface OnClickListener {

        fun onTopUpClick(viewId: Int)

    }

}
