/*
 * Password-recovery screen: the user picks email or phone mode, requests a captcha, then submits
 * the account, new password and captcha. setEventListener wires the buttons to HomeMainViewModel
 * calls, and initData observes the view model's results. A successful captcha send starts the
 * countdown on tvGetCode, and a reset or login result stores the typed credentials through MyApp
 * and closes the screen. mTabPosition is set only by setTab and decides which validator and which
 * request field the account text goes to. setTab also clears the account field, so switching mode
 * discards typed input.
 */
package com.dalvotia.network.ui.main

import android.content.Intent
import android.graphics.Color
import android.text.InputType
import android.view.View

import com.github.shadowsocks.utils.LogUtil
import com.google.gson.Gson
import com.dalvotia.network.MyApp
import com.dalvotia.network.R
import com.dalvotia.network.databinding.ActivityNewResetPasswordBinding
import com.dalvotia.network.ext.doubleClick
import com.dalvotia.network.ext.showToast
import com.dalvotia.network.mvp.model.CaptchaRequestMode
import com.dalvotia.network.mvp.model.ResetPasswordMode
import com.dalvotia.network.ui.base.BaseVMActivity
import com.dalvotia.network.ui.main.viewmodel.HomeMainViewModel
import com.dalvotia.network.util.CryptoUtils
import com.dalvotia.network.util.HUtils
import com.dalvotia.network.util.StringUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MainResetPasswordActivity : BaseVMActivity<HomeMainViewModel, ActivityNewResetPasswordBinding>() {

    /**
     * 0 is email mode and 1 is phone mode; it is read by the captcha click handler and by
     * registerCheck.
     */
    private var mTabPosition = 0

    override fun getTitleBar(): View? {
        mViewBinding.includeToolbar.run {
            toolbarTvTitle.text = "找回密码"
            toolbarImgBack.doubleClick {
                finish()
            }
            return toolbar
        }
    }

    override fun initData() {
        super.initData()
        setTab(0)
        // On a non-null login result this saves the auth user and records the account and password
        // as login data. It then finishes and opens SLMainActivity. The credentials are read from
        // the edit texts at that moment, not from the submitted request.
        viewModel.loginData.observe(this) {
            it?.run {
                MyApp.app?.userInfoManager?.saveAuthUser(this)
                MyApp.app?.setUserLoginData(true,
                    mViewBinding.edtAccount.text.toString(),
                    mViewBinding.edtPassword.text.toString())
                finish()
                //登录成功,跳转到主页
                startActivity(Intent(this@MainResetPasswordActivity, SLMainActivity::class.java))
            }
        }
        viewModel.codeResult.observe(this) {
            showToast(getString(R.string.success_send_code))
            mViewBinding.tvGetCode.start()
        }
        // Records the typed credentials and closes the screen; unlike loginData, it does not open
        // another screen.
        viewModel.resetPasswordData.observe(this) {
            MyApp.app?.setUserLoginData(true,
                mViewBinding.edtAccount.text.toString(),
                mViewBinding.edtPassword.text.toString())
            finish()
        }
    }


    override fun setEventListener() {
        mViewBinding.run {
            btnConfirm.doubleClick {
                if (registerCheck()) {
                    // The request is the JSON of ResetPasswordMode, and the account goes into
                    // username in both email and phone mode.
                    viewModel.resetPassword(HUtils.toJson(ResetPasswordMode().apply {
                        username = edtAccount.text.toString()
                        password = edtPassword.text.toString()
                        captcha = edtCode.text.toString()
                    }))
                }
            }
            tvEmail.doubleClick {
                setTab(0)
            }
            tvPhone.doubleClick {
                setTab(1)
            }
            tvGetCode.doubleClick {
                val account = edtAccount.text.toString()
                if (account.isNotEmpty()) {
                    // CaptchaRequestMode carries the account in phone (mode 1) or username (mode
                    // 0). It is serialized by Gson, passed to CryptoUtils.aesEncrypt, trimmed, and
                    // sent as an "application/text" body, with a null result becoming an empty
                    // body. The format checks run inside apply, so a bad format returns from the
                    // click handler before getCaptcha is called.
                    viewModel.getCaptcha((CryptoUtils.aesEncrypt(Gson().toJson(CaptchaRequestMode().apply {
                            type = "reset_pass"
                            if (mTabPosition == 1) {
                                if (!StringUtils.phoneFormat(account)) {
                                    showToast(getString(R.string.phone_format_warring))
                                    return@doubleClick
                                }
                                phone = account
                            } else {
                                if (!StringUtils.emailFormat(account)) {
                                    showToast(getString(R.string.email_format_error))
                                    return@doubleClick
                                }
                                username = account
                            }
                            LogUtil.e(Gson().toJson(this))
                        }))?.trim() ?: "").toRequestBody("application/text".toMediaTypeOrNull()))
                } else {
                    // An empty account shows the format warning for the current mode.
                    if (mTabPosition == 1)
                        showToast(getString(R.string.phone_format_warring))
                    else
                        showToast(getString(R.string.email_format_error))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown that the codeResult observer starts, once the screen is destroyed.
        mViewBinding.tvGetCode.stop()
    }


    /**
     * Sets the mode and clears the account field. The selected tab gets the red fill and white
     * text, and the other gets grey fill and dark text. It then switches the keyboard type and
     * hint. Positions other than 0 and 1 leave the input type and hint unchanged.
     */
    private fun setTab(position: Int) {
        mTabPosition = position
        mViewBinding.run {
            edtAccount.setText("")
            tvEmail.shapeDrawableBuilder.setSolidColor(if (position == 0) Color.parseColor("#FFF46A6A") else Color.parseColor("#FF757575")).intoBackground()
            tvPhone.shapeDrawableBuilder.setSolidColor(if (position == 1) Color.parseColor("#FFF46A6A") else Color.parseColor("#FF757575")).intoBackground()
            tvEmail.setTextColor(if (position == 0) Color.parseColor("#FFFFFFFF") else Color.parseColor("#E6000000"))
            tvPhone.setTextColor(if (position == 1) Color.parseColor("#FFFFFFFF") else Color.parseColor("#E6000000"))
            when (position) {
                0 -> {
                    edtAccount.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    edtAccount.hint = "请输入邮箱地址"
                }
                1 -> {
                    edtAccount.inputType = InputType.TYPE_CLASS_PHONE
                    edtAccount.hint = "请输入手机号码"
                }
            }
        }
    }


    /**
     * Runs every check without stopping at the first failure, so each bad field shows its own
     * error, and returns false if any check failed. Example: two blank passwords fail both blank
     * checks but pass the equality check; a password "a" with confirmation "b" fails only the
     * equality check.
     */
    private fun registerCheck(): Boolean {
        var result = true
        mViewBinding.run {
            val account = edtAccount.text.toString()
            val code = edtCode.text.toString()
            val password = edtPassword.text.toString()
            val ageinPassword = edtAgainPassword.text.toString()
            if (mTabPosition == 1) {
                if (account.isBlank() || !StringUtils.phoneFormat(account)) {
                    edtAccount.error = getString(R.string.phone_format_warring)
                    result = false
                }
            } else {
                // In email mode this error uses user_name_warning, while the captcha click handler
                // uses email_format_error for the same format failure.
                if (account.isBlank() || !StringUtils.emailFormat(account)) {
                    edtAccount.error = getString(R.string.user_name_warning)
                    result = false
                }
            }
            if (code.isBlank()) {
                edtCode.error = getString(R.string.captcha_warning)
                result = false
            }
            if (password.isBlank()) {
                edtPassword.error = getString(R.string.password_warning)
                result = false
            }
            if (ageinPassword.isBlank()) {
                edtAgainPassword.error = getString(R.string.password_warning)
                result = false
            }
            if (ageinPassword != password) {
                edtAgainPassword.error = getString(R.string.password_confirm_warning)
                result = false
            }
        }
        return result
    }
}
