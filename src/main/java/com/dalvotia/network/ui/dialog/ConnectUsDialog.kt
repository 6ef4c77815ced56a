/*
 * Shows a full-screen, transparent-backed contact menu whose two options each close the dialog and
 * then call the matching listener method, while cancel only closes. With no listener, every button
 * just dismisses.
 */
package com.dalvotia.network.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager

import butterknife.ButterKnife
import butterknife.OnClick

import com.dalvotia.network.R

class ConnectUsDialog constructor(context: Context, private val onClick: OnClickListener? = null) :
    Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_layout_connectus)
        ButterKnife.bind(this)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The layout is set after setContentView so the window fills the screen instead of
        // wrapping its content.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    @OnClick(R.id.online_feedback)
    fun onFeedbackClick() {
        dismiss()
        onClick?.onOnlineClick()
    }

    @OnClick(R.id.online_gw)
    fun onGwClick() {
        dismiss()
        onClick?.onGWClick()
    }

    @OnClick(R.id.online_cancel)
    fun onCancel() {
        dismiss()
    }

    interface OnClickListener {
        fun onOnlineClick()

        fun onGWClick()

    }

}
