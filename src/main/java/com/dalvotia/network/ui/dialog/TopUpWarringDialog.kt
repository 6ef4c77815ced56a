/*
 * A dialog telling a logged-in non-member about top-up, email binding and sharing. Every action
 * dismisses first and then passes its view id to the optional listener. onCreate fills the title
 * and tips only when AppData.loggedUser is set; otherwise the layout stays as inflated.
 */
package com.dalvotia.network.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.dalvotia.network.AppData
import com.dalvotia.network.R
import com.dalvotia.network.util.AppUtils

class TopUpWarringDialog(context: Context, private val onClick: OnClickListener?=null): Dialog(context) {

    @JvmField
    @BindView(R.id.tv_title)
    var tvTitle: TextView? = null

    @JvmField
    @BindView(R.id.msg_tips)
    var msgTips: TextView? = null

    @JvmField
    @BindView(R.id.msg_email_tips)
    var msgEmailTips: TextView? = null

    @JvmField
    @BindView(R.id.share)
    var share: ImageView? = null

    interface OnClickListener {
        fun onTopUpClick(viewId: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_layout_topup)
        ButterKnife.bind(this)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        AppData.loggedUser?.let {
            tvTitle?.setText(context.getString(R.string.sorryYouAreNotAMemberYet))
            // When webConfig.show_email is false, the free-membership tip is hidden rather than
            // filled.
            if (AppData.webConfig.show_email){
                msgTips?.setText(context.getString(R.string.bindEmailCanBeClaimedForFreeThreeDayMembership))
            }else{
                msgTips?.visibility = View.GONE
            }
            msgEmailTips?.visibility = View.VISIBLE
            // The share icon is hidden whenever a user is logged in.
            share?.visibility = View.GONE
            // Only trial users get a clickable bind-email line; other users see a label with no
            // click listener.
            if (AppUtils.isTrailUser(it)){
                msgEmailTips?.text = context.getString(R.string.toBindAnEmail)
                msgEmailTips?.setOnClickListener { toBindingEmail() }
            }else{
                msgEmailTips?.text = context.getString(R.string.boundSkipping)
            }
        }
    }

    /**
     * Reports msg_email_tips as the clicked id, so the caller handles it as the email-binding
     * action.
     */
    fun toBindingEmail(){
        dismiss()
        onClick?.onTopUpClick(R.id.msg_email_tips)
    }

    @OnClick(R.id.top_up_now)
    fun onClick(){
        dismiss()
        onClick?.onTopUpClick(R.id.top_up_now)
    }

    @OnClick(R.id.share)
    fun onShareClick(){
        dismiss()
        onClick?.onTopUpClick(R.id.share)
    }

    @OnClick(R.id.cancel)
    fun onCancel() {
        dismiss()
    }
}
