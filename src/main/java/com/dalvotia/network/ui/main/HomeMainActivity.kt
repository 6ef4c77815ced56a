/*
 * Runs the home screen: it binds to a background connection service through
 * HomeMainServiceBoundContext, shows the connection state, the chosen node and a list of web
 * links, and starts or stops connections. State changes arrive on the binder callback, get posted
 * to the main thread and are applied by updateStatus, which stores them in mStatus. The status
 * button reads mStatus to choose between serviceLoad and serviceStop. serviceLoad picks a profile
 * id and calls use on the service, or polls isServiceConnected first if the service is not yet
 * bound. HomeMainViewModel results come back through LiveData observers registered in initData,
 * and loadData re-requests them.
 */
package com.dalvotia.network.ui.main

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.shadowsocks.aidl.IShadowsocksServiceCallback
import com.github.shadowsocks.utils.LogUtil
import com.github.shadowsocks.utils.State
import com.google.gson.Gson
import com.azhon.appupdate.manager.DownloadManager
import com.dalvotia.network.AppData
import com.dalvotia.network.MyApp
import com.dalvotia.network.R
import com.dalvotia.network.database.Profile
import com.dalvotia.network.ext.doubleClick
import com.dalvotia.network.ext.gone
import com.dalvotia.network.ext.setVisibleBy
import com.dalvotia.network.ext.showToast
import com.dalvotia.network.ext.visible
import com.dalvotia.network.mvp.model.User
import com.dalvotia.network.ui.activity.WebViewActivity
import com.dalvotia.network.ui.base.BaseVMActivity
import com.dalvotia.network.ui.main.adapter.HomeItemListAdapter
import com.dalvotia.network.ui.main.entity.VersionInfoEntity
import com.dalvotia.network.ui.main.viewmodel.HomeMainViewModel
import com.dalvotia.network.util.LogUtils
import com.dalvotia.network.util.PrefUtils
import com.dalvotia.network.util.SPUtils
import com.dalvotia.network.databinding.ActivityHomeMainBinding

class HomeMainActivity : BaseVMActivity<HomeMainViewModel, ActivityHomeMainBinding>() {

    /**
     * HomeMainServiceBoundContext sets this true when the service binds and false when it unbinds.
     * serviceLoad and waitServiceLoad read it to decide whether to call the service now or to
     * poll.
     */
    var isServiceConnected: Boolean = false

    /**
     * Held per activity instance: the first STOPPED click creates an auto profile, and later
     * clicks reuse the current profile.
     */
    private var mFirstConnect = false

    /**
     * Set when a node comes back from NodeListActivity, so that onResume skips loadData. It stays
     * true until loadData runs again, for example when updateStatus sees CONNECTED.
     */
    private var mIsToNode = false

    private var mUserInfoData: User? = null

    /**
     * Start time in ms of the current wait for binding; waitServiceLoad measures its 15000 ms
     * window from this value.
     */
    private var waitServiceLoadTime = 0L

    private var mAnimatorSet: AnimatorSet? = null

    private val mHomeAdapter = HomeItemListAdapter()

    /**
     * Last state reported by the service, compared against State constants. The status button and
     * serviceReload branch on it, and any value they do not list does nothing.
     */
    private var mStatus = 4

    private val serviceBoundContext = HomeMainServiceBoundContext(this)

    /**
     * Main-thread handler that moves binder callbacks onto the UI thread and runs delayed retries.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun getTitleBar(): View = mViewBinding.viewToolbarLine

    /**
     * Its methods are called off the main thread, so stateChanged posts to handler before
     * updateStatus touches views. Traffic figures are only logged here.
     */
    private val callback = object : IShadowsocksServiceCallback.Stub() {

        override fun stateChanged(state: Int, profileName: String?, msg: String?) {
            LogUtil.e("stateChanged state:$state profileName:$profileName m:$msg")
            handler.post {
                updateStatus(state)
            }
        }

        override fun trafficUpdated(
            txRate: Long,
            rxRate: Long,
            txTotal: Long,
            rxTotal: Long
        ) {
            LogUtils.e("txRate:" + txRate + " /s, rxRate: " + rxRate + " /s" + ", txTotal: " + txTotal + ", rxTotal: " + rxTotal)
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.e("onResume")
        // A node pick sets mIsToNode in the result callback before the activity resumes, so
        // returning from NodeListActivity with a node does not trigger loadData.
        if (!mIsToNode) {
            loadData()
        }
    }

    /**
     * Fires every HomeMainViewModel request, and the results reach the observers set up in
     * initData. Clearing mIsToNode here lets later resumes reload again.
     */
    override fun loadData() {
        super.loadData()
        mIsToNode = false
        viewModel.getUserInfo()
        viewModel.getWebLink()
        viewModel.getProfileList()
        viewModel.getNoticeList()
        viewModel.getChannels()
        viewModel.getProducts()
        viewModel.getVersionInfo_2()
        viewModel.getWebConfig()
    }

    override fun initData() {
        super.initData()

        mUserInfoData = AppData.loggedUser

        // Starts binding early, before any click needs the service; the outcome arrives later in
        // HomeMainServiceBoundContext.
        if (!isServiceConnected) {
            attachService()
        }

        // Chooses the header: the auto-select label and icon when mStatus equals STOPPED,
        // otherwise the app's current profile if there is one.
        if (mStatus == State.STOPPED) {
            mViewBinding.tvImgCountry.text = "自动选择"
            mViewBinding.imgCountry.setImageResource(R.mipmap.ic_icon_auto)
        } else {
            val profile = MyApp.app!!.currentProfile()
            if (profile != null) {
                updateProfile(profile)
            }
        }
        // Both axes pulse from 1.0 to 1.2 and back over 2000 ms; repeatCount -1 loops them until
        // onDestroy cancels the set.
        val scaleX = ObjectAnimator.ofFloat(mViewBinding.imgAnimation, "scaleX", 1.0f, 1.2f, 1.0f)
        scaleX.duration = 2000
        scaleX.repeatCount = -1

        val scaleY = ObjectAnimator.ofFloat(mViewBinding.imgAnimation, "scaleY", 1.0f, 1.2f, 1.0f)
        scaleY.duration = 2000
        scaleY.repeatCount = -1

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.start()
        mAnimatorSet = animatorSet

        mViewBinding.recyclerView.adapter = mHomeAdapter

        // Handles a node check result. The profile with that id gets the returned protocol
        // parameter, is saved and shown, and the service is told to use it after waiting_time
        // seconds, so 3 gives a 3000 ms delay. If no profile has that id, nothing happens.
        viewModel.connectNodeIdData.observe(this) {
            LogUtils.e("节点校验-" + Gson().toJson(it))
            val profileManager = MyApp.app!!.profileManager!!.getProfile(it.profileId)

            LogUtils.e("当前节点-" + Gson().toJson(profileManager))

            profileManager?.apply {
                this.protocol_param = it.protoparam
                MyApp.app!!.profileManager!!.updateProfile(this)
                updateProfile(this)

                // Switch to the updated node once the server-side waiting time has passed
                Handler(Looper.getMainLooper()).postDelayed({
                    // Read again only for the log; the switch below uses the id, not this object.
                    val newProfileManager =
                        MyApp.app!!.profileManager!!.getProfile(it.profileId)
                    LogUtils.e("更新后的节点-" + it.profileId + Gson().toJson(newProfileManager))

                    serviceBoundContext.bgService?.use(it.profileId.toInt())

                }, it.waiting_time.toLong() * 1000)
            }
        }

        // Each group's data is flattened into one list, so the adapter does not see group
        // boundaries.
        viewModel.webLinkListData.observe(this) { webList ->
            mHomeAdapter.setList(webList.flatMap { it.data })
        }

        viewModel.userInfoData.observe(this) { userEntity ->
            mUserInfoData = userEntity
            // A null user or a null timeRemaining counts as 0 and gives the upgrade text; any
            // positive value gives the renew text.
            if ((mUserInfoData?.timeRemaining ?: 0) > 0) {
                mViewBinding.tvVip.text = "续费VIP"
            } else {
                mViewBinding.tvVip.text = "升级为VIP"
            }
        }

        viewModel.versionInfo.observe(this) {
            startUpdate(it)
        }

        viewModel.noticeListData.observe(this) {
            // The unread dot shows when any notice is unread or when the list is null; a list
            // where every notice is read hides it.
            mViewBinding.viewRead.setVisibleBy(it?.any { !it.read } ?: true)
        }

        viewModel.getWebConfigData().observe(this) {
            // Only a non-empty domain list is saved, as its JSON text, so an empty or missing list
            // leaves the stored value in place.
            if (!it?.api_domain_list.isNullOrEmpty()) {
                val apiDomain = Gson().toJson(it?.api_domain_list)
                SPUtils.setBaseOnlineDomainAPIList(apiDomain)
            }
        }
    }


    /**
     * Builds and starts an APK download from the server's version info. The version code is fixed,
     * while the URL, version name and description come from versionInfoEntity, and forcedUpgrade
     * is on.
     */
    private fun startUpdate(versionInfoEntity: VersionInfoEntity) {
        val build = DownloadManager.Builder(this).run {
            apkUrl(versionInfoEntity.appUrl)
            apkName("sulian.apk")
            smallIcon(R.mipmap.icon_app_logo)
            showNewerToast(true)
            apkVersionCode(100)
            apkVersionName(versionInfoEntity.latestVersion)
            enableLog(true)
            jumpInstallPage(true)
            dialogButtonTextColor(Color.WHITE)
            showNotification(true)
            showBgdToast(false)
            forcedUpgrade(true)
            apkDescription(versionInfoEntity.content)
            build()
        }
        build?.download()
    }

    /**
     * Shows a profile in the node header. A negative id gives the auto label, and a null id makes
     * the !! throw. The flag path is appended to SPUtils.getBaseURL() with no separator added, so
     * the path must fit the base as stored. An empty path shows the auto icon.
     */
    fun updateProfile(profile: Profile) {
        if ((profile.id!! < 0)) {
            mViewBinding.tvImgCountry.text = "自动选择"
        } else {
            mViewBinding.tvImgCountry.text = profile.name
        }

        if (profile.flag_image.isNullOrEmpty()) {
            mViewBinding.imgCountry.setImageResource(R.mipmap.ic_icon_auto)
        } else {
            Glide.with(this@HomeMainActivity)
                .load(SPUtils.getBaseURL() + profile.flag_image)
                .apply(RequestOptions.circleCropTransform())
                .into(mViewBinding.imgCountry)
        }
    }

    override fun setEventListener() {
        // Links marked app_open open in WebViewActivity with title and url extras; other links go
        // to any app that handles ACTION_VIEW. The click is reported to the view model only when
        // an activity was started, because the catch returns first.
        mHomeAdapter.setOnItemClickListener { adapter, view, position ->
            val webEntity = mHomeAdapter.getItem(position)
            if (webEntity.app_open == true) {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("title", webEntity.name)
                intent.putExtra("url", webEntity.link)
                startActivity(intent)
            } else {
                val intent = Intent()
                intent.data = Uri.parse(webEntity.link)
                intent.action = "android.intent.action.VIEW"
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No app can open this link; the tap does nothing.
                    return@setOnItemClickListener
                }
            }
            viewModel.sendWebLinkData(webEntity.id.toString())
        }

        // The chosen node comes back through profileLauncher.
        mViewBinding.layoutSelectLine.doubleClick {
            val intent = Intent(this, NodeListActivity::class.java)
            profileLauncher.launch(intent)
        }

        mViewBinding.imgMenu.doubleClick {
            startActivity(Intent(this, PersonalCenterActivity::class.java))
            overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out)
        }

        mViewBinding.imgNotice.doubleClick {
            startActivity(Intent(this, NoticeListActivity::class.java))
        }


        // Acts on mStatus: STOPPED starts a connection, and CONNECTED or CONNECTING stops it and
        // reports the disconnect. The button is swapped for the animation before serviceLoad,
        // which swaps it back on failure.
        mViewBinding.imgStatus.setOnClickListener {
            LogUtils.e("点击按钮状态为：$mStatus---")

            when (mStatus) {
                State.STOPPED -> {
                    mViewBinding.lottieAnimationView.setAnimation(R.raw.connecting)
                    mViewBinding.lottieAnimationView.visible()
                    mViewBinding.imgStatus.gone()

                    // The first connect in this activity creates an auto profile, makes it current
                    // and shows it; later connects go straight to serviceLoad with whatever
                    // profile is current.
                    if (!mFirstConnect) {
                        // 创建自动配置
                        val profile = MyApp.app!!.createAutoProfile()
                        // 设置当前配置的id
                        MyApp.app!!.profileIdInt.invoke(profile.id!!.toInt())

                        updateProfile(profile)

                        serviceLoad()

                        mFirstConnect = true
                    } else {
                        serviceLoad()
                    }
                }

                State.CONNECTED, State.CONNECTING -> {
                    serviceStop()
                    viewModel.postDisConnect()
                }
            }
        }

        // Stops without calling postDisConnect, unlike the status button path, and restores the
        // button at once instead of waiting for updateStatus.
        mViewBinding.lottieAnimationView.doubleClick {
            vibrate()
            serviceStop()
            mViewBinding.lottieAnimationView.gone()
            mViewBinding.imgStatus.visible()
        }

        mViewBinding.layoutPayment.doubleClick {
            startActivity(Intent(this, PaymentActivity::class.java))
        }
    }

    override fun onStart() {
        super.onStart()
        serviceBoundContext.registerCallback()
    }

    /**
     * Cancels the endlessly repeating pulse so that it stops with the activity.
     */
    override fun onDestroy() {
        mAnimatorSet?.cancel()
        mAnimatorSet = null
        super.onDestroy()
    }

    fun attachService() {
        serviceBoundContext.attachService(callback)
    }

    fun updateTraffic(txRate: Long, rxRate: Long, txTotal: Long, rxTotal: Long) {
        mViewBinding.tvTx.text =
            "txRate:" + txRate + "     rxRate:" + rxRate + "\n txTotal :" + txTotal + "        rxTotal:" + rxTotal
    }

    /**
     * Stores the state, then sets text, button and animation for CONNECTING, CONNECTED and
     * STOPPED; any other value changes only mStatus. needDissMiss only decides whether the loading
     * dialog is dismissed on STOPPED: onServiceConnected passes false, and the binder callback
     * uses the default true.
     */
    fun updateStatus(status: Int, needDissMiss: Boolean = true) {
        LogUtils.e("更新状态updateStatue:$status------$needDissMiss")
        mStatus = status
        if (status == State.CONNECTING) {
            mViewBinding.tvImgStatus.text = "正在连接"
            mViewBinding.tvStatus.text = "正在连接..."
            mViewBinding.imgStatus.gone()
            mViewBinding.lottieAnimationView.visible()
            mViewBinding.lottieAnimationView.setAnimation(R.raw.connecting)
            mViewBinding.lottieAnimationView.playAnimation()
        }

        if (status == State.CONNECTED) {
            dismissLoadingDialog()
            // Reaching CONNECTED refreshes all data through loadData, which also clears mIsToNode.
            loadData()
            mViewBinding.tvStatus.text = "已连接"
            vibrate()
            mViewBinding.tvImgStatus.text = "断开连接"
            mViewBinding.imgStatus.gone()
            mViewBinding.lottieAnimationView.visible()
            mViewBinding.lottieAnimationView.setAnimation(R.raw.connected)
            mViewBinding.lottieAnimationView.playAnimation()
        }

        if (status == State.STOPPED && needDissMiss) {
            mViewBinding.tvStatus.text = "未连接"
            dismissLoadingDialog()
            mViewBinding.tvImgStatus.text = "点击连接"
            mViewBinding.imgStatus.visible()
            mViewBinding.lottieAnimationView.gone()
        }

        if (status == State.STOPPED && !needDissMiss) {
            mViewBinding.tvStatus.text = "未连接"
            mViewBinding.tvImgStatus.text = "点击连接"
            mViewBinding.imgStatus.visible()
            mViewBinding.lottieAnimationView.gone()
        }
    }


    /**
     * Sends -1 to the service's use, the same call serviceUse makes with a real id. Nothing is
     * sent while the service is unbound, and errors are only logged.
     */
    private fun serviceStop() {
        serviceBoundContext.bgService?.apply {
            try {
                this.use(-1)
            } catch (e: Exception) {
                LogUtils.e("${e.message}")
            }
        }
    }

    // Polls every 500 ms until the service is bound, giving up after 15 s
    private fun waitServiceLoad(profileId: Int) {
        // With 500 ms steps, the 15000 ms window allows about 30 checks before the timeout toast.
        if (System.currentTimeMillis() - waitServiceLoadTime < 15000) {
            if (isServiceConnected) {
                LogUtils.e("开始链接---waitServiceLoad------$isServiceConnected")
                serviceUse(profileId)
            } else {
                handler.postDelayed({
                    LogUtils.e("开始链接---waitServiceLoad------$isServiceConnected")
                    waitServiceLoad(profileId)
                }, 500)
            }
        } else {
            dismissLoadingDialog()
            showToast("连接超时 请重试")
            LogUtils.e("开始链接---waitServiceLoad大于5秒------$isServiceConnected")
        }
    }

    /**
     * The profile lookup only feeds the log. The service receives the id after a 100 ms delay, and
     * nothing is sent if the service is unbound by then.
     */
    private fun serviceUse(profileId: Int) {
        val profile = MyApp.app!!.profileManager?.getProfile(profileId.toLong())
        val nodeId = profile?.nodeId
        val profileJson = Gson().toJson(profile)

        LogUtils.e("获取nodeID$nodeId-----profileId---$profileId---$profileJson")

        Handler(Looper.getMainLooper()).postDelayed({
            serviceBoundContext.bgService?.use(profileId)
        }, 100)
    }

    private fun prepareStartService() {
    }

    /**
     * Starts a connection. It requires a current profile, picks a random auto profile id filtered
     * by mCountry, makes it the connecting profile, stores its node id, and calls the service now
     * or after polling. Each early return restores the status button; exceptions are logged and
     * the remaining steps are skipped.
     */
    private fun serviceLoad() {
        LogUtils.e("开始链接---serviceLoad")
        if (MyApp.app!!.currentProfile() == null) {
            showToast(getString(R.string.profile_empty))
            mViewBinding.lottieAnimationView.gone()
            mViewBinding.imgStatus.visible()
            return
        }
        try {
            // mCountry is empty until a node is picked, and then holds that node's flag. A result
            // of 0 or below means no line is available.
            val profileId = MyApp.app!!.profileManager!!.getAutoProfileIdRandom(true, mCountry)
            if (profileId <= 0) {
                showToast(getString(R.string.thereAreCurrentlyNoAvailableLines))
                dismissLoadingDialog()
                mViewBinding.lottieAnimationView.gone()
                mViewBinding.imgStatus.visible()
                return
            }

            MyApp.app!!.connectProfileIdInt.invoke(profileId)

            LogUtil.e("NOVA- serviceLoad" + Gson().toJson(MyApp.app!!.currentProfile()) + "\n" + MyApp.app!!.currentProfile()?.host + "--" + MyApp.app!!.currentProfile()?.region)

            LogUtil.e("serviceLoad use id:" + profileId + " nodeId:" + MyApp.app!!.profileManager!!.getProfile(profileId.toLong())?.nodeId + " name:" + MyApp.app!!.profileManager!!.getProfile(
                    profileId.toLong()
                )?.name
            )
            val nodeId =
                MyApp.app!!.profileManager!!.getProfile(profileId.toLong())?.nodeId.toString()

            // If the id has no profile, the nullable nodeId becomes the text null here.
            PrefUtils.addProfileId(this,nodeId)

            if (isServiceConnected) {
                serviceUse(profileId)
            } else {
                // Marks the start of the 15000 ms window that waitServiceLoad checks.
                waitServiceLoadTime = System.currentTimeMillis()
                waitServiceLoad(profileId)
            }
        } catch (e: Exception) {
            LogUtils.e("${e.message}")
        }
    }

    /**
     * Runs after a node pick. When connected, it stops first and reconnects 500 ms later; when
     * stopped, it connects at once; in CONNECTING or any other state it does nothing.
     */
    private fun serviceReload() {
        if (mStatus == State.CONNECTED) {
            serviceStop()
            handler.postDelayed({
                LogUtils.e("回调开始---serviceReload--CONNECTED")
                serviceLoad()
            }, 500)
        } else if (mStatus  == State.STOPPED) {
            LogUtils.e("回调开始---serviceReload---STOPPED")
            serviceLoad()
        }
    }

    private fun vibrate() {
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // API 26 and later use a 200 ms VibrationEffect at default amplitude; older versions use
        // the deprecated duration overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(200)
        }
    }

    /**
     * Flag of the node picked last, passed to getAutoProfileIdRandom; it stays empty until a pick.
     */
    private var mCountry = ""

    /**
     * On RESULT_OK the profile comes back as JSON in the profile extra. The header is updated from
     * it and serviceReload applies it, and mIsToNode is set so that the following onResume skips
     * loadData.
     */
    private val profileLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            LogUtils.e("选择节点")
            mIsToNode = true
            val data = it.data?.getStringExtra("profile")
            var profile = Gson().fromJson(data, Profile::class.java)
            mCountry = profile.flag

            updateProfile(profile)

            serviceReload()
        }
    }

    companion object {
        private const val REQUEST_CONNECT = 1
    }

}
