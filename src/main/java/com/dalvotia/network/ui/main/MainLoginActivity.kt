/*
 * Handles login, either with an email address or phone number plus a password, or by scanning an
 * account-card QR code. Password login checks the input, serializes an AuthRequestMode with Gson,
 * AES-encrypts it through CryptoUtils and sends it as the body of viewModel.login. Scan login
 * parses the ScanActivity result and calls scanQrcodeLogin with the card's data. Both paths end in
 * observers that save the auth user, record the login mode on MyApp, open SLMainActivity and
 * finish this screen. The mTabPosition field decides which account format is checked and how the
 * input field is set up.
 */
package com.dalvotia.network.ui.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.InputType
import android.view.View

import com.github.shadowsocks.utils.LogUtil
import com.github.shadowsocks.utils.SystemUtil
import com.google.gson.Gson
import com.dalvotia.network.MyApp
import com.dalvotia.network.R
import com.dalvotia.network.database.QRCodeBean
import com.dalvotia.network.databinding.ActivityNewLoginBinding
import com.dalvotia.network.ext.doubleClick
import com.dalvotia.network.ext.requestXXPermissions
import com.dalvotia.network.ext.showToast
import com.dalvotia.network.mvp.model.AuthRequestMode
import com.dalvotia.network.ui.activity.ScanActivity
import com.dalvotia.network.ui.base.BaseVMActivity
import com.dalvotia.network.ui.main.viewmodel.HomeMainViewModel
import com.dalvotia.network.util.CryptoUtils
import com.dalvotia.network.util.StringUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 登录
 */
class MainLoginActivity : BaseVMActivity<HomeMainViewModel, ActivityNewLoginBinding>() {

    // 1 手机号 0 邮箱
    private var mTabPosition = 0

    override fun getTitleBar(): View {
        mViewBinding.includeToolbar.apply {
            toolbarTvTitle.text = "登录"
            toolbarImgBack.doubleClick {
                finish()
            }
        }
        return mViewBinding.includeToolbar.toolbar
    }

    override fun initData() {
        super.initData()
        // Starts in email mode, which matches the default mTabPosition of 0.
        setTab(0)
        viewModel.loginData.observe(this) {
            if (it != null) {
                MyApp.app?.userInfoManager?.apply {
                    // 保存用户token信息
                    saveAuthUser(it)
                }
                // Stores the typed account and password with the true flag, which marks a password
                // login. The scan path passes false instead.
                MyApp.app!!.setUserLoginData(true, mViewBinding.edtAccount.text.toString(), mViewBinding.edtPassword.text.toString())
                // 跳转主界面
                val intent = Intent(this, SLMainActivity::class.java)
                startActivity(intent)
                // Finishing here means Back from the main screen does not return to login.
                finish()
            }
        }
        viewModel.scanLoginData.observe(this) {
            if (it != null) {
                MyApp.app?.userInfoManager?.apply {
                    // 保存用户token信息
                    saveAuthUser(it)
                }
                // A scan login has no typed credentials, so empty strings are stored with the
                // false flag.
                MyApp.app!!.setUserLoginData(false, "", "")
                // 跳转主界面
                val intent = Intent(this, SLMainActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }

    override fun setEventListener() {
        mViewBinding.btnConfirm.doubleClick {
            if (loginCheck()) {
                // The request is built only after loginCheck returns true. The device model comes
                // from SystemUtil.
                val requestBean = AuthRequestMode().apply {
                    username = mViewBinding.edtAccount.text.toString()
                    password = mViewBinding.edtPassword.text.toString()
                    phoneModel = SystemUtil.getSystemModel()
                }
                // 使用Gson将对象转换为JSON字符串
                val data = Gson().toJson(requestBean)
                // If aesEncrypt returns null, the body falls back to an empty string and the
                // request is still sent.
                val encrypt = CryptoUtils.aesEncrypt(data)?.trim() ?: ""
                val requestBody = encrypt.toRequestBody(
                    "application/text".toMediaTypeOrNull())
                viewModel.login(requestBody)
            }
        }
        mViewBinding.tvEmail.doubleClick {
            // Clearing the account on a tab switch keeps an email from being checked against the
            // phone format, and the reverse.
            mViewBinding.edtAccount.setText("")
            setTab(0)
        }
        mViewBinding.tvPhone.doubleClick {
            mViewBinding.edtAccount.setText("")
            setTab(1)
        }
        mViewBinding.tvAccountLogin.doubleClick {
            // onCardLoginClick is run from the callback given to requestXXPermissions, after it
            // asks for the camera and media-read permissions.
            requestXXPermissions(
                this,
                mutableListOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            ) {
                onCardLoginClick()
            }
        }
        mViewBinding.tvRegister.doubleClick {
            startActivity(
                Intent(
                    this,
                    MainRegisterActivity::class.java
                )
            )
        }
        mViewBinding.tvForgetPassword.doubleClick {
            startActivity(
                Intent(
                    this,
                    MainResetPasswordActivity::class.java
                )
            )
        }
    }

    // 输入合法性校验
    private fun loginCheck(): Boolean {
        val userName = mViewBinding.edtAccount.text.toString()
        val password = mViewBinding.edtPassword.text.toString()
        // The account must be non-blank and match the format of the current tab: phone on tab 1,
        // email otherwise.
        val check: Boolean = if (mTabPosition == 1) {
            !userName.isNullOrBlank() && StringUtils.phoneFormat(userName)
        } else {
            !userName.isNullOrBlank() && StringUtils.emailFormat(userName)
        }
        // A format failure shows its toast but does not return, so the password is still checked.
        // With both fields empty, two toasts appear and false is returned.
        if (!check) {
            showToast(getString(if (mTabPosition == 1) { R.string.phone_format_warring } else R.string.user_name_warning))
        }
        // A blank password always fails, even when the account is valid.
        if (password.isNullOrBlank()) {
            showToast(getString(R.string.password_warning))
            return false
        }
        return check
    }

    /**
     * Switches between email (0) and phone (1). It recolors both tabs and resets the input type
     * and hint. Other values still update mTabPosition and the colors, but leave the input field
     * unchanged.
     */
    private fun setTab(position: Int) {
        mTabPosition = position
        mViewBinding.tvEmail.shapeDrawableBuilder
            .setSolidColor(if (position == 0) Color.parseColor("#FFF46A6A") else Color.parseColor("#FF757575"))
            .intoBackground()
        mViewBinding.tvPhone.shapeDrawableBuilder
            .setSolidColor(if (position == 1) Color.parseColor("#FFF46A6A") else Color.parseColor("#FF757575"))
            .intoBackground()
        mViewBinding.tvEmail.setTextColor(if (position == 0) Color.parseColor("#FFFFFFFF") else Color.parseColor("#E6000000"))
        mViewBinding.tvPhone.setTextColor(if (position == 1) Color.parseColor("#FFFFFFFF") else Color.parseColor("#E6000000"))
        when (position){
            0->{
                mViewBinding.edtAccount.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                mViewBinding.edtAccount.hint ="请输入邮箱地址"
            }
            1->{
                mViewBinding.edtAccount.inputType = InputType.TYPE_CLASS_PHONE
                mViewBinding.edtAccount.hint = "请输入手机号码"
            }
        }
    }

    fun onCardLoginClick() {
        // 跳转到扫码界面
        startActivityForResult(Intent(this, ScanActivity::class.java), ScanActivity.REQUEST_SCAN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //返回扫描结果
        if (resultCode == Activity.RESULT_OK && requestCode == ScanActivity.REQUEST_SCAN) {
            //返回的二维码信息
            val qrCode = data?.getStringExtra("result")
            // 处理扫描结果（在这里进行相关的业务逻辑处理）
            LogUtil.e("二维码识别：" + (qrCode != null))
            // 自定义二维码，类型为 accountCard 时扫码登录
            val jsonBean = Gson().fromJson(qrCode, QRCodeBean::class.java)
            // Only a code whose type is "accountCard" and whose data is present starts a login.
            // Its data string is sent as the token.
            if (jsonBean != null && jsonBean.type != null && jsonBean.data != null && jsonBean.type == "accountCard"){
                val qrToken = jsonBean.data
                // 调用扫码登录
                viewModel.scanQrcodeLogin(qrToken);
            }
        }
    }
}
