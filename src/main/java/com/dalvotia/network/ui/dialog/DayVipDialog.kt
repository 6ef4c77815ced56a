/*
 * Shows a dialog with a QR code built from the temporary member data in AppData.userTempMember,
 * and lets the user save it as an image. onCreate binds the views with ButterKnife, serializes a
 * QRCodeBean tagged "tmpMember" with Gson, renders it at 180 by 180 with the app logo and fills
 * the message with the membership duration. The preserve button hands the bound container to
 * BitMapUtil.onSaveBitmap, shows a toast, dismisses the dialog and then calls the optional
 * listener.
 */
package com.dalvotia.network.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.gson.Gson
import com.dalvotia.network.AppData
import com.dalvotia.network.MyApp
import com.dalvotia.network.R
import com.dalvotia.network.database.QRCodeBean
import com.dalvotia.network.mvp.model.UserTempMember
import com.dalvotia.network.util.BitMapUtil
import com.dalvotia.network.util.CodeCreator
import com.dalvotia.network.util.StringUtils

class DayVipDialog(
    context: Context,
    private val onClick: OnClickListener? = null
) : Dialog(context) {
    @JvmField
    @BindView(R.id.msg_text)
    var msg_text: TextView? = null

    @JvmField
    @BindView(R.id.iv_zhkCode)
    var ivZhkCode: ImageView? = null

    @JvmField
    @BindView(R.id.ll_zhkCode)
    var llZhkCode: LinearLayout? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_layout_day_vip)
        ButterKnife.bind(this)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val tempMember: UserTempMember = AppData.userTempMember
        // When the member data is empty, no QR code or message is set, and the views keep whatever
        // the layout defines.
        if (tempMember.data.isNotEmpty()) {
            val qrCodeContent = Gson().toJson(QRCodeBean("tmpMember", tempMember.data))
            //   分享    临时会员
            val logo =
                BitmapFactory.decodeResource(MyApp.app!!.resources, R.mipmap.logo)
            val qr: Bitmap = CodeCreator.createQRCode(
                qrCodeContent,
                180,
                180,
                logo
            )
            msg_text?.apply {
                // tempMember.duration goes through StringUtils.getTimeStringFromMinute2 before it
                // is put into the localized template.
                text = String.format(
                    context.getString(R.string.scanToReceiveAFreeOneDayMembership),
                    StringUtils.getTimeStringFromMinute2(
                        context,
                        tempMember.duration
                    )
                )
            }
            ivZhkCode?.setImageBitmap(qr)
        }
    }

    @OnClick(R.id.iv_preserve)
    fun onClick() {
        // Nothing happens before onCreate has bound the container; the file name reuses the member
        // data, so saving twice for the same member gives the same name.
        llZhkCode?.let {
            BitMapUtil.onSaveBitmap(it, MyApp.app!!.applicationContext, "${AppData.userTempMember.data}.jpg")
            Toast.makeText(
                MyApp.app!!.applicationContext,
                context.getString(R.string.saveCompleted),
                Toast.LENGTH_LONG
            ).show()
            // The dialog is dismissed before the listener is notified, so onTopUpClick runs while
            // the dialog is already closing.
            dismiss()
            onClick?.onTopUpClick()
        }
    }

    interface OnClickListener {
        fun onTopUpClick()
    }
}
