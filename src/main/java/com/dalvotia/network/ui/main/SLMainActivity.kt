/*
 * Runs the main connect screen. It binds to the background proxy service through
 * SLServiceBoundContext and mirrors the service state into the button, status texts and
 * background. It also fills the screen from HomeMainViewModel data, loaded on every resume. A
 * connect tap goes prepareStartService, then VPN permission, then onActivityResult, then
 * serviceLoad. serviceLoad picks a profile, waits up to 15 s for the binding and asks the view
 * model to post a connect. The connectNodeIdData reply stores the returned protocol parameter on
 * that profile and, after the server's waiting time, tells the service to use it. mStatus,
 * mDelayedRunnable and isServiceConnected are shared state that these steps read and write.
 */
package com.dalvotia.network.ui.main

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.net.VpnService
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.azhon.appupdate.manager.DownloadManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.shadowsocks.aidl.IShadowsocksServiceCallback
import com.github.shadowsocks.utils.LogUtil
import com.github.shadowsocks.utils.State
import com.google.gson.Gson
import com.dalvotia.network.AppData
import com.dalvotia.network.MyApp
import com.dalvotia.network.R
import com.dalvotia.network.database.Profile
import com.dalvotia.network.databinding.ActivityHomeMainBinding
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

/**
 * Screen behaviour is split across the base class hooks initData (observers, binding),
 * setEventListener (clicks) and loadData (requests), plus lifecycle overrides.
 */
class SLMainActivity : BaseVMActivity<HomeMainViewModel, ActivityHomeMainBinding>() {
    private val mHomeAdapter = HomeItemListAdapter()
    /**
     * Last state passed to updateStatus; the imgStatus click handler and serviceReload branch on
     * it, so until the service reports a state it keeps this initial value.
     */
    private var mStatus: Int = 4
    /**
     * Written by SLServiceBoundContext when the binding connects or drops; serviceLoad and
     * waitServiceLoad decide from it whether the service can be used yet.
     */
    var isServiceConnected = false
    private val serviceBoundContext = SLServiceBoundContext(this)
    /**
     * Main-looper handler, so work posted from the service callback, the delayed use call and the
     * wait polls all run on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Start of the 15 s wait window, set by serviceLoad just before the first waitServiceLoad
     * call.
     */
    private var waitServiceLoadTime: Long = 0
    private var mAnimatorSet: AnimatorSet? = null
    /**
     * The pending delayed use() call, kept so that a newer node reply or serviceStop can cancel it
     * before it fires.
     */
    private var mDelayedRunnable: Runnable? = null
    /**
     * Binder callback given to the service; calls into a Stub can arrive on a binder thread, so
     * the state change is handed to handler before any view is touched.
     */
    private  val callback = object : IShadowsocksServiceCallback.Stub() {
        override fun stateChanged(state: Int, profileName: String?, msg: String?) {
            LogUtil.e("stateChanged state:${state} profileName:${profileName} m:${msg}")
            handler.post {
                updateStatus(state)
            }
        }
        // Traffic figures are only logged here; nothing on screen changes from this callback.
        override fun trafficUpdated(txRate: Long, rxRate: Long, txTotal: Long, rxTotal: Long) {
            LogUtils.e("txRate:${txRate} /s, rxRate: ${rxRate} /s, txTotal: ${txTotal}, rxTotal: ${rxTotal}")
        }
    }
    companion object {
        /**
         * One request code serves both the VPN permission screen and the posted direct call in
         * prepareStartService, so both paths meet in onActivityResult.
         */
        private const val REQUEST_CONNECT = 1
    }

    override fun getTitleBar(): View = mViewBinding.viewToolbarLine
    /**
     * Set when a node comes back from NodeListActivity so the onResume that follows skips
     * loadData; loadData clears it again.
     */
    private var mIsToNode = false
    /**
     * Flag of the node picked in NodeListActivity, passed to getAutoProfileIdRandom; stays empty
     * until a node is chosen.
     */
    private var mCountry = ""
    override fun onResume() {
        super.onResume()
        LogUtils.e("onResume")
        if (!mIsToNode){loadData()}
    }

    /**
     * Fires every view model request at once; the answers arrive through the observers registered
     * in initData. Runs on resume and again each time updateStatus sees CONNECTED.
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

    private var mUserInfoData: User? = null
    override fun initData() {
        super.initData()
        // Seeded from the stored user so serviceLoad has a timeRemaining value before getUserInfo
        // answers.
        mUserInfoData = AppData.loggedUser
       if (!isServiceConnected) attachService()
        // Before the service reports, mStatus still holds its initial value, so which label shows
        // depends on whether that equals State.STOPPED.
        if (mStatus == State.STOPPED){
            mViewBinding.tvImgCountry.text = "自动选择"
            mViewBinding.imgCountry.setImageResource(R.mipmap.ic_icon_auto)
        } else {
            MyApp.app!!.currentProfile()?.let {
                updateProfile(it)
            }
        }
        // Pulse on imgAnimation: the scale goes from 1.0 to 1.2 and back to 1.0 over 2000 ms on
        // both axes and repeats forever, so onDestroy must cancel the set kept in mAnimatorSet.
        val animatorScaleX = ObjectAnimator.ofFloat(mViewBinding.imgAnimation, "scaleX", 1.0f, 1.2f, 1.0f)
        animatorScaleX.duration = 2000 // 动画持续时间，单位为毫秒
        animatorScaleX.repeatCount = ValueAnimator.INFINITE // 设置无限循环

        val animatorScaleY = ObjectAnimator.ofFloat(mViewBinding.imgAnimation, "scaleY", 1.0f, 1.2f, 1.0f)
        animatorScaleY.duration = 2000 // 动画持续时间，单位为毫秒
        animatorScaleY.repeatCount = ValueAnimator.INFINITE // 设置无限循环

        // 创建动画集合
        val animatorSet = AnimatorSet()

        // 同时执行缩放动画
        animatorSet.playTogether(animatorScaleX, animatorScaleY)

        // 开始动画
        animatorSet.start()
        mAnimatorSet = animatorSet



        mViewBinding.recyclerView.adapter = mHomeAdapter

        // Reply to postConnect from serviceUse. For example, waiting_time 3 delays the service's
        // use call by 3 × 1000 = 3000 ms.
        viewModel.connectNodeIdData.observe(this) {
            LogUtils.e("节点校验-${Gson().toJson(it)}")
            val profile = MyApp.app!!.profileManager!!.getProfile(it.profileId)
            LogUtils.e("当前节点-${Gson().toJson(profile)}")
            // For an unknown profile id nothing is scheduled and the screen keeps whatever state
            // it has.
            if (profile == null) {
                return@observe
            }

            // The returned protocol parameter is saved before use is scheduled, so the service
            // reads the updated profile.
            profile.protocol_param = it.protoparam
            MyApp.app!!.profileManager!!.updateProfile(profile)
            updateProfile(profile)
            val delayTime = it.waiting_time.toLong()
            // Only the newest reply may trigger use; an earlier pending call is removed first.
            mDelayedRunnable?.let { r -> handler.removeCallbacks(r) }
            val delayedRunnable = Runnable {
                // The profile is read again when the delay ends; if the binding is gone, bgService
                // is null and nothing is used.
                val profile1 = MyApp.app!!.profileManager!!.getProfile(it.profileId)
                LogUtils.e("更新后的节点-${it.profileId}${Gson().toJson(profile1)}")
                serviceBoundContext.bgService?.use(it.profileId.toInt())
            }
            mDelayedRunnable = delayedRunnable
            handler.postDelayed(delayedRunnable, delayTime * 1000)
        }
        // A failed connect shows the message and stops, which also cancels any pending use call.
        viewModel.connectNodeIdError.observe(this) {
            showToast(it)
            serviceStop()
        }
        viewModel.webLinkListData.observe(this) {
            if (it.isNullOrEmpty()){
            }
            // Each group's data list is flattened into one list for the adapter.
            mHomeAdapter.setList(
                it.flatMap {  detailBean ->
                    detailBean.data
                }
            )
        }
        viewModel.userInfoData.observe(this) {
            mUserInfoData = it
            // A null timeRemaining counts as 0; above 0 the renew label shows, otherwise the
            // upgrade label.
            if (mUserInfoData?.timeRemaining?:0 > 0)mViewBinding.tvVip.text = "续费VIP"else mViewBinding.tvVip.text = "升级为VIP"
        }
        viewModel.versionInfo.observe(this) {
            // Every version emission starts a forced-upgrade download dialog.
            startUpdate(it)
       }
        viewModel.noticeListData.observe(this) {
            // The unread dot shows when any notice is unread, and also when the list is null.
            mViewBinding.viewRead.setVisibleBy(it?.any { !it.read } ?: true)
        }
        viewModel.getWebConfigData().observe(this) {
            // Stores the config globally; advertise_use shows the top-up layout instead of the
            // title.
            it?.let { AppData.webConfig = it
                mViewBinding.tvTitle.setVisibleBy(!it.advertise_use)
                mViewBinding.layoutTopUp.setVisibleBy(it.advertise_use)
            }
            // A non-empty API domain list is saved as JSON through SPUtils; an empty or null list
            // leaves the saved one untouched.
            if (!it?.api_domain_list.isNullOrEmpty()){
                val json = Gson().toJson(it?.api_domain_list)
                SPUtils.setBaseOnlineDomainAPIList(json)
            }
        }
    }
        /**
         * Builds the update download with forcedUpgrade set, so the dialog cannot be dismissed,
         * and with a fixed apk file name.
         */
        private fun startUpdate(it: VersionInfoEntity){
            val manager = DownloadManager.Builder(this)?.run {
                apkUrl(it.appUrl)
                apkName("sulian.apk")
                smallIcon(R.mipmap.icon_logo)
                showNewerToast(true) //设置是否显示当前为最新版本
                apkVersionCode(100) //版本号
                apkVersionName(it.latestVersion) //版本名
                enableLog(true)
                jumpInstallPage(true)
                dialogButtonTextColor(Color.WHITE)
                showNotification(true)
                showBgdToast(false)
                forcedUpgrade(true) // 强更,弹窗不会消失
                apkDescription(it.content) //版本描述
                build()
            }
            manager?.download()
        }

    @SuppressLint("SetTextI18n")
    fun updateProfile(profile: Profile) {
        if (profile.id!! < 0) {
            mViewBinding.tvImgCountry.text = "自动选择"
        } else {
            mViewBinding.tvImgCountry.text = profile.name
        }
        if (profile.flag_image.isNullOrEmpty()) {
            mViewBinding.imgCountry.setImageResource(R.mipmap.ic_icon_auto)
        } else {
            val url = SPUtils.getBaseURL() + profile.flag_image
            Glide.with(this)
                .load(url)
                .apply(RequestOptions.circleCropTransform()) // 圆形裁剪
                .into(mViewBinding.imgCountry)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setEventListener() {
        // app_open true opens the link in WebViewActivity, otherwise an outside app is asked to
        // view it. The click is reported through sendWebLinkData only when an activity was
        // started.
        mHomeAdapter.setOnItemClickListener { _, _, position ->
            val item = mHomeAdapter.getItem(position)
            if (item.app_open == true){
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("title",item.name)
                intent.putExtra("url",item.link)
                startActivity(intent)
            } else {
                // 创建 Intent 对象
                val intent = Intent()
                // 设置 Intent 的数据，即要跳转到的URL
                intent.data = Uri.parse(item.link)
                // 设置 Intent 的动作
                intent.action = Intent.ACTION_VIEW
                // 启动 Activity
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No app can open this link; the tap does nothing.
                    return@setOnItemClickListener
                }
            }
            viewModel.sendWebLinkData(item.id.toString())
        }
        // The chosen node comes back through profileLauncher.
        mViewBinding.layoutSelectLine.doubleClick {
            val intent = Intent(this, NodeListActivity::class.java)
            profileLauncher.launch(intent)
        }
        mViewBinding.imgMenu.doubleClick {
            startActivity(Intent(this, PersonalCenterActivity::class.java))
            overridePendingTransition(R.anim.activity_alpha_in,R.anim.activity_alpha_out)
        }
        mViewBinding.imgNotice.doubleClick {
            startActivity(Intent(this, NoticeListActivity::class.java))
        }
        // STOPPED starts a connection; CONNECTED or CONNECTING stops it and reports the
        // disconnect; any other state ignores the tap.
        mViewBinding.imgStatus.setOnClickListener {
            LogUtils.e("点击按钮状态为："+ "${mStatus}---")
            if (mStatus == State.STOPPED) {
                mViewBinding.lottieAnimationView.setAnimation(R.raw.connecting)
                mViewBinding.lottieAnimationView.visible()
                mViewBinding.imgStatus.gone()
                // The first start by this activity instance creates the auto profile and makes it
                // current through profileIdInt before starting; later taps reuse whatever profile
                // is current.
                if (!mFirstConnect) {
                    val profile = MyApp.app!!.createAutoProfile()
                    MyApp.app!!.profileIdInt.invoke(profile.id!!.toInt())
                    updateProfile(profile)
                    prepareStartService()
                    mFirstConnect = true
                } else {
                    prepareStartService()
                }
            } else if (mStatus == State.CONNECTED || mStatus == State.CONNECTING) {
                serviceStop()
                viewModel.postDisConnect()
            }
        }
        // Disconnects whatever the state and swaps back to the button at once, without waiting for
        // STOPPED.
        mViewBinding.lottieAnimationView.doubleClick {
            vibrate()
            serviceStop()
            viewModel.postDisConnect()
            mViewBinding.lottieAnimationView.gone()
            mViewBinding.imgStatus.visible()
        }
        mViewBinding.layoutPayment.doubleClick {
            startActivity(Intent(this, PaymentActivity::class.java))
        }
    }

    override fun onStart() {
        super.onStart()
        // Registers the service callback each time the activity starts.
        serviceBoundContext.registerCallback()
    }

    override fun onDestroy() {
        // The endless pulse animator is cancelled here.
        mAnimatorSet?.cancel()
        mAnimatorSet = null
        super.onDestroy()
    }

    /**
     * When permission is already granted, the OK result is posted rather than called directly, so
     * serviceLoad runs after the current click handler returns.
     */
    private fun prepareStartService() {
        // 尚未授权 VPN 时返回授权 Intent，已授权则返回 null
        val intent = VpnService.prepare(serviceBoundContext)
        if (intent != null) {
            startActivityForResult(intent, REQUEST_CONNECT)
        } else {
            handler.post {
                onActivityResult(REQUEST_CONNECT, RESULT_OK, null)
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a granted REQUEST_CONNECT reaches serviceLoad; a refusal is just logged.
        if (requestCode == REQUEST_CONNECT && resultCode == RESULT_OK) {
            serviceLoad()
        } else {
            LogUtils.e( "Failed to start VpnService")
        }
    }

    /**
     * Also called from SLServiceBoundContext.binderDied to bind again with the same callback.
     */
    fun attachService() {
        serviceBoundContext.attachService(callback)
    }

    @SuppressLint("SetTextI18n")
    fun updateTraffic(txRate: Long, rxRate: Long, txTotal: Long, rxTotal: Long) {
        mViewBinding.tvTx.text = "txRate:$txRate     rxRate:$rxRate\n txTotal :$txTotal        rxTotal:$rxTotal"
    }

    @SuppressLint("SetTextI18n")
    fun updateStatus(status: Int, needDismiss: Boolean = true) {
        LogUtils.e( "更新状态updateStatue:${status}------${needDismiss}")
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
            loadData()
            vibrate()
            mViewBinding.tvStatus.text = "已连接"
            mViewBinding.tvImgStatus.text = "断开连接"
            mViewBinding.imgStatus.gone()
            mViewBinding.lottieAnimationView.visible()
            mViewBinding.lottieAnimationView.setAnimation(R.raw.connected)
            mViewBinding.lottieAnimationView.playAnimation()
            mViewBinding.rootView.setBackgroundColor(Color.parseColor("#FF6BA0E6"))
        }
        if (status == State.STOPPED) {
            mViewBinding.tvStatus.text = "未连接"
            mViewBinding.tvImgStatus.text = "点击连接"
            mViewBinding.imgStatus.visible()
            mViewBinding.lottieAnimationView.gone()
            mViewBinding.rootView.setBackgroundColor(Color.parseColor("#FF282B2F"))
        }
    }

    /**
     * Cancels the pending use call first, so it cannot fire after the stop. Then it asks the bound
     * service to use id -1; a failing call is logged, not thrown.
     */
    private fun serviceStop() {
        mDelayedRunnable?.let { handler.removeCallbacks(it) }
        mDelayedRunnable = null
        serviceBoundContext.bgService?.let {
            try {
                it.use(-1)
            } catch (e: Exception){
                LogUtils.e( "${e.message}")
            }
        }
    }

    /**
     * Polls every 500 ms until the binding is ready or 15000 ms have passed since
     * waitServiceLoadTime. For example, if the binding arrives at 1.2 s, the check at 1.5 s calls
     * serviceUse. After the window, the wait ends with a timeout toast and no retry.
     */
    private fun waitServiceLoad(profileId: Int){
        if (System.currentTimeMillis() - waitServiceLoadTime < 15000L) {
            if (isServiceConnected) {
                LogUtils.e( "开始链接---waitServiceLoad------${isServiceConnected}")
                serviceUse(profileId)
            } else {
                handler.postDelayed({
                    LogUtils.e( "开始链接---waitServiceLoad------${isServiceConnected}")
                    waitServiceLoad(profileId)
                }, 500L)
            }
        } else {
            dismissLoadingDialog()
            showToast("连接超时 请重试")
            LogUtils.e( "开始链接---waitServiceLoad大于5秒------${isServiceConnected}")
        }
    }

    /**
     * The profile's nodeId is sent as text together with the profile id; the server's answer comes
     * back through connectNodeIdData.
     */
    private fun serviceUse(profileId: Int){
        val thisProfile = MyApp.app!!.profileManager?.getProfile(profileId.toLong())
        val nodeID = thisProfile?.nodeId
        LogUtils.e( "获取nodeID${nodeID}-----profileId---${profileId}---${Gson().toJson(thisProfile)}")

        viewModel.postConnect(thisProfile?.nodeId.toString(),profileId.toLong())
     }

    /**
     * Needs a current profile. It picks a random auto profile, filtered by VIP status
     * (timeRemaining > 0) and mCountry, and a result of 0 or less means no line is available, so
     * it stops and restores the button.
     */
    private fun serviceLoad() {
        LogUtils.e( "开始链接---serviceLoad")
        if (MyApp.app!!.currentProfile() != null) {
            try {
                val profileId =
                    MyApp.app!!.profileManager!!.getAutoProfileIdRandom(mUserInfoData?.timeRemaining?:0 > 0,mCountry)
                if (profileId <= 0) {
                    val msg = getString(R.string.thereAreCurrentlyNoAvailableLines)
                    showToast(msg)
                    serviceStop()
                    dismissLoadingDialog()
                    mViewBinding.lottieAnimationView.gone()
                    mViewBinding.imgStatus.visible()
                    return
                }
                // Records the chosen id as the one being connected.
                MyApp.app!!.connectProfileIdInt.invoke(profileId)

                LogUtil.e(
                    "HONG- serviceLoad${Gson().toJson(MyApp.app!!.currentProfile())}\n${
                        MyApp.app!!.currentProfile()?.host
                    }--${MyApp.app!!.currentProfile()?.region}"
                )
                LogUtil.e(
                    "serviceLoad use id:" + profileId + " nodeId:" + MyApp.app!!.profileManager!!.getProfile(
                        profileId.toLong()
                    )?.nodeId + " name:" + (MyApp.app!!.profileManager!!.getProfile(profileId.toLong()))?.name
                )
                // Saves the chosen profile's nodeId through PrefUtils before connecting.
                PrefUtils.addProfileId(this, MyApp.app!!.profileManager!!.getProfile(profileId.toLong())?.nodeId.toString())
                // With the binding ready the connect goes out now, otherwise the 15 s wait starts
                // from this moment.
                if (isServiceConnected) {
                    serviceUse(profileId)
                } else {
                    waitServiceLoadTime = System.currentTimeMillis()
                    waitServiceLoad(profileId)
                }


            } catch(e: Exception) {
                LogUtils.e( "${e.message}")
            }
        } else {
            val msg = getString(R.string.profile_empty)
            showToast(msg)
            mViewBinding.lottieAnimationView.gone()
            mViewBinding.imgStatus.visible()
        }
    }

    /**
     * When CONNECTED it sends a stop and starts again 500 ms later; when STOPPED it starts at
     * once; in any other state it does nothing.
     */
    private fun serviceReload() {
        if (mStatus == State.CONNECTED) {
            serviceStop()
            handler.postDelayed({
                LogUtils.e( "回调开始---serviceReload--CONNECTED")
                prepareStartService()
            }, 500L)
        } else if (mStatus == State.STOPPED) {
            LogUtils.e( "回调开始---serviceReload---STOPPED")
            prepareStartService()
        }
    }

    /**
     * Vibrates for 200 ms: VibrationEffect on API 26 and up, the older long overload below that.
     */
    private fun vibrate() {
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(200);  // For older APIs
        }
    }

    /*********************切换节点******************************/
    private var mFirstConnect = false
    /**
     * Registered as a field because result launchers must be registered before the activity
     * starts. On OK the "profile" JSON extra is parsed into a Profile. Its flag becomes mCountry,
     * mIsToNode suppresses the reload on the coming resume, and the service is restarted for the
     * new choice.
     */
    private val profileLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            LogUtils.e("选择节点")
            mIsToNode = true
            val s: String? = result.data?.getStringExtra("profile")
            val gson = Gson().fromJson(s, Profile::class.java)
            mCountry = gson.flag
            updateProfile(gson)
            serviceReload()
        }
    }

    /*********************切换节点 end******************************/


    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        // 重写此方法以拦截系统返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back sends the task to the background instead of finishing the activity; all other
            // keys return false.
            moveTaskToBack(true)
            return true
        }
        return false
    }
}
