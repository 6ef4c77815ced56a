/*
 * Drives the VPN from the screen. A tap on the status image calls connect(), which asks for VPN
 * consent (a second time through onActivityResult if needed) and then reports the chosen line
 * through the presenter. The presenter's postConnect answer then calls bgService.use after the
 * delay the server gave. The service's stateChanged callbacks are moved to the main thread and go
 * through updateStatus to MainFragment. Presenter results come back through the IMainContract.View
 * overrides, which refresh only pages whose views exist. Each page class has at most one fragment,
 * tagged with its class name.
 */
package com.dalvotia.network.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.net.VpnService
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import butterknife.BindView

import com.github.shadowsocks.aidl.IShadowsocksServiceCallback
import com.github.shadowsocks.utils.LogUtil
import com.github.shadowsocks.utils.State
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.dalvotia.network.AppData
import com.dalvotia.network.MyApp
import com.dalvotia.network.R
import com.dalvotia.network.database.Profile
import com.dalvotia.network.database.QRCodeBean
import com.dalvotia.network.inject.component.AppComponent
import com.dalvotia.network.inject.component.DaggerActivityComponent
import com.dalvotia.network.mvp.contract.IMainContract
import com.dalvotia.network.mvp.model.PayDataResponseModel
import com.dalvotia.network.mvp.presenter.MainPresenter
import com.dalvotia.network.service.ServiceBoundContext
import com.dalvotia.network.ui.activity.base.BaseActivity
import com.dalvotia.network.ui.dialog.BindingEmailTipsDialog
import com.dalvotia.network.ui.dialog.ConnectUsDialog
import com.dalvotia.network.ui.dialog.NoticeTipsDialog
import com.dalvotia.network.ui.dialog.PhoneBillActivityDialog
import com.dalvotia.network.ui.dialog.PhoneBillActivityInviteDialog
import com.dalvotia.network.ui.dialog.ShareBottomDialog
import com.dalvotia.network.ui.dialog.ShowUserTempMemberDialog
import com.dalvotia.network.ui.dialog.ZHKDialog
import com.dalvotia.network.ui.fragment.AboutFragment
import com.dalvotia.network.ui.fragment.ActivityCenterFragment
import com.dalvotia.network.ui.fragment.AdvancedFragment
import com.dalvotia.network.ui.fragment.AppCenterFragment
import com.dalvotia.network.ui.fragment.AppCenterQWFragment
import com.dalvotia.network.ui.fragment.BackgroundSettingFragment
import com.dalvotia.network.ui.fragment.CommonWebViewFragment
import com.dalvotia.network.ui.fragment.CouponFragment
import com.dalvotia.network.ui.fragment.MainFragment
import com.dalvotia.network.ui.fragment.MessageFragment
import com.dalvotia.network.ui.fragment.MineFragment
import com.dalvotia.network.ui.fragment.OnlineFeedbackWebViewFragment
import com.dalvotia.network.ui.fragment.ProfileListFragment
import com.dalvotia.network.ui.fragment.SettingFragment
import com.dalvotia.network.ui.fragment.ShareFragment
import com.dalvotia.network.ui.fragment.TopUpFragment
import com.dalvotia.network.ui.fragment.TopUpRecordFragment
import com.dalvotia.network.ui.fragment.WebViewFragment
import com.dalvotia.network.ui.fragment.ZHKFragment
import com.dalvotia.network.util.AppUtils
import com.dalvotia.network.util.PrefUtils
import com.dalvotia.network.util.VPNCrisp

/**
 * 旧版主页: hosts the MVP fragments in frame_layout_content under the bottom navigation (首页 /
 * 设置 / 我的). Pages opened from a tab stack up and onBackPressed pops them. The fragments pass
 * their taps here through onFragmentViewOnClick; the VPN service is bound through
 * ServiceBoundContext and its state is kept in mStatus.
 */
class VPNMainActivity : BaseActivity<MainPresenter>(), IMainContract.View {

    /**
     * NAV_* are the ids of the menu items added in initActivity and are matched in the item
     * listener. The two package names limit a share intent to that app.
     */
    companion object {
        private const val NAV_HOME = 1
        private const val NAV_SETTING = 2
        private const val NAV_MINE = 3
        private const val REQUEST_CONNECT = 1
        private const val QQ_PACKAGE = "com.tencent.mobileqq"
        private const val WECHAT_PACKAGE = "com.tencent.mm"
    }

    @JvmField
    @BindView(R.id.frame_layout_content)
    var frameLayoutContent: FrameLayout? = null

    @JvmField
    @BindView(R.id.nav_view)
    var navView: BottomNavigationView? = null

    @JvmField
    @BindView(R.id.toolbar)
    var toolbar: Toolbar? = null

    @JvmField
    @BindView(R.id.toolbar_title)
    var toolbarTitle: TextView? = null

    @JvmField
    @BindView(R.id.toolbar_ivTitle)
    var toolbarIvTitle: ImageView? = null

    @JvmField
    @BindView(R.id.toolbar_msg_title)
    var toolbarMsgTitle: TextView? = null

    @JvmField
    @BindView(R.id.toolbar_invite_title)
    var toolbarInviteTitle: TextView? = null

    @JvmField
    @BindView(R.id.toolbar_icon)
    var toolbarIcon: AppCompatImageView? = null

    @JvmField
    @BindView(R.id.toolbar_action_full_test)
    var toolbarActionTest: TextView? = null

    @JvmField
    @BindView(R.id.toolbar_right_tv)
    var toolbarRightTv: TextView? = null

    /**
     * VPN 状态 (State.*), read by MainFragment when it is created.
     */
    var mStatus = State.STOPPED

    /**
     * Wraps this activity, so the bind and unbind calls are made through the activity's context.
     */
    private val serviceBoundContext = VPNMainServiceBoundContext(this)

    /**
     * Posts to the main thread: service callbacks arrive on binder threads, and postConnect's wait
     * is scheduled here.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The pages of the current tab, its root first; each with its toolbar title.
     */
    private val pages = ArrayList<Pair<Fragment, String>>()
    /**
     * Set by switchTo; onBackPressed reads it to tell whether home is the page on screen.
     */
    private var currentFragment: Fragment? = null

    /**
     * Traffic updates are ignored on this screen; only state changes are used.
     */
    private val callback = object : IShadowsocksServiceCallback.Stub() {
        override fun stateChanged(state: Int, profileName: String?, msg: String?) {
            LogUtil.e("stateChanged state:$state profileName:$profileName m:$msg")
            handler.post { updateStatus(state) }
        }

        override fun trafficUpdated(txRate: Long, rxRate: Long, txTotal: Long, rxTotal: Long) {
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerActivityComponent
            .builder()
            .appComponent(appComponent)
            .build()
            .inject(this)
    }

    override fun settingContentView() {
        // The presenter gets its view before the layout is set and before initActivity issues its
        // requests.
        mPresenter?.attachView(this)
        setContentView(R.layout.activity_main_discovpn)
    }

    override fun initActivity() {
        toolbarIvTitle?.visibility = View.GONE
        toolbarMsgTitle?.visibility = View.GONE
        toolbarInviteTitle?.visibility = View.GONE
        toolbarActionTest?.visibility = View.GONE
        toolbarRightTv?.visibility = View.GONE
        // The toolbar icon acts as back and is shown only while a tab has pages stacked above its
        // root.
        toolbarIcon?.setOnClickListener { onBackPressed() }

        navView?.menu?.apply {
            add(Menu.NONE, NAV_HOME, 0, getString(R.string.title_main)).setIcon(android.R.drawable.ic_menu_myplaces)
            add(Menu.NONE, NAV_SETTING, 1, "设置").setIcon(android.R.drawable.ic_menu_preferences)
            add(Menu.NONE, NAV_MINE, 2, "我的").setIcon(android.R.drawable.ic_menu_info_details)
        }
        // Each selection makes that page the root of a new stack, so the pages opened from the
        // previous tab are dropped. Returning true keeps the item highlighted.
        navView?.setOnItemSelectedListener { item ->
            when (item.itemId) {
                NAV_HOME -> showPage(page { MainFragment.create() }, getString(R.string.title_main), true)
                NAV_SETTING -> showPage(page { SettingFragment.create() }, "设置", true)
                NAV_MINE -> showPage(page { MineFragment.create() }, "我的", true)
            }
            true
        }
        showPage(page { MainFragment.create() }, getString(R.string.title_main), true)

        // Binding is asynchronous; the current state reaches updateStatus once onServiceConnected
        // runs.
        attachService()

        mPresenter?.getUser()
        mPresenter?.updateConfigFromServer()
        // A null versionName is sent as "".
        mPresenter?.checkUpdate(packageManager.getPackageInfo(packageName, 0).versionName ?: "")
        mPresenter?.queryUserTempMember()
        mPresenter?.queryActivityMobileInfo()
        mPresenter?.getNotice()
    }

    override fun onStart() {
        super.onStart()
        // Does nothing until the service is connected or once the callback is registered.
        // Otherwise it retries a registration that failed with a RemoteException.
        serviceBoundContext.registerCallback()
    }

    override fun onDestroy() {
        // Unregisters the callback and unbinds before the activity's context goes away.
        serviceBoundContext.detachService()
        super.onDestroy()
    }

    /**
     * Also called by VPNMainServiceBoundContext.binderDied to bind again.
     */
    fun attachService() {
        serviceBoundContext.attachService(callback)
    }

    /**
     * 更新 VPN 状态
     */
    fun updateStatus(status: Int) {
        mStatus = status
        AppData.statusVpn = status
        // CONNECTING and STOPPING leave the progress dialog up; only a final state closes it.
        if (status == State.CONNECTED || status == State.STOPPED) {
            dismissProgressDialog()
        }
        // A MainFragment without a view is skipped; it reads mStatus when it is created.
        createdPage<MainFragment>()?.updateStatus(status)
    }

    /**
     * Finds the cached fragment of a page, or creates it.
     */
    private inline fun <reified T : Fragment> page(create: () -> T): T {
        // Uses the same tag that switchTo uses when adding, so a page opened before (or restored
        // after recreation) is reused instead of duplicated.
        return supportFragmentManager.findFragmentByTag(T::class.java.name) as T? ?: create()
    }

    /**
     * The fragment of a page whose view exists, or null.
     */
    private inline fun <reified T : Fragment> createdPage(): T? {
        return (supportFragmentManager.findFragmentByTag(T::class.java.name) as T?)?.takeIf { it.view != null }
    }

    /**
     * Opens a page on top of the current tab's pages, or as the root of a tab.
     */
    private fun showPage(fragment: Fragment, title: String, root: Boolean = false) {
        if (root) {
            pages.clear()
        } else {
            // A page that is opened again moves to the top instead of appearing twice. For
            // example, [Main, ProfileList, Coupon] followed by opening ProfileList gives [Main,
            // Coupon, ProfileList].
            pages.removeAll { it.first === fragment }
        }
        pages.add(Pair(fragment, title))
        switchTo(fragment, title)
    }

    /**
     * Hides the shown fragments (after a recreation, those the fragment manager restored) and shows
     * this one. The transaction runs at once, so the page's views exist when this returns.
     */
    private fun switchTo(fragment: Fragment, title: String) {
        val transaction = supportFragmentManager.beginTransaction()
        // Fragments of earlier tabs stay added but hidden, so any visible fragment other than this
        // one is hidden.
        supportFragmentManager.fragments.filter { it !== fragment && !it.isHidden }.forEach { transaction.hide(it) }
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.frame_layout_content, fragment, fragment.javaClass.name)
        }
        // Committing now lets callers such as the FAQ and payment paths call loadUrl on the page
        // right after showPage. Allowing state loss lets it run from onActivityResult or delayed
        // posts.
        transaction.commitNowAllowingStateLoss()
        currentFragment = fragment
        toolbarTitle?.text = title
        // With only the tab root in pages, the back icon is hidden.
        toolbarIcon?.visibility = if (pages.size > 1) View.VISIBLE else View.GONE
    }

    /**
     * Back closes the top page; on a tab root it returns to the home tab, and on home it leaves.
     */
    override fun onBackPressed() {
        if (pages.size > 1) {
            // Drops the top page and shows the one beneath it; the dropped fragment stays added,
            // hidden, for page() to reuse.
            pages.removeAt(pages.size - 1)
            val (fragment, title) = pages.last()
            switchTo(fragment, title)
        } else if (currentFragment !is MainFragment) {
            // Setting the selected item runs the nav listener, which makes home the root of a new
            // stack.
            navView?.selectedItemId = NAV_HOME
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Taps that fragments pass on by view id.
     */
    fun onFragmentViewOnClick(id: Int) {
        when (id) {
            // STOPPED connects; any other state, CONNECTING and STOPPING included, disconnects.
            R.id.img_status -> if (mStatus == State.STOPPED) connect() else disconnect()
            // This only starts a connection; it never disconnects.
            R.id.tv_dayVip -> if (mStatus == State.STOPPED) connect()
            R.id.tv_ceSu -> pingAll(true)
            R.id.profile_line -> showPage(page { ProfileListFragment.create() }, "选择线路")
            R.id.cl_app_layout, R.id.app_layout -> showPage(page { AppCenterFragment.create() }, "应用中心")
            R.id.tv_qw -> showPage(page { AppCenterQWFragment.create() }, getString(R.string.highQualityApplicationsOutsideTheWall))
            R.id.tv_share, R.id.mine_share -> showPage(page { ShareFragment.create() }, "邀请好友")
            R.id.ll_zhk -> showPage(page { ZHKFragment.create() }, "账号卡")
            R.id.background_running -> showPage(page { BackgroundSettingFragment.create() }, "后台运行")
            R.id.mine_coupons, R.id.mine_dhm -> showPage(page { CouponFragment.create() }, "兑换码")
            R.id.mine_top_up -> toTopUpFragment()
            R.id.mine_top_up_record -> showPage(page { TopUpRecordFragment.create() }, "充值记录")
            R.id.mine_about -> showPage(page { AboutFragment.create() }, "关于我们")
            R.id.mine_advanced -> showPage(page { AdvancedFragment.create() }, "高级设置")
            R.id.message_layout -> showPage(page { MessageFragment.create() }, getString(R.string.title_message))
            R.id.activity_layout -> showPage(page { ActivityCenterFragment.create() }, "活动中心")
            R.id.mine_faq -> {
                val fragment = page { CommonWebViewFragment.create() }
                showPage(fragment, "常见问题")
                // loadUrl runs after showPage, when the web page's view already exists.
                fragment.loadUrl(AppData.webConfig.helpUrl)
            }
            R.id.mine_gw_address -> openBrowser(AppData.webConfig.homeUrl)
            R.id.teleg_layout -> openBrowser(AppData.webConfig.telegram)
            R.id.mine_connectus -> ConnectUsDialog(this, object : ConnectUsDialog.OnClickListener {
                override fun onOnlineClick() {
                    showFeedbackFragment()
                }

                override fun onGWClick() {
                    openBrowser(AppData.webConfig.homeUrl)
                }
            }).show()
            R.id.switchAccounts, R.id.mine_login -> {
                startActivity(Intent(this, LoginActivity::class.java))
                // The activity finishes so back does not return to the old account's screen.
                finish()
            }
            R.id.ll_bindEmail -> {
                val user = AppData.loggedUser
                // Only a trial user is sent to register an email.
                if (user != null && AppUtils.isTrailUser(user)) {
                    toBindEmail()
                }
            }
        }
    }

    private fun openBrowser(url: String) {
        // A blank address is ignored, and a device with no app for it only logs the failure.
        if (url.isBlank()) return
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            LogUtil.e("openBrowser: ${e.message}")
        }
    }

    private fun toBindEmail() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("type", "register")
        startActivity(intent)
    }

    /**
     * 连接: the system's VPN consent first (VpnService.prepare), then the chosen line, or for the
     * automatic line the best one for the user's membership, is reported to the server
     * (vpn/connect/), which answers with the time to wait before the service may use it (postConnect).
     */
    private fun connect() {
        val consent = VpnService.prepare(this)
        // prepare() returns null once consent has been given. Otherwise the system dialog opens,
        // and onActivityResult calls connectLine when it returns RESULT_OK.
        if (consent != null) startActivityForResult(consent, REQUEST_CONNECT) else connectLine()
    }

    private fun connectLine() {
        val app = MyApp.app!!
        var profileId = app.profileId()
        // An id of 0 or less means no line is chosen. The automatic pick then depends on whether
        // the user still has time left, for example timeRemaining 0 or a missing user selects for
        // a non-member.
        if (profileId <= 0) {
            profileId = app.profileManager!!.getAutoProfileId((AppData.loggedUser?.timeRemaining ?: 0) > 0)
        }
        val profile = app.profileManager!!.getProfile(profileId.toLong())
        // This also covers an automatic pick that finds no line.
        if (profile == null) {
            showErrorToast(getString(R.string.thereAreCurrentlyNoAvailableLines))
            return
        }
        // The line is recorded as connected before the server answers; the service is told to use
        // it only in postConnect.
        app.connectProfileIdInt(profileId)
        PrefUtils.addProfileId(this, profile.nodeId.toString())
        mPresenter?.postConnect(profile.nodeId.toString(), profileId)
    }

    private fun disconnect() {
        // The server is told and the service is stopped at once, without waiting for an answer. A
        // second use(-1) does nothing, because stopRunner returns when the state is already
        // STOPPED.
        mPresenter?.postDisConnect()
        postDisConnect()
    }

    override fun postConnect(time: Int, profileId: Int) {
        // time is in seconds, so 3 waits 3000 ms. When the service is not bound, bgService is
        // null: the dialog still closes and nothing connects.
        handler.postDelayed({
            dismissProgressDialog()
            try {
                serviceBoundContext.bgService?.use(profileId)
            } catch (e: Exception) {
                LogUtil.e("use: ${e.message}")
            }
        }, time * 1000L)
    }

    override fun postDisConnect() {
        try {
            serviceBoundContext.bgService?.use(-1)
        } catch (e: Exception) {
            LogUtil.e("use: ${e.message}")
        }
    }

    /**
     * 切换线路: the line becomes the chosen one and is shown on the home page; needConnect
     * (re)connects with it and backToMain closes the line list. The line list may hand over a
     * null row, which is ignored.
     */
    fun onSwitchProfile(profile: Profile?, needConnect: Boolean, backToMain: Boolean) {
        // Order matters: the line list is closed before connecting. A running session is stopped
        // and connect runs 500 ms later, and the service's worker runs the stop and the later
        // start in order.
        profile ?: return
        MyApp.app!!.profileIdInt(profile.id.toInt())
        createdPage<MainFragment>()?.updateProfile(profile)
        if (backToMain) {
            onBackPressed()
        }
        if (needConnect) {
            if (mStatus == State.STOPPED) {
                connect()
            } else {
                disconnect()
                handler.postDelayed({ connect() }, 500)
            }
        }
    }

    fun pingAll(showDialog: Boolean = false) {
        mPresenter?.tcpPingAll(showDialog)
    }

    fun toTopUpFragment() {
        showPage(page { TopUpFragment.create() }, "充值")
    }

    fun onOpenPay(data: PayDataResponseModel) {
        val fragment = page { WebViewFragment.create() }
        showPage(fragment, "支付")
        fragment.loadUrl(data)
    }

    fun showPaySuccessTips() {
        showInfoToast(getString(R.string.pay_success))
    }

    fun showFeedbackFragment() {
        val fragment = page { OnlineFeedbackWebViewFragment.create() }
        showPage(fragment, "在线客服")
        fragment.loadUrl(VPNCrisp.getInstance().supportPageUrl)
    }

    fun showZHK() {
        ZHKDialog(this).show()
    }

    /**
     * Trial users are offered to bind an email once the server enables it.
     */
    fun showBindingEmail() {
        val user = AppData.loggedUser ?: return
        if (AppUtils.isTrailUser(user) && AppData.webConfig.show_email) {
            BindingEmailTipsDialog(this, object : BindingEmailTipsDialog.OnClickListener {
                override fun onTopUpClick(viewId: Int) {
                    toBindEmail()
                }
            }).show()
        }
    }

    /**
     * 新消息提示 on the 我的 tab, which holds the message centre.
     */
    fun onUpdateNewItem() {
        // Shown on the 我的 tab only while hasNewMsg() is true; otherwise the badge is hidden.
        navView?.getOrCreateBadge(NAV_MINE)?.isVisible = MyApp.app!!.hasNewMsg()
    }

    fun onOpenShareBottom() {
        ShareBottomDialog(this, object : ShareBottomDialog.OnClickListener {
            override fun onTopUpClick(viewId: Int) {
                when (viewId) {
                    R.id.tv_share_now_qq -> shareTo(QQ_PACKAGE, "qq")
                    R.id.tv_share_now_wechat -> shareTo(WECHAT_PACKAGE, "weixin")
                    // Goes through the same click path as the share button to open ShareFragment.
                    R.id.tv_share -> onFragmentViewOnClick(R.id.tv_share)
                }
            }
        }).show()
    }

    fun onShareToQQ() {
        // A null share type means this share is not reported to the server.
        shareTo(QQ_PACKAGE, null)
    }

    /**
     * Shares the invite link to one app; a share made for the reward is reported to the server.
     */
    private fun shareTo(packageName: String, shareType: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // setPackage limits the intent to that one app, so ActivityNotFoundException means the app
        // is not installed. The share is reported as soon as the app opens, not when the user
        // actually sends it.
        intent.setPackage(packageName)
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " " + AppData.loggedUser?.inviteUrl.orEmpty())
        try {
            startActivity(intent)
            shareType?.let { mPresenter?.toShareSuccess(it) }
        } catch (e: ActivityNotFoundException) {
            showErrorToast("未安装该应用")
        }
    }

    fun toScanActivity() {
        startActivityForResult(Intent(this, ScanActivity::class.java), ScanActivity.REQUEST_SCAN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Consent that is refused, or any other request code, does not connect.
        if (requestCode == REQUEST_CONNECT && resultCode == RESULT_OK) connectLine()
        if (requestCode != ScanActivity.REQUEST_SCAN || resultCode != RESULT_OK) return
        // A missing result string gives null from Gson, and the result is ignored.
        val bean = Gson().fromJson(data?.getStringExtra("result"), QRCodeBean::class.java) ?: return
        val content = bean.data ?: return
        // "accountCard" logs in and "tmpMember" claims a temporary membership; any other type is
        // treated as a redemption code and opened in the coupon page.
        when (bean.type) {
            "accountCard" -> {
                showProgressDialog("正在登录...")
                mPresenter?.scanQrcodeLogin(content)
            }
            "tmpMember" -> mPresenter?.commitUserTempMember(content)
            else -> {
                val coupon = page { CouponFragment.create() }
                showPage(coupon, "兑换码")
                coupon.onScanResult(content)
            }
        }
    }

    override fun restartApp() {
        // Falls back to SplashActivity when there is no launch intent; the flags start a fresh
        // task without the current screens.
        val intent = packageManager.getLaunchIntentForPackage(packageName) ?: Intent(this, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    override fun showDownloadDialogWarring(downloadUrl: String, version: String) {
        // Downloading only opens the address in a browser; cancelling does nothing.
        AlertDialog.Builder(this)
            .setTitle("发现新版本 $version")
            .setMessage("是否下载新版本？")
            .setNegativeButton("取消", null)
            .setPositiveButton("下载") { _, _ -> openBrowser(downloadUrl) }
            .show()
    }

    override fun onLoginComplete() {
        updateUserInfo()
    }

    override fun updateUserInfo() {
        // Only pages whose views exist are refreshed; the others load current data when they are
        // created.
        createdPage<MainFragment>()?.onChangeStatus()
        createdPage<MineFragment>()?.onChangeStatus()
        createdPage<TopUpFragment>()?.onChangeStatus()
    }

    override fun updateUserTempMember() {
        createdPage<TopUpFragment>()?.onChangeStatus()
    }

    override fun updateProfiles() {
        createdPage<ProfileListFragment>()?.updateList()
    }

    override fun showGetUserTempMember() {
        // The user and the temporary membership are requested again so the pages can show the new
        // membership.
        ShowUserTempMemberDialog(this).show()
        mPresenter?.getUser()
        mPresenter?.queryUserTempMember()
    }

    override fun showActivityMobileInfo() {
        val info = AppData.activityMobileInfo ?: return
        if (!info.show) return
        // An invite address that is not empty selects the invite dialog. Otherwise the plain
        // dialog opens the activity address, and a blank address opens nothing.
        if (info.inviteUrl.isNotEmpty()) {
            PhoneBillActivityInviteDialog(this, object : PhoneBillActivityInviteDialog.OnClickListener {
                override fun onTopUpClick(viewId: Int) {
                    openActivityWeb(info.inviteUrl)
                }
            }).show()
        } else {
            PhoneBillActivityDialog(this, object : PhoneBillActivityDialog.OnClickListener {
                override fun onTopUpClick(viewId: Int) {
                    openActivityWeb(info.activityUrl)
                }
            }).show()
        }
    }

    private fun openActivityWeb(link: String) {
        if (link.isBlank()) return
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtra("to", "activity")
        intent.putExtra("title", "")
        intent.putExtra("link", link)
        startActivity(intent)
    }

    override fun showNotice(open: Boolean, content: String) {
        // Only a notice the server has switched on is shown.
        if (!open) return
        NoticeTipsDialog(this).setContent(content).show()
    }
}

/**
 * Keeps VPNMainActivity bound to the VPN service, and binds again when the service dies.
 */
private class VPNMainServiceBoundContext(private val activity: VPNMainActivity) : ServiceBoundContext(activity) {
    override fun onServiceConnected() {
        try {
            // Reads the state over IPC once the service is bound. A null bgService returns, and a
            // remote failure is only logged.
            val state = bgService?.state ?: return
            activity.runOnUiThread { activity.updateStatus(state) }
        } catch (e: Exception) {
            LogUtil.e("onServiceConnected: ${e.message}")
        }
    }

    override fun binderDied() {
        // Runs on a binder thread after the service process died. detachService clears the old
        // connection and binder, so the attachService below creates a new binding instead of
        // returning early.
        detachService()
        MyApp.app!!.crashRecovery()
        activity.attachService()
    }
}
