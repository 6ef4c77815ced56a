/*
 * Runs one screen in three modes (login, register, password reset), switched by changeType, which
 * shows or hides fields and relabels the title and button, then records the mode in mCurrentType.
 * The action button and the code button read that mode. Each validator copies the edit-text
 * contents into the userName/password/passwordAgain/captcha fields before the presenter is called.
 * onResume sets isPhoneRegister from the server config, and that choice drives both phone-or-email
 * validation and the keyboard type. When the presenter reports that a code was sent, a background
 * thread runs a countdown and posts each step to the main thread through handler; onDestroy
 * interrupts that thread and drops any posts still waiting.
 */
package com.dalvotia.network.ui.activity

import android.content.Intent
import android.os.Handler
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.OnClick
import com.github.shadowsocks.utils.LogUtil
import com.github.shadowsocks.utils.SystemUtil
import com.google.gson.Gson
import com.dalvotia.network.AppData
import com.dalvotia.network.R
import com.dalvotia.network.database.QRCodeBean
import com.dalvotia.network.inject.component.AppComponent
import com.dalvotia.network.inject.component.DaggerActivityComponent
import com.dalvotia.network.mvp.contract.ILoginContract
import com.dalvotia.network.mvp.model.CaptchaRequestMode
import com.dalvotia.network.mvp.model.RegisterMode
import com.dalvotia.network.mvp.model.ResetPasswordMode
import com.dalvotia.network.mvp.presenter.LoginPresenter
import com.dalvotia.network.ui.activity.base.BaseActivity
import com.dalvotia.network.util.StringUtils

/**
 * 登录/注册Activity
 */
class LoginActivity : BaseActivity<LoginPresenter>(), ILoginContract.View {

    @BindView(R.id.layout_title)
    @JvmField
    var layoutTitle: TextView? = null

    @BindView(R.id.register_or_login)
    @JvmField
    var loginTextView: TextView? = null

    @BindView(R.id.forget_password)
    @JvmField
    var forgetTextView: TextView? = null

    @BindView(R.id.layout_pass)
    @JvmField
    var passTextView: TextView? = null

    @BindView(R.id.login)
    @JvmField
    var loginButton: Button? = null

    @BindView(R.id.get_code)
    @JvmField
    var sendCodeTextView: TextView? = null

    @BindView(R.id.passwordAgain_et)
    @JvmField
    var passwordAgainEt: AppCompatEditText? = null

    @BindView(R.id.user_name_et)
    @JvmField
    var userNameEt: AppCompatEditText? = null

    @BindView(R.id.password_et)
    @JvmField
    var passwordEt: AppCompatEditText? = null

    @BindView(R.id.captcha_et)
    @JvmField
    var captchaEt: AppCompatEditText? = null

    @BindView(R.id.layout_captcha)
    @JvmField
    var layoutCaptcha: ConstraintLayout? = null

    @BindView(R.id.iv_logo)
    @JvmField
    var ivLogo: ImageView? = null

    @BindView(R.id.tv_cardlogin)
    @JvmField
    var tvCardlogin: TextView? = null

    @BindView(R.id.tv_tologin)
    @JvmField
    var tvTologin: TextView? = null

    @BindView(R.id.toolbar_title)
    @JvmField
    var titleTextView: TextView? = null

    //用户名是否是手机注册
    private var isPhoneRegister = false

    //当前界面的状态
    private var mCurrentType: LoginType = LoginType.LOGIN
    //登录使用的用户名
    private var userName: String? = null
    //登录使用的密码
    private var password: String? = null
    //注册时，确认密码使用的密码
    private var passwordAgain: String? = null
    //注册时使用的验证码
    private var captcha: String? = null
    /**
     * Created with no Looper argument, so it binds to the thread that builds the activity; the
     * countdown thread posts through it so that view updates happen off the worker thread.
     */
    private val handler = Handler()
    /**
     * Holds only the most recent countdown thread, which is the one onDestroy interrupts.
     */
    private var counterThread: Thread? = null
    /**
     * Seconds left in the countdown, written by the worker thread and read by the posted blocks.
     */
    private var count = 90
    //发送验证码后的倒计时
    val mCounter = Runnable {
        // Resets to 90 on every run. The first pass shows 89, and the last pass shows 0 and then
        // sleeps once more, so the button stays disabled for about 90 seconds.
        count = 90
        while (count > 0) {
            count--
            handler.post { sendCodeTextView?.text = count.toString() }
            try {
                Thread.sleep(1000)
            } catch (e: InterruptedException) {
                // An interrupt during the sleep ends the run without posting the reset block
                // below, so the label and the disabled state stay as they are.
                return@Runnable
            }
        }
        handler.post {
            sendCodeTextView?.text = getString(R.string.send_code)
            sendCodeTextView?.isEnabled = true
        }
    }

    //当前界面的状态
    enum class LoginType {
        //登录
        LOGIN,
        //注册
        REGISTER,
        //修改密码
        CHANGE_PASSWORD,
    }

    /**
     * Builds the Dagger activity component from the app-wide component and injects this activity's
     * dependencies.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        val builder = DaggerActivityComponent.builder()
        builder
                .appComponent(appComponent)
                .build()
                .inject(this)
    }

    override fun settingContentView() {
        // The presenter gets this view before the layout is inflated; the views bound by
        // ButterKnife are null until the layout exists.
        mPresenter?.attachView(this@LoginActivity)
        this@LoginActivity.setContentView(R.layout.activity_login)
    }


    override fun initActivity() {
        // The "type" extra picks the starting mode: "register" and "password" map to their modes,
        // and any other value, or no extra, falls through to LOGIN.
        if (intent.getStringExtra("type") == "register") {
            changeType(LoginType.REGISTER)
        } else if (intent.getStringExtra("type") == "password") {
            changeType(LoginType.CHANGE_PASSWORD)
        } else {
            changeType(LoginType.LOGIN)
        }
    }

    @OnClick(R.id.close)
    fun onCloseClick() {
        finish()
    }

    @OnClick(R.id.login)
    fun onLoginClick() {
        when (mCurrentType) {
            LoginType.LOGIN -> {
                // loginCheck fills userName and password before it returns true, so these non-null
                // assertions run only after both have been set.
                if (loginCheck()) mPresenter?.basicLogin(userName!!, password!!)
            }
            LoginType.CHANGE_PASSWORD -> {
                // Reset uses the same full validation as registration, so a confirmation password
                // and a captcha are required, but only username, password and captcha go into the
                // request.
                if (registerCheck()) {
                    val mode = ResetPasswordMode()
                    mode.username = userName!!
                    mode.password = password!!
                    mode.captcha = captcha!!

                    mPresenter?.resetPassword(mode)
                }
            }
            LoginType.REGISTER -> {
                if (registerCheck()) {
                    val mode = RegisterMode()

                    mode.username = userName!!
                    mode.password = password!!
                    mode.passwordConfirmation = passwordAgain!!
                    mode.captcha = captcha!!
                    mode.phoneModel = SystemUtil.getSystemModel()
                    mPresenter?.registerAccount(mode)
                }
            }
        }

    }

    @OnClick(R.id.get_code)
    fun OnGetCodeClick() {
        userName = userNameEt?.text!!.toString()
        //获取手机或邮箱验证码
        if (!userName.isNullOrEmpty()) {
            val mode = CaptchaRequestMode()
            // Whether the identifier is a phone number or an email comes from isPhoneRegister,
            // which onResume sets from AppData.webConfig.
            if (isPhoneRegister) {
                if (!StringUtils.phoneFormat(userName!!)) {
                    showErrorToast(this@LoginActivity.getString(R.string.phone_format_warring))
                    return
                }
                mode.phone = userName!!
            } else {
                if (!StringUtils.emailFormat(userName!!)) {
                    showErrorToast(this@LoginActivity.getString(R.string.email_format_error))
                    return
                }
                mode.username = userName!!
            }
            // Only reset mode marks the request type; in login and register modes mode.type keeps
            // whatever default CaptchaRequestMode gives it.
            if (mCurrentType == LoginType.CHANGE_PASSWORD) {
                mode.type = "reset_pass" //重置密码
            }
            val gson = Gson()
            LogUtil.e(gson.toJson(mode))
            // The countdown does not start here; it starts only when the presenter calls
            // onGetEmailCodeComplete, so the button stays enabled until then.
            mPresenter?.getCaptcha(mode)
        } else {
            if (isPhoneRegister) {
                //请先输入手机号码
                showErrorToast(this@LoginActivity.getString(R.string.phone_format_warring))
            } else {
                //邮箱格式错误
                showErrorToast(this@LoginActivity.getString(R.string.email_format_error))
            }
        }
    }

    @OnClick(R.id.register_or_login)
    fun onRegisterClick() {
        // LOGIN goes to REGISTER, and both other modes go back to LOGIN.
        when (mCurrentType) {
            LoginType.LOGIN -> changeType(LoginType.REGISTER)
            LoginType.REGISTER, LoginType.CHANGE_PASSWORD -> changeType(LoginType.LOGIN)
        }
    }

    @OnClick(R.id.forget_password)
    fun onForgetPasswordClick() {
        changeType(LoginType.CHANGE_PASSWORD)
    }

    @OnClick(R.id.tv_tologin)
    fun onToLoginClick() {
        changeType(LoginType.LOGIN)
    }

    @OnClick(R.id.tv_cardlogin)
    fun onCardLoginClick() {
        val intent = Intent(this, ScanActivity::class.java)
        // The scan result comes back through onActivityResult with the same request code.
        this.startActivityForResult(intent, ScanActivity.REQUEST_SCAN)
    }


    /**
     * 登录成功
     **/
    override fun onLoginComplete() {
        delayFinish()
        startActivity(Intent(this@LoginActivity, VPNMainActivity::class.java))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == ScanActivity.REQUEST_SCAN) {
                // Gson returns null for a null JSON string, so a missing "result" extra gives a
                // null bean, and the check below skips it.
                val content = data?.getStringExtra("result")
                LogUtil.e("二维码识别")
                val gson = Gson()
                val qrcodeBean = gson.fromJson<QRCodeBean>(content, QRCodeBean::class.java)
                if (qrcodeBean != null && qrcodeBean.type != null && qrcodeBean.data != null) {
                    // Only codes whose type is "accountCard" start a login; any other type is
                    // ignored without feedback.
                    if (qrcodeBean.type == "accountCard") {
                        mPresenter?.scanQrcodeLogin(qrcodeBean.data)
                    }
                }
            }
        }
    }

    /**
     * 检查登录时用户名和密码
     **/
    private fun loginCheck(): Boolean {
        userName = userNameEt?.text!!.toString()
        password = passwordEt?.text!!.toString()
        var isUserPass = false
        // Each check runs, so the username error and the password error can both show at once. For
        // example, "a@b" with an empty password fails the email format and also flags the blank
        // password.
        isUserPass = if (isPhoneRegister) {
            if (userName!!.isNotBlank() && StringUtils.phoneFormat(userName!!)) {
                true
            } else {
                userNameEt?.error = this@LoginActivity.getString(R.string.phone_format_warring)
                false
            }
        } else {
            if (userName!!.isNotBlank() && StringUtils.emailFormat(userName!!)) {
                true
            } else {
                userNameEt?.error = this@LoginActivity.getString(R.string.user_name_warning)
                false
            }
        }
        if (password!!.isBlank()) {
            passwordEt?.error = this@LoginActivity.getString(R.string.password_warning)
            isUserPass = false
        }
        return isUserPass
    }

    /**
     * 检查验证码
     **/
    private fun captchaCheck(): Boolean {
        // Saves the captcha field as a side effect and flags the field when it is blank.
        var isCaptcha = true
        captcha = captchaEt?.text!!.toString()
        if (captcha!!.isBlank()) {
            captchaEt?.error = this@LoginActivity.getString(R.string.captcha_warning)
            isCaptcha = false
        }
        return isCaptcha
    }

    /**
     * 检查注册或修改密码时用户名、验证码、密码和重复密码
     **/
    private fun registerCheck(): Boolean {
        userName = userNameEt?.text!!.toString()
        captcha = captchaEt?.text!!.toString()
        password = passwordEt?.text!!.toString()
        passwordAgain = passwordAgainEt?.text!!.toString()
        // Every check runs, so one submit can mark several fields. Errors on the same field
        // replace each other in order.
        var isCheck = true
        isCheck = if (isPhoneRegister) {
            if (userName!!.isNotBlank() && StringUtils.phoneFormat(userName!!)) {
                true
            } else {
                userNameEt?.error = this@LoginActivity.getString(R.string.phone_format_warring)
                false
            }
        } else {
            if (userName!!.isNotBlank() && StringUtils.emailFormat(userName!!)) {
                true
            } else {
                userNameEt?.error = this@LoginActivity.getString(R.string.user_name_warning)
                false
            }
        }
        if (captcha!!.isBlank()) {
            captchaEt?.error = this@LoginActivity.getString(R.string.captcha_warning)
            isCheck = false
        }
        if (password!!.isBlank()) {
            passwordEt?.error = this@LoginActivity.getString(R.string.password_warning)
            isCheck = false
        }
        if (passwordAgain!!.isBlank()) {
            passwordAgainEt?.error = this@LoginActivity.getString(R.string.password_warning)
            isCheck = false
        }
        // Runs after the blank check, so when password is "abc" and passwordAgain is blank, the
        // mismatch message replaces the blank warning. When both are blank they compare equal, and
        // only the blank warnings remain.
        if (passwordAgain != password) {
            passwordAgainEt?.error = this@LoginActivity.getString(R.string.password_confirm_warning)
            isCheck = false
        }
        return isCheck
    }

    override fun onResume() {
        super.onResume()
        //根据服务器配置获取注册方式
        val webConfig = AppData.webConfig
        // Values other than "phone" and "email" leave isPhoneRegister and the input type
        // unchanged, so the earlier setting (false at first, meaning email validation) stays in
        // force.
        val registerWay = webConfig.regiestWay
        if (registerWay == "phone") {
            userNameEt?.inputType = InputType.TYPE_CLASS_PHONE
            isPhoneRegister = true
        } else if (registerWay == "email") {
            isPhoneRegister = false
            userNameEt?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
        }

    }

    /**
     * 获取到验证码成功
     **/
    override fun onGetEmailCodeComplete() {
        // The code button stays disabled until the countdown's final post turns it back on; each
        // successful request starts a new thread.
        sendCodeTextView?.isEnabled = false
        counterThread = Thread(mCounter)
        counterThread?.start()
    }

    override fun onDestroy() {
        // The interrupt wakes the thread from its sleep and ends it, and clearing the handler
        // drops any label updates still waiting after the activity is gone.
        counterThread?.interrupt()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun changeType(type: LoginType) {
        when (type) {
            LoginType.LOGIN -> {
                ivLogo?.visibility = View.VISIBLE
                layoutCaptcha?.visibility = View.GONE
                tvTologin?.visibility = View.GONE
                tvCardlogin?.visibility = View.VISIBLE
                // The link to switch modes appears only when the server config allows
                // registration.
                if(AppData.webConfig.isRegiest){
                    loginTextView?.visibility = View.VISIBLE
                }else{
                    loginTextView?.visibility = View.GONE
                }
                forgetTextView?.visibility = View.VISIBLE
                passwordAgainEt?.visibility = View.GONE
                layoutTitle?.visibility = View.VISIBLE
                layoutTitle?.text = this@LoginActivity.getString(R.string.login_in)
                titleTextView?.text = this@LoginActivity.getString(R.string.login_in)
                passTextView?.visibility = View.GONE
                loginButton?.text = this@LoginActivity.getString(R.string.login_in)
            }
            LoginType.REGISTER -> {
                ivLogo?.visibility = View.VISIBLE
                layoutCaptcha?.visibility = View.VISIBLE
                tvTologin?.visibility = View.VISIBLE
                tvCardlogin?.visibility = View.GONE
                loginTextView?.visibility = View.GONE
                // INVISIBLE rather than GONE keeps the link's space in the layout, so the views
                // around it do not move.
                forgetTextView?.visibility = View.INVISIBLE
                passwordAgainEt?.visibility = View.VISIBLE
                layoutTitle?.visibility = View.VISIBLE
                layoutTitle?.text = this@LoginActivity.getString(R.string.register_new_account)
                titleTextView?.text = this@LoginActivity.getString(R.string.register_member)
                passTextView?.visibility = View.GONE
                loginButton?.text = this@LoginActivity.getString(R.string.register_member)
            }
            LoginType.CHANGE_PASSWORD -> {
                ivLogo?.visibility = View.GONE
                layoutCaptcha?.visibility = View.VISIBLE
                tvTologin?.visibility = View.GONE
                tvCardlogin?.visibility = View.GONE
                loginTextView?.visibility = View.GONE
                forgetTextView?.visibility = View.INVISIBLE
                passwordAgainEt?.visibility = View.VISIBLE
                // The header text is hidden rather than relabelled in this mode; the toolbar title
                // carries the mode name instead.
                layoutTitle?.visibility = View.INVISIBLE
                titleTextView?.text = this@LoginActivity.getString(R.string.reset_password)
                passTextView?.visibility = View.VISIBLE
                loginButton?.text = this@LoginActivity.getString(R.string.preserve)
            }
        }
        // The mode is recorded only after the views are updated; onLoginClick, OnGetCodeClick and
        // onRegisterClick all branch on it.
        mCurrentType = type
    }
}
