/*
 * Registers a new account by email or by phone number, and the tab index mTabPosition decides how
 * the account field is read everywhere. In email mode the username is the typed local part joined
 * to the suffix label, which already includes "@". In phone mode it is the typed number alone. The
 * get-code button sends an AES-encrypted JSON captcha request, and the confirm button checks every
 * field before sending the registration JSON through HomeMainViewModel. Results come back through
 * three LiveData observers: a token saves the user and opens SLMainActivity, a code result starts
 * tvGetCode, and an email list opens a domain picker.
 */
package com.dalvotia.network.ui.main

import android.content.Intent
import android.graphics.Color
import android.text.InputType
import android.view.View
import com.fm.openinstall.OpenInstall
import com.github.shadowsocks.utils.LogUtil
import com.github.shadowsocks.utils.SystemUtil
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.dalvotia.network.MyApp
import com.dalvotia.network.R
import com.dalvotia.network.databinding.ActivityNewRegisterBinding
import com.dalvotia.network.databinding.DialogPaymentBinding
import com.dalvotia.network.util.dp
import com.dalvotia.network.ext.doubleClick
import com.dalvotia.network.ext.gone
import com.dalvotia.network.ext.showToast
import com.dalvotia.network.ext.visible
import com.dalvotia.network.mvp.model.BasicToken
import com.dalvotia.network.mvp.model.CaptchaRequestMode
import com.dalvotia.network.mvp.model.RegisterMode
import com.dalvotia.network.ui.base.BaseVMActivity
import com.dalvotia.network.ui.main.adapter.EmailListAdapter
import com.dalvotia.network.ui.main.viewmodel.HomeMainViewModel
import com.dalvotia.network.util.CryptoUtils
import com.dalvotia.network.util.HUtils
import com.dalvotia.network.util.StringUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MainRegisterActivity : BaseVMActivity<HomeMainViewModel, ActivityNewRegisterBinding>() {

    /**
     * Tab index: 0 for email, 1 for phone. Every check compares against 1, so any other value is
     * treated as email.
     */
    private var mTabPosition = 0
    /**
     * The domain chosen in the picker. It is written into tvEmailLast with a leading "@" only on
     * first setup and when the picker's confirm is pressed.
     */
    private var mSelectEmail = "qq.com"

    /**
     * Sets the toolbar title, makes the back icon close the screen, and returns the toolbar view
     * itself.
     */
    override fun getTitleBar(): View {
        return mViewBinding.includeToolbar.run {
            toolbarTvTitle.text = "注册"
            toolbarImgBack.doubleClick {
                finish()
            }
            toolbar
        }
    }

    override fun initData() {
        super.initData()
        setTab(0)
        mViewBinding.tvEmailLast.text = "@$mSelectEmail"

        // Null tokens are ignored. The saved login name is rebuilt from the current fields the
        // same way the register button builds it, not taken from the request that was sent.
        viewModel.loginData.observe(this) { token: BasicToken? ->
            token ?: return@observe
            OpenInstall.reportRegister()
            MyApp.app?.userInfoManager?.saveAuthUser(token)
            MyApp.app?.setUserLoginData(true, if (mTabPosition == 1) mViewBinding.edtAccount.text.toString() else "${mViewBinding.edtAccount.text}${mViewBinding.tvEmailLast.text}", mViewBinding.edtPassword.text.toString())
            startActivity(Intent(this, SLMainActivity::class.java))
        }

        // Fires only on a successful send, and its payload is not read.
        viewModel.codeResult.observe(this) {
            showToast(getString(R.string.success_send_code))
            mViewBinding.tvGetCode.start()
        }

        // Each emission builds a new dialog and a new adapter over the received list.
        viewModel.emailListData.observe(this) { list ->
            BottomDialog.build().setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_payment) {
                override fun onBind(dialog: BottomDialog, view: View) {
                    val binding = DialogPaymentBinding.bind(view)
                    binding.tvTitle.text = "选择邮箱"
                    EmailListAdapter().also {
                        binding.recyclerView.adapter = it
                        it.setList(list)
                        // Tapping a row updates mSelectEmail at once. The visible suffix, which is
                        // what the requests read, changes only on confirm, so closing the dialog
                        // leaves the label on the previous domain.
                        it.setOnItemClickListener { _, _, position ->
                            mSelectEmail = it.getItem(position)
                            it.setPosition(mSelectEmail)
                        }
                    }
                    binding.imgClose.doubleClick { dialog.dismiss() }
                    binding.tvConfirm.doubleClick {
                        mViewBinding.tvEmailLast.text = "@$mSelectEmail"
                        dialog.dismiss()
                    }
                }
            }).setRadius(12.dp.toFloat()).show()
        }
    }

    override fun setEventListener() {
        mViewBinding.btnConfirm.doubleClick {
            if (registerCheck()) {
                val account = mViewBinding.edtAccount.text.toString()
                val emailLast = mViewBinding.tvEmailLast.text.toString()
                val data = RegisterMode().apply {
                    username = if (mTabPosition == 1) {
                        account
                    } else {
                        "$account$emailLast"
                    }
                    password = mViewBinding.edtPassword.text.toString()
                    passwordConfirmation = mViewBinding.edtAgainPassword.text.toString()
                    captcha = mViewBinding.edtCode.text.toString()
                    phoneModel = SystemUtil.getSystemModel()
                }
                // Runs only when registerCheck passed. The string from HUtils.toJson goes to
                // userSure directly, with no CryptoUtils step in this method.
                viewModel.userSure(HUtils.toJson(data))
            }
        }
        mViewBinding.tvEmail.doubleClick {
            setTab(0)
        }
        mViewBinding.tvPhone.doubleClick {
            setTab(1)
        }
        mViewBinding.tvEmailLast.doubleClick {
            viewModel.getEmailList()
        }
        mViewBinding.tvAccountLogin.doubleClick {
            finish()
        }
        // Checks the account for the current tab before building the request. Only one of phone or
        // username is set on it.
        mViewBinding.tvGetCode.doubleClick {
            val account = mViewBinding.edtAccount.text.toString()
            val emailLast = mViewBinding.tvEmailLast.text.toString()
            // An empty account shows the same format warning as an invalid one for the current
            // tab.
            if (account.isNotEmpty()) {
                val data = CaptchaRequestMode()
                if (mTabPosition == 1) {
                    if (!StringUtils.phoneFormat(account)) {
                        showToast(getString(R.string.phone_format_warring))
                        return@doubleClick
                    } else {
                        data.phone = account
                    }
                } else {
                    if (!StringUtils.emailFormat("$account$emailLast")) {
                        showToast(getString(R.string.email_format_error))
                        return@doubleClick
                    } else {
                        data.username = "$account$emailLast"
                    }
                }
                LogUtil.e(Gson().toJson(data))
                // The JSON is encrypted and trimmed. If aesEncrypt returns null, an empty body is
                // sent.
                val encrypted = CryptoUtils.aesEncrypt(Gson().toJson(data))?.trim() ?: ""
                val body = encrypted.toRequestBody("application/text".toMediaTypeOrNull())
                viewModel.getCaptcha(body)
            } else {
                if (mTabPosition == 1) {
                    showToast(getString(R.string.phone_format_warring))
                } else {
                    showToast(getString(R.string.email_format_error))
                }
            }
        }
    }

    /**
     * Stops tvGetCode, which the codeResult observer starts, when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewBinding.tvGetCode.stop()
    }

    /**
     * Recolors both tab buttons, with one color pair for the selected tab and another for the
     * other. It then switches the input type and hint, and shows the domain suffix and its divider
     * only in email mode. A value other than 0 or 1 changes only the colors and mTabPosition.
     */
    private fun setTab(pos: Int) {
        mTabPosition = pos
        mViewBinding.tvEmail.shapeDrawableBuilder.setSolidColor(if (pos == 0) Color.parseColor("#FFF46A6A") else Color.parseColor("#FF757575")).intoBackground()
        mViewBinding.tvPhone.shapeDrawableBuilder.setSolidColor(if (pos == 1) Color.parseColor("#FFF46A6A") else Color.parseColor("#FF757575")).intoBackground()
        mViewBinding.tvEmail.setTextColor(if (pos == 0) Color.parseColor("#FFFFFFFF") else Color.parseColor("#E6000000"))
        mViewBinding.tvPhone.setTextColor(if (pos == 1) Color.parseColor("#FFFFFFFF") else Color.parseColor("#E6000000"))

        when (pos) {
            0 -> {
                mViewBinding.edtAccount.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                mViewBinding.edtAccount.hint = "请输入邮箱地址"
                mViewBinding.tvEmailLast.visible()
                mViewBinding.viewLineEmail.visible()
            }
            1 -> {
                mViewBinding.edtAccount.inputType = InputType.TYPE_CLASS_PHONE
                mViewBinding.edtAccount.hint = "请输入手机号码"
                mViewBinding.tvEmailLast.gone()
                mViewBinding.viewLineEmail.gone()
            }
        }
    }

    /**
     * Checks every field without stopping at the first failure, so all invalid fields show an
     * error at once. Returns true only if none failed.
     */
    private fun registerCheck(): Boolean {
        var isPassed = true
        val account = mViewBinding.edtAccount.text.toString()
        val emailLast = mViewBinding.tvEmailLast.text.toString()
        val code = mViewBinding.edtCode.text.toString()
        val password = mViewBinding.edtPassword.text.toString()
        val confirmPassword = mViewBinding.edtAgainPassword.text.toString()

        if (mTabPosition == 1) {
            if (account.isBlank() || !StringUtils.phoneFormat(account)) {
                mViewBinding.edtAccount.error = getString(R.string.phone_format_warring)
                isPassed = false
            }
        } else {
            if (account.isBlank() || !StringUtils.emailFormat("$account$emailLast")) {
                mViewBinding.edtAccount.error = getString(R.string.user_name_warning)
                isPassed = false
            }
        }
        if (code.isBlank()) {
            mViewBinding.edtCode.error = getString(R.string.captcha_warning)
            isPassed = false
        }
        if (password.isBlank()) {
            mViewBinding.edtPassword.error = getString(R.string.password_warning)
            isPassed = false
        }
        if (confirmPassword.isBlank()) {
            mViewBinding.edtAgainPassword.error = getString(R.string.password_warning)
            isPassed = false
        }
        // Runs after the blank check. A blank confirmation with a non-blank password therefore
        // ends up showing the mismatch message instead of the blank one.
        if (confirmPassword != password) {
            mViewBinding.edtAgainPassword.error = getString(R.string.password_confirm_warning)
            isPassed = false
        }
        return isPassed
    }

}
