/*
 * Shows the logged-in user's invite page: their invite code, a reward banner picked by the
 * configured invite day count, a QR code for their invite URL, and their user ID and name.
 * updateUI reads everything from AppData and also asks the presenter for invite totals, which come
 * back through showInviteInfo. It runs once after the presenter is attached in initFragment, and
 * again each time the fragment is shown after being hidden. The click handlers save the share
 * panel as an image, copy or share the invite URL, open the stats dialog, and submit an inviter
 * code whose success hides the bind panel.
 */
package com.dalvotia.network.ui.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView

import butterknife.BindView
import butterknife.OnClick

import com.google.android.material.textfield.TextInputLayout
import com.dalvotia.network.AppData
import com.dalvotia.network.MyApp
import com.dalvotia.network.R
import com.dalvotia.network.inject.component.AppComponent
import com.dalvotia.network.inject.component.DaggerFragmentComponent
import com.dalvotia.network.inject.module.FragmentModule
import com.dalvotia.network.mvp.contract.IShareContract
import com.dalvotia.network.mvp.model.InviteInfoRecord
import com.dalvotia.network.mvp.presenter.SharePresenter
import com.dalvotia.network.ui.activity.VPNMainActivity
import com.dalvotia.network.ui.dialog.ShareInfoDialog
import com.dalvotia.network.ui.fragment.base.BaseFragment
import com.dalvotia.network.ui.widget.ClearableEditText
import com.dalvotia.network.util.AppUtils
import com.dalvotia.network.util.BitMapUtil
import com.dalvotia.network.util.CodeCreator
import com.dalvotia.network.util.StringUtils

/**
 * 邀请好友Fragment
 */
class ShareFragment : BaseFragment<SharePresenter>(), IShareContract.View {

    /**
     * Factory with no arguments; the fragment takes no bundle.
     */
    companion object {
        fun create() = ShareFragment()
    }

    @BindView(R.id.ivShareTitle)
    @JvmField
    var ivShareTitle: ImageView? = null

    @BindView(R.id.tv_inviteAddTime)
    @JvmField
    var tvInviteAddTime: TextView? = null

    @BindView(R.id.tv_invitationsReward)
    @JvmField
    var tv_invitationsReward: TextView? = null

    @BindView(R.id.tv_stepText5)
    @JvmField
    var tv_stepText5: TextView? = null

    @BindView(R.id.rl_share)
    @JvmField
    var rlShare: LinearLayout? = null

    @BindView(R.id.ll_share_save)
    @JvmField
    var ll_share_save: LinearLayout? = null

    @BindView(R.id.invite_code)
    @JvmField
    var inviteCode: TextView? = null

    @BindView(R.id.invite_url_qrcode)
    @JvmField
    var inviteQrCode: AppCompatImageView? = null

    @BindView(R.id.invite_code_et)
    @JvmField
    var inviteCodeEt: ClearableEditText? = null

    @BindView(R.id.layout_share_bind)
    @JvmField
    var shareBindLayout: LinearLayout? = null

    @BindView(R.id.invite_edit_layout)
    @JvmField
    var inviteEditLayout: LinearLayout? = null

    @BindView(R.id.bind_always_layout)
    @JvmField
    var bindAlwaysTextView: TextView? = null

    @BindView(R.id.invite_code_layout)
    @JvmField
    var inviteCodeLayout: TextInputLayout? = null

    @BindView(R.id.tv_totalGetTime)
    @JvmField
    var tvTotalGetTime: TextView? = null

    @BindView(R.id.tv_totalNum)
    @JvmField
    var tvTotalNum: TextView? = null

    @BindView(R.id.user_id)
    @JvmField
    var userId: TextView? = null

    @BindView(R.id.user_name)
    @JvmField
    var userName: TextView? = null

    /**
     * Holds the most recently opened stats dialog; each click on the stats button replaces it.
     */
    private var shareDialog: ShareInfoDialog? = null

    /**
     * Builds a Dagger fragment component around this instance and injects into it, which is how
     * the presenter and other injected fields get filled.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerFragmentComponent.builder()
            .appComponent(appComponent)
            .fragmentModule(FragmentModule(this))
            .build()
            .inject(this)
    }

    /**
     * 初始化 Fragment
     */
    override fun initFragment(savedInstanceState: Bundle?) {
        mPresenter?.attachView(this)
        updateUI()
    }

    /**
     * Rebuilds every user-dependent view from AppData, so it can be called repeatedly and always
     * reflects the current login and web config.
     */
    private fun updateUI() {
        inviteCode?.text = AppData.loggedUser?.inviteCode
        // The banner follows webConfig.inviteDay: for example 3 gives ic_share_title3 and 8 or 9
        // give ic_share_title8, while 7 and any value not listed (such as 0 or 10) fall to
        // ic_share_title7.
        ivShareTitle?.setImageResource(
            when (AppData.webConfig.inviteDay) {
                1 -> R.mipmap.ic_share_title1
                2 -> R.mipmap.ic_share_title2
                3 -> R.mipmap.ic_share_title3
                4 -> R.mipmap.ic_share_title4
                5 -> R.mipmap.ic_share_title5
                6 -> R.mipmap.ic_share_title6
                8, 9 -> R.mipmap.ic_share_title8
                else -> R.mipmap.ic_share_title7
            }
        )

        tvInviteAddTime?.text = AppData.webConfig.inviteDay.toString()

        tv_invitationsReward?.text =
            resources.getString(R.string.invitationsReward1) + AppData.webConfig.inviteDay + resources.getString(R.string.invitationsReward2)

        // The QR code is drawn only when an invite URL exists; otherwise the image view keeps
        // whatever it already showed.
        if (!AppData.loggedUser?.inviteUrl.isNullOrEmpty()) {
            // Encodes the URL as a 180 by 180 QR bitmap with the app logo passed in, decoded from
            // the application's resources.
            val code =
                CodeCreator.createQRCode(AppData.loggedUser?.inviteUrl, 180, 180,
                    BitmapFactory.decodeResource(MyApp.app!!.resources, R.mipmap.logo))
            inviteQrCode?.setImageBitmap(code)
        }
        mPresenter?.loadInviteInfo()

        val user = AppData.loggedUser
        user?.let {
            userId?.text = "ID：${user.id}"
            // Trial users have no real username, so their name is shown as the tourist label
            // followed by their ID.
            if (AppUtils.isTrailUser(it))
                userName?.let { v ->
                    v.text = "${getString(R.string.userName)}：${getString(R.string.tourist)}${it.id}"
                }
            else
                userName?.let { v ->
                    v.text = "${getString(R.string.userName)}：${it.username}"
                }
        }
    }

    /**
     * Hidden events are ignored; on becoming visible, the invite totals and the whole page are
     * refreshed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            return
        }
        mPresenter?.loadInviteInfo()
        updateUI()
    }

    @OnClick(R.id.download)
    fun onDownloadClick() {
        //保存图片
        BitMapUtil.onSaveBitmap(
            rlShare!!,
            MyApp.app!!.applicationContext,
            AppData.userTempMember.data + ".jpg"
        )
        Toast.makeText(MyApp.app!!.applicationContext, getString(R.string.saveCompleted), Toast.LENGTH_LONG).show()
    }

    @OnClick(R.id.copy)
    fun onCopyClick() {
        // Copies the invite URL, or empty text when there is no user or URL.
        AppUtils.copy(requireContext(), AppData.loggedUser?.inviteUrl.orEmpty())
    }

    /**
     * 分享到QQ
     */
    @OnClick(R.id.share_now)
    fun onShareNowClick() {
        (activity as? VPNMainActivity)?.onShareToQQ()
    }

    /**
     * 分享到各个APP
     */
    @OnClick(R.id.shareApp)
    fun onShareAppClick() {
        // Plain-text send intent whose body is the app name, a space, then the invite URL; the
        // same text is used as the chooser title.
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        val title = getString(R.string.app_name)
        val content = title + " " + AppData.loggedUser?.inviteUrl.orEmpty()
        intent.putExtra(Intent.EXTRA_TEXT, content)
        startActivityForResult(Intent.createChooser(intent, content), 0)
    }

    /**
     * 提交绑定邀请码
     */
    @OnClick(R.id.commit_share)
    fun onCommitShareClick() {
        val code = inviteCodeEt?.text!!.toString()
        // A blank entry (empty or only spaces) shows the error on the input layout, and a
        // non-blank one clears any earlier error.
        if (code.isBlank()) {
            inviteCodeLayout?.error = getString(R.string.invite_code_no_empty)
        } else {
            inviteCodeLayout?.isErrorEnabled = false
        }
        // Only a non-blank code reaches the presenter, with empty values for its other two
        // arguments.
        if (code.isBlank()) {
            return
        }
        mPresenter?.inviteActive(code, "", "")
    }

    /**
     * 显示我的分享信息
     */
    @OnClick(R.id.my_chengjiu)
    fun onMyShareClick() {
        // Nothing opens if the fragment is not attached to an activity.
        activity?.let {
            shareDialog = ShareInfoDialog(it)
            shareDialog!!.show()
        }
    }

    /**
     * 关闭绑定邀请码
     */
    @OnClick(R.id.share_close)
    fun onShareCloseClick() {
        shareBindLayout?.visibility = View.GONE
    }

    /**
     * Picks which half of the bind panel to show, then reveals the panel. The code input appears
     * only when the user's inviteBy is non-null and blank. A null inviteBy, or no logged user,
     * falls into the else branch, which shows the inviter text instead.
     */
    fun showShareBindLayout() {
        if (AppData.loggedUser?.inviteBy?.isBlank() == true) {
            inviteEditLayout?.visibility = View.VISIBLE
            bindAlwaysTextView?.visibility = View.GONE
        } else {
            inviteEditLayout?.visibility = View.GONE
            bindAlwaysTextView?.visibility = View.VISIBLE
            bindAlwaysTextView?.text = "已绑定邀请人:" + AppData.loggedUser?.inviteBy
        }
        shareBindLayout?.visibility = View.VISIBLE
    }

    /**
     * Called after a successful bind, so the bind panel is dismissed.
     */
    override fun showResultOK() {
        shareBindLayout?.visibility = View.GONE
    }

    /**
     * A null record leaves the previous totals on screen. Otherwise the count gets a "人" suffix,
     * and totalGetTime is formatted by StringUtils.getTimeStringFromMinute2.
     */
    override fun showInviteInfo(info: InviteInfoRecord?) {
        info?.let {
            tvTotalNum?.text = "${info.totalNum}人"
            tvTotalGetTime?.text = StringUtils.getTimeStringFromMinute2(requireContext(), it.totalGetTime)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_share
    }

    override fun showQRCode(bitmap: Bitmap) {

    }
}
