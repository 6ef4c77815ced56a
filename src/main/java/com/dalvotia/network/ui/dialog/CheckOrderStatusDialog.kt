/*
 * Shows an order-status warning with a retry button, which closes the dialog and then calls the
 * optional listener's onChooseClick, and a cancel button that only closes.
 */
package com.dalvotia.network.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import butterknife.ButterKnife
import butterknife.OnClick

import com.dalvotia.network.R

class CheckOrderStatusDialog constructor(
    context: Context,
    private val onClick: OnClickListener? = null
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_layout_order_status_warring)
        ButterKnife.bind(this)
    }

    @OnClick(R.id.try_again)
    fun onClick() {
        // Dismissing before the callback means any dialog the listener opens is not stacked under
        // this one.
        dismiss()
        if (onClick != null) {
            onClick.onChooseClick()
        }
    }

    @OnClick(R.id.cancel)
    fun onCancel() {
        dismiss()
    }

    interface OnClickListener {

        fun onChooseClick()

    }
}
