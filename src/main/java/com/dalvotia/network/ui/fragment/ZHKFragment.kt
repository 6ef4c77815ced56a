/*
 * Shows the user's name and ID beside a QR code, and can save the screen layout as an image. The
 * QR code's content is the Gson JSON of a QRCodeBean that holds "accountCard" and the access
 * token. updateUI builds all of this, and it runs on init and each time the fragment becomes
 * visible again. The save button requests an image permission, then draws llAll to a bitmap. The
 * IShareContract view callbacks do nothing here.
 */
package com.dalvotia.network.ui.fragment

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.drawToBitmap

import butterknife.BindView
import butterknife.OnClick

import com.github.shadowsocks.utils.LogUtil
import com.google.gson.Gson
import com.dalvotia.network.AppData
import com.dalvotia.network.MyApp
import com.dalvotia.network.R
import com.dalvotia.network.database.QRCodeBean
import com.dalvotia.network.ext.requestXXPermissions
import com.dalvotia.network.ext.showToast
import com.dalvotia.network.inject.component.AppComponent
import com.dalvotia.network.inject.component.DaggerFragmentComponent
import com.dalvotia.network.inject.module.FragmentModule
import com.dalvotia.network.mvp.contract.IShareContract
import com.dalvotia.network.mvp.model.InviteInfoRecord
import com.dalvotia.network.mvp.model.User
import com.dalvotia.network.mvp.presenter.SharePresenter
import com.dalvotia.network.ui.fragment.base.BaseFragment
import com.dalvotia.network.util.AppUtils
import com.dalvotia.network.util.CodeCreator
import com.dalvotia.network.util.HFileUtils
import com.dalvotia.network.util.SPUtils

class ZHKFragment : BaseFragment<SharePresenter>(), IShareContract.View {

    @BindView(com.dalvotia.network.R.id.invite_url_qrcode)
    @JvmField
    var inviteQrCode: AppCompatImageView? = null

    @BindView(com.dalvotia.network.R.id.ll_all)
    @JvmField
    var llAll: LinearLayout? = null

    @BindView(com.dalvotia.network.R.id.user_id)
    @JvmField
    var userId: TextView?=null

    @BindView(com.dalvotia.network.R.id.user_name)
    @JvmField
    var userName:TextView?=null
    override fun getLayoutId(): Int {
        return com.dalvotia.network.R.layout.fragment_zhk
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerFragmentComponent.builder()
            .appComponent(appComponent)
            .fragmentModule(FragmentModule(this))
            .build()
            .inject(this)
    }

    override fun initFragment(savedInstanceState: Bundle?) {
        mPresenter?.attachView(this)
        updateUI()
    }

    fun updateUI() {
        // These log lines print only a mask or an empty string, never the token itself.
        LogUtil.e("账号卡：" + (if (AppData.accessToken.isNullOrEmpty()) "" else "******"))
        // Uses the in-memory token and falls back to SPUtils.getToken() when that token is null or
        // empty.
        var token = if(AppData.accessToken.isNullOrEmpty()) SPUtils.getToken() else AppData.accessToken
        LogUtil.e("账号卡：" + (if (token.isNullOrEmpty()) "" else "******"))
        var qrBean = QRCodeBean("accountCard", token)
        val jsonString = Gson().toJson(qrBean)
        // Encodes the QR code at 180 by 180 with the logo decoded from resources, which requires
        // MyApp.app to be set.
        val inviteUrlBitmap: Bitmap = CodeCreator.createQRCode(
            jsonString, 180, 180,
            BitmapFactory.decodeResource(MyApp.app!!.resources, com.dalvotia.network.R.mipmap.logo)
        )
        inviteQrCode?.setImageBitmap(inviteUrlBitmap)
        showInviteAddFlow()
        // Requires a logged-in user, because a null AppData.loggedUser throws here.
        val user:User = AppData.loggedUser!!
        // Trial users see the tourist label followed by their ID in place of a username.
        if(AppUtils.isTrailUser(user)){
            userName?.text=getString(R.string.userName)+"："+getString(R.string.tourist)+user.id
        }else{
            userName?.text=getString(R.string.userName)+"："+user.username
        }
        userId?.text="ID："+user.id
      
    }

    fun showInviteAddFlow() {}

    override fun showQRCode(bitmap: Bitmap) {}

    override fun onHiddenChanged(hidden: Boolean) {
        // Rebuilds on each show, so a changed token or user appears without recreating the
        // fragment.
        if (!hidden) {
            updateUI()
        }
    }

    override fun showInviteInfo(info: InviteInfoRecord?) {}

    override fun showResultOK() {}

    companion object {
        fun create(): ZHKFragment {
            return ZHKFragment()
        }
    }
    @OnClick(R.id.tv_preserve)
    fun onClick() {
        // Captures the whole llAll layout, name and ID included, not only the QR image.
        llAll?.let { initPermission(it) }
    }

    private fun initPermission(view: View) {
        requestXXPermissions(
            this.requireContext(),
            mutableListOf(
                Manifest.permission.READ_MEDIA_IMAGES,
            )
        ) {
            // The save runs inside the callback given to requestXXPermissions.
            savePic(view)
        }
    }

    private fun savePic(view: View?) {
        // The file name is "pic_" plus the current milliseconds, so each save normally gets a new
        // name. The toast follows the boolean that saveBitmap returns.
        if (HFileUtils.saveBitmap(activity, view?.drawToBitmap(), "pic_" + System.currentTimeMillis())) {
            showToast("已保存")
        }else{
            showToast("保存失败")
        }
    }


}
