/*
 * Shows an invite dialog with the logged-in user's ID and name, the invite message from AppData,
 * and a QR code built from the user's invite URL together with the app logo. The share, save and
 * copy buttons each dismiss the dialog and report their view id to the optional listener: share
 * does nothing else, save writes a snapshot of the dialog to an image file, and copy puts the
 * invite URL on the clipboard. The close button only dismisses.
 */
package com.dalvotia.network.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.dalvotia.network.AppData
import com.dalvotia.network.MyApp
import com.dalvotia.network.R
import com.dalvotia.network.util.AppUtils
import com.dalvotia.network.util.BitMapUtil
import com.dalvotia.network.util.CodeCreator

class RecommendedFriendsDialog(context: Context, private val onClick: OnClickListener? = null) : Dialog(context) {

    @BindView(R.id.ll_recommended_friends)
    @JvmField
    var ll_recommended_friends: LinearLayout? = null

    @BindView(R.id.tv_userName)
    @JvmField
    var tv_userName: TextView? = null

    @BindView(R.id.tv_userId)
    @JvmField
    var tv_userId: TextView? = null

    @BindView(R.id.tv_invite_content)
    @JvmField
    var tv_invite_content: TextView? = null

    @BindView(R.id.invite_url_qrcode)
    @JvmField
    var invite_url_qrcode: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_layout_recommended_friends)
        ButterKnife.bind(this)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        tv_invite_content?.setText(AppData.userTempMember.message)
        // The comparison with false holds only when inviteUrl is non-null and non-empty, so a
        // missing URL leaves the QR image unset.
        if(AppData.loggedUser?.inviteUrl?.isEmpty() == false){
            // 生成二维码
            val qrCodeBitmap: Bitmap = CodeCreator.createQRCode(
                AppData.loggedUser?.inviteUrl,
                180, 180,
                BitmapFactory.decodeResource(
                    MyApp.app!!.resources,
                    R.mipmap.logo
                )
            )
            invite_url_qrcode?.setImageBitmap(qrCodeBitmap)
        }

        // If no user is logged in, the ID and name labels keep their layout text.
        val loggedUser = AppData.loggedUser
        loggedUser?.let{
            tv_userId?.setText("ID：${it.id}")
            // Trial users are shown by id instead of username: id 42 gives the userName string, a
            // full-width colon, the tourist string and then 42.
            if(AppUtils.isTrailUser(it)){
                tv_userName?.setText(context.getString(R.string.userName)+"："+context.getString(R.string.tourist)+it.id)
            }else{
                tv_userName?.setText(context.getString(R.string.userName)+"："+it.username)
            }
        }

    }

    interface OnClickListener {
        fun onTopUpClick(viewId:Int)
    }



    @OnClick(R.id.tv_share_now)
    fun onClick3() {
        dismiss()
        //分享好友
        onClick?.onTopUpClick(R.id.tv_share_now)
    }

    @OnClick(R.id.tv_saveImage)
    fun onClick1() {
        //保存二维码
        val view: View = ll_recommended_friends?.rootView!!
        // The file name is the userTempMember data value plus ".jpg"; the toast is shown once this
        // call returns.
        BitMapUtil.onSaveBitmap(view, MyApp.app!!.applicationContext, AppData.userTempMember.data+".jpg")
        Toast.makeText(MyApp.app!!.applicationContext, context.getString(R.string.saveCompleted), Toast.LENGTH_LONG).show()
        dismiss()
        onClick?.onTopUpClick(R.id.tv_saveImage)
    }

    @OnClick(R.id.tv_copyPromotionLink)
    fun onClick2() {
        //复制推广链接到剪切板
        AppUtils.copy(context,AppData.loggedUser?.inviteUrl.orEmpty())
        dismiss()
        onClick?.onTopUpClick(R.id.tv_copyPromotionLink)
    }

    @OnClick(R.id.top_up_close)
    fun onCancel() {
        dismiss()
    }

}
