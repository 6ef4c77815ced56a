/*
 * Shows the user's invite statistics and offers two ways to share the invite URL: a QR-code dialog
 * and the system share sheet. Each onResume runs loadData, which asks the view model for the web
 * config and the invite info. The observers registered in initData update the texts when those
 * values arrive. The web config observer also stores the received config in AppData.webConfig.
 * Both sharing paths read AppData.loggedUser?.inviteUrl at click time, not when the screen opens.
 */
package com.dalvotia.network.ui.main

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.dalvotia.network.AppData
import com.dalvotia.network.R
import com.dalvotia.network.databinding.DialogShareFriendBinding
import com.dalvotia.network.ext.doubleClick
import com.dalvotia.network.ext.gone
import com.dalvotia.network.ui.base.BaseVMActivity
import com.dalvotia.network.ui.main.viewmodel.CommonViewModel
import com.dalvotia.network.util.CodeCreator
import com.dalvotia.network.util.StringUtils
import com.dalvotia.network.databinding.ActivityInviteBinding

class ShareAppActivity : BaseVMActivity<CommonViewModel, ActivityInviteBinding>() {
    override fun getTitleBar(): View {
        mViewBinding.includeToolbar.let {
            it.toolbarTvTitle.text = "邀请好友送会员"
            doubleClick(it.toolbarImgBack) { finish() }
            return it.toolbar
        }
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun loadData() {
        super.loadData()
        viewModel.getWebConfig()
        viewModel.loadInviteInfo()
    }

    override fun initData() {
        super.initData()
        // A null config removes the day count from the headline and hides the friend line. A
        // config whose inviteDay is 0 or less leaves both texts as they were.
        viewModel.getWebConfigData().observe(this) {
            if (it != null) {
                AppData.webConfig = it
                if (it.inviteDay > 0) {
                    mViewBinding.tvInviteGet.text = "邀请好友下载注册得${it.inviteDay}天会员"
                    mViewBinding.tvFriendGet.text = "好友得${it.inviteDay}天会员"
                }
            } else {
                mViewBinding.tvInviteGet.text = "邀请好友下载"
                gone(mViewBinding.tvFriendGet)
            }
        }
        viewModel.getInviteInfo().observe(this) {
            // Null info shows "0人" and passes 0 to StringUtils.getTimeStringFromMinute2, while a
            // totalNum of 3 shows "3人".
            mViewBinding.tvPepper.text = "${it?.totalNum ?: 0}人"
            mViewBinding.tvMemberDay.text =
                StringUtils.getTimeStringFromMinute2(
                    this,
                    it?.totalGetTime ?: 0
                )
        }


    }

    /**
     * Holds the dialog most recently built by showShareDialog, and each call replaces it with a
     * new dialog.
     */
    private var payResultDialog: CustomDialog? = null
    private fun showShareDialog() {
        payResultDialog = CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_share_friend) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    var bind = DialogShareFriendBinding.bind(v)
                    // Without an invite URL, no QR code is drawn and the image keeps what the
                    // layout gives it. With a URL, a 180 by 180 code is built and the app logo
                    // bitmap is passed in.
                    if (!AppData.loggedUser?.inviteUrl.isNullOrEmpty()) {
                        val drawablePhoto = BitmapFactory.decodeResource(
                            resources,
                            R.mipmap.icon_app_logo
                        )
                        val mBitmap =
                            CodeCreator.createQRCode(
                                AppData.loggedUser?.inviteUrl,
                                180,
                                180,
                                drawablePhoto
                            )
                        bind.imgQr.setImageBitmap(mBitmap)
                    }
                    doubleClick(bind.imgClose) { dialog.dismiss() }


                }
            })
            .setMaskColor(Color.parseColor("#B3000000"))
            .setCancelable(true)
        payResultDialog?.show()
    }

    override fun setEventListener() {
        doubleClick(mViewBinding.tvFaceInvite) {
            showShareDialog()
        }
        doubleClick(mViewBinding.tvShare) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            // A missing URL becomes an empty string, so the shared text is then just the app name
            // followed by a space.
            val shareBody = "${getString(R.string.app_name)} ${AppData.loggedUser?.inviteUrl.orEmpty()}"
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            startActivityForResult(
                Intent.createChooser(
                    shareIntent,
                    shareBody
                ), 0
            )


        }

    }
}
