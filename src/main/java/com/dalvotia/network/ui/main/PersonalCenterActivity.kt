/*
 * Shows the signed-in user's profile screen and routes its taps to other screens, version updates
 * and QR-code actions. Profile data first comes from AppData.loggedUser in initData. After that,
 * each onResume calls loadData, and its three view-model requests feed the LiveData observers
 * registered in initData, which refresh the nickname, UID, membership badge, update hint and task
 * entry. The fields mUID, mWebConfig and versionData hold what those observers last received, and
 * the click handlers in setEventListener read them later. The scan button launches ScanActivity
 * for a result, and onActivityResult parses the returned JSON to either log in by QR code or
 * activate a card through an encrypted request body.
 */
package com.dalvotia.network.ui.main

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View

import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import com.azhon.appupdate.manager.DownloadManager
import com.github.shadowsocks.utils.LogUtil
import com.google.gson.Gson
import com.dalvotia.network.AppData
import com.dalvotia.network.MyApp
import com.dalvotia.network.R
import com.dalvotia.network.database.QRCodeBean
import com.dalvotia.network.databinding.ActivityPersonalCenterBinding
import com.dalvotia.network.ext.doubleClick
import com.dalvotia.network.ext.requestXXPermissions
import com.dalvotia.network.ext.showToast
import com.dalvotia.network.ext.setVisibleBy
import com.dalvotia.network.ext.visible
import com.dalvotia.network.mvp.model.CouponRequestModel
import com.dalvotia.network.mvp.model.WebSettingConfig
import com.dalvotia.network.ui.activity.ScanActivity
import com.dalvotia.network.ui.base.BaseVMActivity
import com.dalvotia.network.ui.main.entity.VersionInfoEntity
import com.dalvotia.network.ui.main.viewmodel.HomeMainViewModel
import com.dalvotia.network.util.CryptoUtils
import com.dalvotia.network.util.HUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class PersonalCenterActivity :
    BaseVMActivity<HomeMainViewModel, ActivityPersonalCenterBinding>() {
    /**
     * Listener handed to the DownloadManager built in startUpdate.
     */
    private val listenerAdapter = object : OnDownloadListenerAdapter() {
        override fun downloading(max: Int, progress: Int) {

        }
    }

    /**
     * Sets up the shared toolbar: back finishes with a fade transition, and the right icon becomes
     * a scan button. The scanner opens only after requestXXPermissions grants the camera and
     * media-read permissions, and its result returns through onActivityResult under REQUEST_SCAN.
     */
    override fun getTitleBar(): View {
        mViewBinding.includeToolbar.toolbarTvTitle.text = ""
        mViewBinding.includeToolbar.toolbarImgBack.doubleClick {
            finish()
            overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out)
        }
        mViewBinding.includeToolbar.toolbarImgRight.visible()
        mViewBinding.includeToolbar.toolbarImgRight.setImageResource(R.drawable.icon_scan)

        mViewBinding.includeToolbar.toolbarImgRight.doubleClick {
            requestXXPermissions(
                this,
                mutableListOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            ) {
                val intent = Intent(this, ScanActivity::class.java)
                startActivityForResult(intent, ScanActivity.REQUEST_SCAN)
            }
        }
        return mViewBinding.includeToolbar.toolbar
    }

    /**
     * Reloading on every resume refreshes the profile, version and web config after returning from
     * login, scanning or any other screen opened from here.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    /**
     * Fires three independent requests; their answers arrive through userInfoData, versionInfo or
     * versionStatus, and getWebConfigData, all observed in initData.
     */
    override fun loadData() {
        super.loadData()
        viewModel.getUserInfo()
        viewModel.getVersionInfo_2()
        viewModel.getWebConfig()
    }

    override fun initData() {
        super.initData()
        // Paints the cached user at once so the screen isn't blank before getUserInfo returns.
        // When it does return, the userInfoData observer below repaints the same views and
        // replaces the expiry-date text with a remaining-time text.
        AppData.loggedUser?.let { newUser ->
            mUID = newUser.id.toString()
            mViewBinding.tvNickname.text = newUser.username
            mViewBinding.tvUid.text = "UID:${newUser.id}"
            // A timeRemaining above zero selects the member label, badge fill and text color and
            // shows tvExpired; zero or negative selects the free label and hides tvExpired.
            mViewBinding.tvVip.text = if (newUser.timeRemaining > 0) {
                "会员"
            } else {
                "免费"

            }
            mViewBinding.tvExpired.setVisibleBy(newUser.timeRemaining > 0)
            if (newUser.timeRemaining > 0) {
                mViewBinding.tvExpired.text = "有效期至：${newUser.expiredDate}"
            }
            mViewBinding.tvVip.shapeDrawableBuilder.setSolidColor(Color.parseColor(if (newUser.timeRemaining > 0) "#FF00D5EC" else "#FFB3B3B3"))
                .intoBackground()

            mViewBinding.tvVip.setTextColor(Color.parseColor(if (newUser.timeRemaining > 0) "#FFFFFF" else "#ff222324"))
        }
        // Uses the cached config until getWebConfigData delivers a fresh one, which also
        // overwrites AppData.webConfig.
        val webConfig = AppData.webConfig
        mViewBinding.layoutTask.setVisibleBy(webConfig.advertise_use)
        viewModel.userInfoData.observe(this) {
            mUID = it.id.toString()
            mViewBinding.tvNickname.text = it.username
            mViewBinding.tvUid.text = "UID:${it.id}"
            mViewBinding.tvVip.text = if (it.timeRemaining > 0) {
                "会员"
            } else {
                "免费"


            }
            mViewBinding.tvVip.shapeDrawableBuilder.setSolidColor(Color.parseColor(if (it.timeRemaining > 0) "#FF00D5EC" else "#FFB3B3B3"))
                .intoBackground()

            mViewBinding.tvVip.setTextColor(Color.parseColor(if (it.timeRemaining > 0) "#FFFFFF" else "#ff222324"))
            mViewBinding.tvExpired.setVisibleBy(it.timeRemaining > 0)
            if (it.timeRemaining > 0) {
                // Called only when time remains, because tvExpired is hidden otherwise.
                convertMinutesToFormattedTime(it.timeRemaining)
            }

        }
        // Storing the entity lets the version row start a download; versionStatus clears the hint
        // text but leaves versionData unchanged.
        viewModel.versionInfo.observe(this) {
            versionData = it
            mViewBinding.tvVersionStatus.text = "新版本已发布，立即升级"
        }
        viewModel.versionStatus.observe(this) {
            mViewBinding.tvVersionStatus.text = ""

        }
        viewModel.getWebConfigData().observe(this) {
            mWebConfig = it
            if (mWebConfig != null) {
                AppData.webConfig = mWebConfig!!
                mViewBinding.layoutTask.setVisibleBy(mWebConfig!!.advertise_use)
            }

        }
        // Result of an accountCard QR login: the scanned account is saved as the signed-in user,
        // then SLMainActivity opens and this screen finishes.
        viewModel.scanLoginData.observe(this) {
            if (it != null) {
                MyApp.app?.userInfoManager?.saveAuthUser(it)
                MyApp.app!!.setUserLoginData(false, "", "")
                startActivity(Intent(this, SLMainActivity::class.java))
                finish()
            }
        }
        // Confirms a card activation that onScanResult requested.
        viewModel.getCouponsActiveData().observe(this) {
            showToast("兑换成功")
        }
    }

    /**
     * Latest config from getWebConfigData; while it is null, the Telegram row reloads data instead
     * of opening a link.
     */
    private var mWebConfig: WebSettingConfig? = null
    /**
     * UID text copied by tapping tvUid; it stays empty until user data has been shown.
     */
    private var mUID = ""
    /**
     * Splits a minute count into days, hours and minutes, each padded to two digits. Example: 1565
     * minutes gives 1565 / 1440 = 1 day, then (1565 % 1440) / 60 = 125 / 60 = 2 hours, then 1565 %
     * 60 = 5 minutes, printed as 01, 02 and 05. A day count of 100 or more prints at full width.
     */
    private fun convertMinutesToFormattedTime(minutes: Int) {
        val days = minutes / (24 * 60)
        val hours = (minutes % (24 * 60)) / 60
        val remainingMinutes = minutes % 60

        mViewBinding.tvExpired.text = "会员时效：${String.format("%02d天%02d时%02d分", days, hours, remainingMinutes)}"
    }

    /**
     * Three rows open LoadFragmentActivity and are told apart only by the page extra; page 1 also
     * carries a title and a bundled asset URL.
     */
    override fun setEventListener() {
        mViewBinding.btnConfirm.doubleClick {
            startActivity(Intent(this, MainLoginActivity::class.java))
        }
        mViewBinding.layoutEquipment.doubleClick {
            startActivity(Intent(this, MainRegisterActivity::class.java))
        }
        mViewBinding.layoutItemCustom.doubleClick {
            val intent = Intent(
                this,
                LoadFragmentActivity::class.java
            )
            intent.putExtra("page", 1)
            intent.putExtra("title", "在线客服")
            intent.putExtra("url", "file:///android_asset/index.html")
            startActivity(intent)

        }
        mViewBinding.layoutActive.doubleClick {
            val intent = Intent(
                this,
                LoadFragmentActivity::class.java
            )
            intent.putExtra("page", 2)
            startActivity(intent)
        }
        mViewBinding.layoutAccount.doubleClick {
            val intent = Intent(
                this,
                LoadFragmentActivity::class.java
            )
            intent.putExtra("page", 3)
            startActivity(intent)
        }
        mViewBinding.layoutTask.doubleClick {
            val intent = Intent(
                this,
                TaskListActivity::class.java
            )
            intent.putExtra("page", 3)
            startActivity(intent)
        }
        // With no version entity yet, the tap only re-requests version info; a tap after
        // versionInfo arrives starts the download.
        mViewBinding.layoutVersion.doubleClick {
            if (versionData != null) {
                startUpdate(versionData)
            } else {
                viewModel.getVersionInfo_2()
            }
        }
        // Opens the configured Telegram address with an ACTION_VIEW intent; without a config, it
        // reloads all data so that a later tap can succeed.
        mViewBinding.layoutTg.doubleClick {
            if (mWebConfig != null) {
                val intent = Intent()
                intent.setData(Uri.parse(mWebConfig?.telegram))
                intent.setAction("android.intent.action.VIEW")
                startActivity(intent)
            } else {
                loadData()
            }
        }
        mViewBinding.tvUid.doubleClick {
            // copyString is an extension declared inside HUtils, so with(HUtils) brings it into
            // scope.
            with(HUtils) { mUID.copyString() }
            showToast("已复制")
        }
        mViewBinding.layoutInvite.doubleClick {
            val intent = Intent(
                this,
                ShareAppActivity::class.java
            )
            intent.putExtra("page", 5)
            startActivity(intent)
        }
        mViewBinding.layoutAbout.doubleClick {
            startActivity(Intent(this, AboutActivity::class.java))
        }

    }

    /**
     * The download URL, version name and description come from the entity. The version code and
     * file name are fixed here (the code above the installed one, as on the main screen).
     */
    private fun startUpdate(it: VersionInfoEntity?) {
        it?.let {
            // The download starts as soon as the manager is built; jumpInstallPage(true) asks the
            // library to open the install page once the file is downloaded.
            val manager = DownloadManager.Builder(this).apply {
                apkUrl(it.appUrl)
                apkName("sulian.apk")
                smallIcon(R.mipmap.icon_logo)
                apkVersionCode(100)
                apkVersionName(it.latestVersion)
                jumpInstallPage(true)
                dialogButtonTextColor(Color.WHITE)
                showNotification(true)
                showBgdToast(true)
                forcedUpgrade(false)
                apkDescription(it.content)
                onDownloadListener(listenerAdapter)
            }
            manager.build().download()
        }
    }

    private var versionData: VersionInfoEntity? = null
    /**
     * Handles only successful ScanActivity results. The scanned text must parse as a QRCodeBean
     * with non-null type and data. An accountCard type starts QR login, which scanLoginData
     * answers; a cardinfo type activates a card through onScanResult; tmpMember and any other type
     * are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == ScanActivity.REQUEST_SCAN) {
                val result = data?.getStringExtra("result")
                LogUtil.e("二维码识别：${result}")
                // Gson returns null for a null input string, and the null check below then skips
                // all handling.
                val scanInfo = Gson().fromJson(result, QRCodeBean::class.java)
                if (scanInfo != null && scanInfo.type != null && scanInfo.data != null) {
                    if (scanInfo.type == "accountCard") {
                        viewModel.scanQrcodeLogin(scanInfo.data!!)
                    } else if (scanInfo.type == "tmpMember") {
                        // tmpMember codes are not handled here
                    } else if (scanInfo.type == "cardinfo") {
                        onScanResult(scanInfo.data!!)
                    }
                }

            }
        }
    }

    /**
     * Wraps the scanned card number in a CouponRequestModel with an empty password and serializes
     * it to JSON. It then AES-encrypts the JSON through CryptoUtils and sends the result as an
     * application/text body; a null encryption result becomes an empty body. The response surfaces
     * through getCouponsActiveData.
     */
    private fun onScanResult(resulTData: String) {
        val cardActiveModel = CouponRequestModel()
        cardActiveModel.cardNumber = resulTData
        cardActiveModel.cardPassword = ""
        val json = Gson().toJson(cardActiveModel)
        val content = CryptoUtils.aesEncrypt(json)?.trim()?.toString().orEmpty()
        val requestBody: RequestBody =
            content.toRequestBody("application/text".toMediaTypeOrNull())
        viewModel.cardActive(requestBody)
    }
}
