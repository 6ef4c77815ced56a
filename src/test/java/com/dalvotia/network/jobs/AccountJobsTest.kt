/*
 * Account flows tested through the newer UI against the test backend: login by phone and password,
 * registration with a picked email domain and a mailed code, password reset, login by scanned
 * account card, card redemption, an expired session, and the personal center. Each test drives
 * real screens by clicking views and typing into fields. Each step's outcome is read from the
 * toast shown, the next activity started, the backend's state and the app's stored data. Screens
 * opened by a click are launched by hand from the started intent.
 */
package com.dalvotia.network.jobs

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvotia.network.AppData
import com.dalvotia.network.R
import com.dalvotia.network.database.QRCodeBean
import com.dalvotia.network.ext.ViewClickDelay
import com.dalvotia.network.stub.BackendState
import com.dalvotia.network.stub.Host
import com.dalvotia.network.ui.activity.ScanActivity
import com.dalvotia.network.ui.main.MainLoginActivity
import com.dalvotia.network.ui.main.SLMainActivity
import com.dalvotia.network.util.SPUtils
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** M-login, M-register, M-reset, M-scan-login, M-redeem-card, M-session-expired, M-profile (newer UI). */
class AccountJobsTest : JobTest() {

    /**
     * The account the backend has registered under this address; its password is "demo1234".
     */
    private val demo get() = server.state.registered("demo@example.com")
    /**
     * Finds the backend user for the token the app saved, so it shows which account the app's
     * session really belongs to.
     */
    private fun signedIn() = server.state.userByToken(SPUtils.getToken())

    private fun click(screen: Activity, id: Int) {
        // Resetting lastClickTime keeps the app's click-delay guard from dropping quick clicks in
        // a row. Resetting toasts means toastShown only matches a toast raised after this click,
        // not a stale one with the same text.
        ViewClickDelay.lastClickTime = 0
        ShadowToast.reset()
        screen.findViewById<View>(id).performClick()
    }

    private fun type(screen: Activity, vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> screen.findViewById<EditText>(id).setText(text) }

    private fun open(screen: Activity, id: Int): Activity {
        click(screen, id)
        // Waits up to 10 s for the intent the click started, then launches that activity.
        return Host.launch(Host.nextStartedActivity(10000)!!)
    }

    private fun toastShown(text: String) = Host.waitFor({ ShadowToast.getTextOfLatestToast() == text }, 10000)

    private fun opensMainScreen() = Host.nextStartedActivity(10000)?.component?.className == SLMainActivity::class.java.name

    /** Starts the scanner as the control does, feeds it what its decoder reads, and hands its result back. */
    private fun scan(screen: Activity, control: Int, type: String, data: String) {
        click(screen, control)
        val request = Host.nextStartedActivity(10000)!!
        val scanner = Host.launch(request) as ScanActivity
        scanner.onScanQRCodeSuccess(Gson().toJson(QRCodeBean(type, data)))
        // Hands the scanner's result code and intent to the starting screen as the result of its
        // request, as if the scanner had finished.
        shadowOf(screen).receiveResult(request, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
    }

    private fun personalCenter() = open(launchToMainScreen(), R.id.img_menu)

    /**
     * On the fresh trial account, the personal center's confirm button leads to the login screen.
     */
    private fun loginScreen() = open(personalCenter(), R.id.btn_confirm).also { assertTrue(it is MainLoginActivity) }

    @Test
    fun loginByPhoneOpensMainScreenWithTheAccount() {
        demo.phone = "13800138000"
        val login = loginScreen()
        click(login, R.id.tv_phone)
        type(login, R.id.edt_account to "13800138000")
        click(login, R.id.btn_confirm)
        // The password checks come in order: a missing password fails the length check, a wrong
        // one of valid length gets the credentials error, and the right one signs in.
        assertTrue(toastShown("密码至少6位"))
        type(login, R.id.edt_password to "wrong-password")
        click(login, R.id.btn_confirm)
        assertTrue(toastShown("账号或密码错误"))

        type(login, R.id.edt_password to "demo1234")
        click(login, R.id.btn_confirm)
        assertTrue(opensMainScreen())
        // A successful login is checked in three places: the backend session, the single row in
        // the local auth-user table, and the stored account, which is the phone number as typed.
        assertEquals(demo.id, signedIn().id)
        assertEquals(demo.id, app.appComponent!!.daoSession.authUserDao.loadAll().single().id)
        assertEquals("13800138000", app.userLoginData!!.account)
    }

    @Test
    fun registerWithPickedEmailDomainAndMailedCode() {
        val register = open(loginScreen(), R.id.tv_register)
        // The trial user is read before registering, since registration must keep the same id
        // (checked further down).
        val trial = signedIn()
        val domains = server.state.seed.remove("emailDomains")   // the server fails on the list: HTTP 500
        click(register, R.id.tv_email_last)
        assertTrue(toastShown("网络连接错误，请稍后重试"))
        server.state.seed.add("emailDomains", domains)
        click(register, R.id.tv_email_last)
        val list = { register.window.decorView.findViewById<RecyclerView>(R.id.recycler_view) }
        // The domain list fills only after the reply arrives, so the test waits for its first row
        // to be laid out. Picking that row and confirming sets the suffix to "@gmail.com".
        assertTrue(Host.waitFor({ list()?.findViewHolderForAdapterPosition(0) != null }, 10000))
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        click(register, R.id.tv_confirm)
        assertEquals("@gmail.com", register.findViewById<TextView>(R.id.tv_email_last).text.toString())

        type(register, R.id.edt_account to "newuser")
        click(register, R.id.tv_get_code)
        assertTrue(toastShown("验证码已发送"))
        // The code is looked up under the full address: the typed name plus the picked suffix.
        val code = server.state.lastCode("newuser@gmail.com")
        type(register, R.id.edt_code to "000000", R.id.edt_password to "secret1", R.id.edt_again_password to "secret1")
        click(register, R.id.btn_confirm)
        assertTrue(toastShown("验证码错误或已过期"))
        type(register, R.id.edt_code to code)
        click(register, R.id.btn_confirm)
        assertTrue(opensMainScreen())
        val account = server.state.registered("newuser@gmail.com")
        assertEquals(trial.id, account.id)
        assertEquals("secret1", account.password)
        assertEquals(account.id, signedIn().id)
        assertEquals("newuser@gmail.com", app.userLoginData!!.account)
    }

    @Test
    fun resetPasswordThenOnlyTheNewOneLogsIn() {
        val login = loginScreen()
        val reset = open(login, R.id.tv_forget_password)
        type(reset, R.id.edt_account to "demo@example.com")
        click(reset, R.id.tv_get_code)
        assertTrue(toastShown("验证码已发送"))
        type(reset, R.id.edt_code to server.state.lastCode("demo@example.com"),
            R.id.edt_password to "fresh123", R.id.edt_again_password to "fresh123")
        click(reset, R.id.btn_confirm)
        // The reset screen finishes on success, leaving the login screen below it to type into.
        assertTrue(Host.waitFor({ reset.isFinishing }, 10000))

        type(login, R.id.edt_account to "demo@example.com", R.id.edt_password to "demo1234")
        click(login, R.id.btn_confirm)
        // After the reset, the old password is refused.
        assertTrue(toastShown("账号或密码错误"))
        type(login, R.id.edt_password to "fresh123")
        click(login, R.id.btn_confirm)
        assertTrue(opensMainScreen())
        assertEquals(demo.id, signedIn().id)
    }

    @Test
    fun scanAccountCardLogsIn() {
        Host.grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        // A live backend token serves as the card's data; the unknown token scanned first is
        // refused.
        val cardToken = server.state.login(demo).token
        val login = loginScreen()
        scan(login, R.id.tv_account_login, "accountCard", "no-such-token")
        assertTrue(toastShown("账号卡无效或已过期"))
        scan(login, R.id.tv_account_login, "accountCard", cardToken)
        assertTrue(opensMainScreen())
        assertEquals(demo.id, signedIn().id)
        assertEquals(demo.id, AppData.authUser!!.id)
    }

    @Test
    fun redeemScannedCardAddsItsDays() {
        Host.grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        val center = personalCenter()
        // Waiting for the "free" label means the user info has loaded before the scan.
        assertTrue(Host.waitFor({ center.findViewById<TextView>(R.id.tv_vip).text == "免费" }, 10000))
        scan(center, R.id.toolbar_img_right, "cardinfo", "CARD-0001")
        assertTrue(toastShown("卡号不存在"))
        server.state.cards["CARD-0001"] = BackendState.Card("CARD-0001", "", 30, "月卡")
        scan(center, R.id.toolbar_img_right, "cardinfo", "CARD-0001")
        assertTrue(toastShown("兑换成功"))
        assertEquals(signedIn().id, server.state.cards["CARD-0001"]!!.usedBy)
        // The card grants 30 days, which is 43,200 minutes. The bound of 29 × 24 × 60 = 41,760
        // minutes leaves a day's margin.
        assertTrue(server.state.minutesLeft(signedIn()) > 29 * 24 * 60)
    }

    @Test
    fun expiredSessionWipesStorageAndOpensLogin() {
        Host.grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        val center = personalCenter()
        // Clearing every backend token makes the app's saved token unknown, so the next request is
        // treated as an expired session.
        server.state.tokens.clear()
        scan(center, R.id.toolbar_img_right, "cardinfo", "CARD-0001")
        assertEquals(MainLoginActivity::class.java.name, Host.nextStartedActivity(10000)?.component?.className)
        assertEquals("登录失效", ShadowToast.getTextOfLatestToast())
        assertEquals("", SPUtils.getToken())
        // Besides opening login, the app clears the stored token and finishes the screen it was
        // on.
        assertTrue(center.isFinishing)
    }

    @Test
    fun personalCenterShowsMembershipAndCopiesUid() {
        val main = launchToMainScreen()
        val user = signedIn()
        server.state.grantDays(user, 2, 1)
        val center = open(main, R.id.img_menu)
        assertTrue(Host.waitFor({ center.findViewById<TextView>(R.id.tv_vip).text == "会员" }, 10000))
        assertEquals(user.username, center.findViewById<TextView>(R.id.tv_nickname).text.toString())
        assertEquals("UID:${user.id}", center.findViewById<TextView>(R.id.tv_uid).text.toString())
        // Days and hours are padded to two digits.
        assertEquals("会员时效：02天00时00分", center.findViewById<TextView>(R.id.tv_expired).text.toString())
        click(center, R.id.tv_uid)
        assertTrue(toastShown("已复制"))
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard gets the bare id, without the "UID:" prefix shown in the label.
        assertEquals(user.id.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
