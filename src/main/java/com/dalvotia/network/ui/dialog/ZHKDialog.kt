/*
 * Shows the account card as a QR code and lets the user save it as an image. On create it turns a
 * QRCodeBean tagged "accountCard" and holding the current access token into JSON, and CodeCreator
 * renders that JSON with the app logo. The save button writes the code's container layout to a
 * file named after the token, shows a toast, closes the dialog and then calls the optional
 * listener.
 */
package com.dalvotia.network.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.gson.Gson
import com.dalvotia.network.AppData
import com.dalvotia.network.MyApp
import com.dalvotia.network.R
import com.dalvotia.network.database.QRCodeBean
import com.dalvotia.network.util.BitMapUtil
import com.dalvotia.network.util.CodeCreator

class ZHKDialog(context: Context, private val onClick: OnClickListener? = null) : Dialog(context) {

    @JvmField
    @BindView(R.id.iv_zhkCode)
    var ivZhkCode: ImageView? = null
    @JvmField
    @BindView(R.id.ll_zhkCode)
    var llZhkCode: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_layout_zhk)
        ButterKnife.bind(this)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val accessToken = AppData.accessToken
        // The QR payload is this JSON text built by Gson, not the bare token.
        val toJson = Gson().toJson(QRCodeBean("accountCard", accessToken))
        val mBitmap = BitmapFactory.decodeResource(MyApp.app!!.resources, R.mipmap.logo)
        // The decoded logo bitmap is passed to CodeCreator together with the two 180 arguments.
        val bitmap = CodeCreator.createQRCode(toJson, 180,180, mBitmap)
        ivZhkCode?.setImageBitmap(bitmap)
    }

    @OnClick(R.id.tv_preserve)
    fun onClick() {
        // If the container view was not bound, nothing is saved and the dialog stays open.
        llZhkCode?.let {
            // The file name comes from the token, so saves made with the same token use the same
            // name.
            BitMapUtil.onSaveBitmap(it, MyApp.app!!.applicationContext, "${AppData.accessToken}.jpg")
            Toast.makeText(MyApp.app!!.applicationContext, context.getString(R.string.saveCompleted), Toast.LENGTH_LONG).show()
            dismiss()
            // The listener runs only after the dialog has been dismissed.
            onClick?.onTopUpClick()
        }
    }

    interface OnClickListener{
        fun onTopUpClick()
    }
}
