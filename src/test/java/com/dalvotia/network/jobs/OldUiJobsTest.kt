/*
 * Runs the older UI's flows for accounts, home, lines, start-up dialogs and settings through
 * Robolectric against the test backend in `server`. Tests begin with launchToLogin or
 * launchToOldMainScreen and act through `tap`, which first reopens both click guards. Results are
 * read from three places: the views and started intents, the client's stores (AppData, PrefUtils,
 * the profile and auth databases), and server.state. A test can also change server.state before or
 * during a flow. VPNMainActivity's pages are fragments found by their class name as tag after a
 * short settle. Dialogs are taken from ShadowDialog's latest or shown lists, so the order in which
 * they opened matters.
 */
package com.dalvotia.network.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalvotia.network.AppData
import com.dalvotia.network.LanguageManager
import com.dalvotia.network.R
import com.dalvotia.network.database.QRCodeBean
import com.dalvotia.network.ext.ViewClickDelay
import com.dalvotia.network.stub.Host
import com.dalvotia.network.ui.activity.LoginActivity
import com.dalvotia.network.ui.activity.ScanActivity
import com.dalvotia.network.ui.activity.VPNMainActivity
import com.dalvotia.network.ui.activity.WebActivity
import com.dalvotia.network.ui.activity.base.BaseActivity
import com.dalvotia.network.ui.adapter.ProfileExpandableListAdapter
import com.dalvotia.network.ui.fragment.AboutFragment
import com.dalvotia.network.ui.fragment.AdvancedFragment
import com.dalvotia.network.ui.fragment.BackgroundSettingFragment
import com.dalvotia.network.ui.fragment.MainFragment
import com.dalvotia.network.ui.fragment.MineFragment
import com.dalvotia.network.ui.fragment.ProfileListFragment
import com.dalvotia.network.ui.fragment.SettingFragment
import com.dalvotia.network.ui.fragment.TopUpFragment
import com.dalvotia.network.ui.fragment.ZHKFragment
import com.dalvotia.network.util.BitMapUtil
import com.dalvotia.network.util.CodeCreator
import com.dalvotia.network.util.PrefUtils
import com.github.shadowsocks.utils.Route
import com.github.shadowsocks.utils.State
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The older UI (LoginActivity, VPNMainActivity and the fragments it hosts): accounts, home and settings jobs. */
class OldUiJobsTest : JobTest() {

    /**
     * A getter, so every use asks the server state again and sees changes made during the test,
     * such as a reset password.
     */
    private val demo get() = server.state.registered("demo@example.com")

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** A user's tap; the click guards (ViewClickDelay, ButterKnife's debouncer) start open as in a fresh process. */
    private fun View.tap() {
        // Settling first lets pending main-thread work finish before the click.
        Host.settle(50)
        ViewClickDelay.lastClickTime = 0
        // ButterKnife's DebouncingOnClickListener keeps a static `enabled` flag that a click
        // clears until a posted task sets it again. Setting it back by reflection lets taps follow
        // each other at once.
        butterknife.internal.DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
        performClick()
    }

    private fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun Activity.click(id: Int) = findViewById<View>(id).tap()

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    private fun awaitToast(text: String) = assertTrue("toast $text, got ${toast()}", Host.waitFor({ toast() == text }, 10000))

    /** Selects a bottom tab (1 home, 2 settings, 3 mine) and returns the view of the page shown. */
    private inline fun <reified T : Fragment> VPNMainActivity.tab(item: Int): View {
        // Changing the selected item switches VPNMainActivity to that tab's fragment, which `page`
        // then looks up.
        findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = item
        return page<T>()
    }

    private inline fun <reified T : Fragment> VPNMainActivity.page(): View {
        Host.settle(50)
        // The fragment is looked up with its class name as tag. The `!!` fails the test if no
        // fragment was added under that tag.
        return supportFragmentManager.findFragmentByTag(T::class.java.name)!!.requireView()
    }

    private fun decodeQr(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // getPixels fills the array row by row with a stride of the bitmap width. PURE_BARCODE
        // tells ZXing the image contains only the code, which holds for bitmaps the app generates
        // itself.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))),
            mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }

    /**
     * Assumes the ImageView holds a BitmapDrawable, as the QR views here do.
     */
    private fun ImageView.qr() = decodeQr((drawable as BitmapDrawable).bitmap)

    private fun RecyclerView.row(position: Int): View {
        assertTrue(Host.waitFor({ findViewHolderForAdapterPosition(position) != null }, 5000))
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    // ------------------------------------------------------------------ accounts

    @Test
    fun loginOpensMainScreen() {
        val login = launchToLogin()
        // The captcha field stays hidden in plain login mode.
        assertFalse(login.findViewById<View>(R.id.captcha_et).isShown)
        login.click(R.id.login)
        // Submitting empty fields sets an error on both fields, and no request is made.
        assertEquals(login.getString(R.string.user_name_warning), login.findViewById<EditText>(R.id.user_name_et).error)
        assertEquals(login.getString(R.string.password_warning), login.findViewById<EditText>(R.id.password_et).error)
        login.type(R.id.user_name_et, "demo@example.com")
        login.type(R.id.password_et, "wrong-password")
        login.click(R.id.login)
        awaitToast("账号或密码错误")

        login.type(R.id.password_et, "demo1234")
        login.click(R.id.login)
        val main = Host.launch(Host.nextStartedActivity(10000)!!) as VPNMainActivity
        // The token the client holds must resolve on the server to the demo account, and PrefUtils
        // holds the same token.
        assertEquals(demo.id, server.state.userByToken(AppData.authUser!!.token).id)
        assertEquals(AppData.authUser!!.token, PrefUtils.getToken(app))
        assertTrue(app.userLoginData!!.isAccountLogin)
        assertEquals("demo@example.com", main.tab<MineFragment>(3).findViewById<TextView>(R.id.mine_account_mail).text)
    }

    @Test
    fun switchAccountAndRegisterWithMailedCode() {
        val main = launchToOldMainScreen()
        // Registration is offered only once the web config allows it, so isRegiest is awaited
        // before switching accounts.
        assertTrue(Host.waitFor({ AppData.webConfig.isRegiest }, 5000))
        main.tab<SettingFragment>(2).findViewById<View>(R.id.switchAccounts).tap()
        val login = Host.launch(Host.nextStartedActivity(5000)!!) as LoginActivity
        // Switching accounts finishes the main screen while the login screen opens.
        assertTrue(main.isFinishing)
        login.click(R.id.register_or_login)
        // In register mode, the submit button carries the register label.
        assertEquals(login.getString(R.string.register_member), login.findViewById<TextView>(R.id.login).text)
        login.click(R.id.get_code)
        // The format error is read at once, with no wait, so it is raised on the device before any
        // request.
        assertEquals(login.getString(R.string.email_format_error), toast())
        login.type(R.id.user_name_et, "new@example.com")
        login.click(R.id.get_code)
        awaitToast("验证码已发送")
        // lastCode reads the code the server would have mailed to that address.
        val code = server.state.lastCode("new@example.com")!!
        // The get-code button is disabled once a code has been sent.
        assertFalse(login.findViewById<View>(R.id.get_code).isEnabled)

        login.type(R.id.password_et, "secret1")
        login.type(R.id.passwordAgain_et, "secret2")
        login.type(R.id.captcha_et, code)
        login.click(R.id.login)
        // Mismatched passwords are caught on the device, with the error set on the confirm field.
        assertEquals(login.getString(R.string.password_confirm_warning), login.findViewById<EditText>(R.id.passwordAgain_et).error)
        login.type(R.id.passwordAgain_et, "secret1")
        // Chooses a six-digit code that surely differs from the real one: 111111 when the real
        // code is 000000, otherwise 000000.
        login.type(R.id.captcha_et, if (code == "000000") "111111" else "000000")
        login.click(R.id.login)
        awaitToast("验证码错误或已过期")

        login.type(R.id.captcha_et, code)
        login.click(R.id.login)
        assertEquals(VPNMainActivity::class.java.name, Host.nextStartedActivity(10000)?.component?.className)
        val account = server.state.registered("new@example.com")
        // The server stored the password typed in the form, and the client is now logged in as the
        // new account.
        assertEquals("secret1", account.password)
        assertEquals(account.id, AppData.loggedUser!!.id)
    }

    @Test
    fun resetPasswordWithMailedCode() {
        val login = launchToLogin()
        // Forget-password mode makes get_code request a reset code instead of a registration code.
        login.click(R.id.forget_password)
        login.type(R.id.user_name_et, "nobody@example.com")
        login.click(R.id.get_code)
        awaitToast("账号不存在")
        login.type(R.id.user_name_et, "demo@example.com")
        login.click(R.id.get_code)
        awaitToast("验证码已发送")
        // The code is kept under the address with type reset_pass.
        assertEquals("reset_pass", server.state.codes["demo@example.com"]!!.type)

        login.type(R.id.captcha_et, server.state.lastCode("demo@example.com")!!)
        login.type(R.id.password_et, "newpass1")
        login.type(R.id.passwordAgain_et, "newpass1")
        login.click(R.id.login)
        awaitToast("密码已重置")
        assertEquals("newpass1", demo.password)
        // After the reset, the login screen stays open with layout_pass shown and starts no
        // activity.
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.layout_pass).visibility)
        assertNull(Host.nextStartedActivity(0))
    }

    /** The scanner sees the account card of another device: the QR ZHKDialog shows, {"type":"accountCard","data":token}. */
    private fun scanCard(login: LoginActivity, qrText: String) {
        login.click(R.id.tv_cardlogin)
        val scanIntent = Host.nextStartedActivity(5000)!!
        val scan = Host.launch(scanIntent) as ScanActivity
        // The generated 240×240 QR bitmap is fed to the scanner as a camera frame. Robolectric
        // does not route results between activities, so the scanner's result is handed to the
        // login screen by hand.
        scan.mZXingView!!.feedPreviewFrame(CodeCreator.createQRCode(qrText, 240, 240, null))
        shadowOf(login).receiveResult(scanIntent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
    }

    @Test
    fun scanAccountCardLogsIn() {
        val login = launchToLogin()
        login.click(R.id.tv_cardlogin)
        val scan = Host.launch(Host.nextStartedActivity(5000)!!) as ScanActivity
        // A QR code that is not an account card only shows scanTips1 and leaves the scanner open.
        scan.mZXingView!!.feedPreviewFrame(CodeCreator.createQRCode("https://example.com", 240, 240, null))
        assertEquals(scan.getString(R.string.scanTips1), toast())
        assertFalse(scan.isFinishing)

        // A card whose token the server does not know ends in the fast_login_failed toast.
        scanCard(login, Gson().toJson(QRCodeBean("accountCard", "no-such-token")))
        awaitToast(login.getString(R.string.fast_login_failed))

        // server.state.login issues a fresh token for the demo account, and the card built from it
        // logs in.
        val card = server.state.login(demo).token
        scanCard(login, Gson().toJson(QRCodeBean("accountCard", card)))
        assertEquals(VPNMainActivity::class.java.name, Host.nextStartedActivity(10000)?.component?.className)
        assertEquals(demo.id, server.state.userByToken(AppData.authUser!!.token).id)
    }

    @Test
    fun sessionRefusedByServerLogsOut() {
        // The block clears every token on the server, so the main screen's requests carry a token
        // the server no longer knows.
        launchToOldMainScreen { server.state.tokens.clear() }
        val restart = Host.nextStartedActivity(10000)
        // The app restarts through the launcher intent, after clearing AppData, the auth table,
        // the saved token and the account-login flag.
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, restart?.component)
        assertNull(AppData.authUser)
        assertNull(AppData.loggedUser)
        assertTrue(app.appComponent!!.daoSession.authUserDao.loadAll().isEmpty())
        assertEquals("", PrefUtils.getToken(app))
        assertFalse(app.userLoginData!!.isAccountLogin)
    }

    // ------------------------------------------------------------------ home and lines

    @Test
    fun homeShowsRefreshedTimeNoticesSitesAndLoadsGfwList() {
        // time bought after the login answer: the main screen's user refresh (user/) shows it
        val main = launchToOldMainScreen { server.state.grantDays(demo, 3, 1) }
        val home = main.page<MainFragment>()
        // the app start copied the bundled list; the download replaces it and then stores its version
        assertTrue(Host.waitFor({ PrefUtils.gfwCurrentUse == 1 }, 10000))
        // The ACL file in the data directory, named after Route.DEFAULT_SERVER, must hold exactly
        // the seeded gfwList content.
        assertEquals(server.state.seed.getAsJsonObject("gfwList")["content"].asString,
            File(app.applicationInfo.dataDir, Route.DEFAULT_SERVER + ".acl").readText())
        // The granted days appear as a zero-padded day count.
        assertEquals("03", home.findViewById<TextView>(R.id.tv_haveTimeDay).text)
        assertTrue(Host.waitFor({ home.findViewById<View>(R.id.ll_message).visibility == View.VISIBLE }, 5000))
        assertTrue(PrefUtils.getAllChannel().contains("alipay"))
        assertTrue(PrefUtils.adCache.contains("线路维护通知"))
        // The badge on the mine tab shows after the start-up loads.
        assertTrue(main.findViewById<BottomNavigationView>(R.id.nav_view).getBadge(3)!!.isVisible)

        home.findViewById<View>(R.id.tv_commonNavigation).tap()
        val sites = home.findViewById<RecyclerView>(R.id.recycler_view)
        // Seven rows: a title row at position 0, then the sites, so row 1 is the first site.
        assertTrue(Host.waitFor({ sites.adapter!!.itemCount == 7 }, 5000))
        assertEquals("常用网站", sites.row(0).findViewById<TextView>(R.id.tv_title).text)
        assertEquals("Google", sites.row(1).findViewById<TextView>(R.id.item_name).text)
        sites.row(1).tap()
        val web = Host.nextStartedActivity(5000)!!
        assertEquals("https://www.google.com", web.getStringExtra("url"))
        // The site click is counted on the server under site id 1.
        assertTrue(Host.waitFor({ server.state.downloads[1] == 1 }, 5000))
    }

    @Test
    fun linesListedSearchedPingedAndSwitched() {
        val main = launchToOldMainScreen()
        // the home screen's line sync and speed test are over; the line list then syncs (new rows) and tests them again
        val rows = { app.profileManager!!.allProfiles.orEmpty() }
        assertTrue(Host.waitFor({ rows().isNotEmpty() && rows().all { it.elapsed == -1L } && !main.mPresenter!!.isPinging }, 10000))
        // Keeps the home screen's row ids so the wait below can tell that the line list has
        // replaced them with new rows.
        val homeRows = rows().map { it.id }
        main.page<MainFragment>().findViewById<View>(R.id.profile_line).tap()
        val lines = main.page<ProfileListFragment>()
        val regions = lines.findViewById<RecyclerView>(R.id.recycler_view)
        val shown = { (regions.adapter as ProfileExpandableListAdapter).data.orEmpty().flatMap { it.profiles } }
        // Every row in the list must have an id the home screen did not have, and an elapsed value
        // of -1.
        assertTrue(Host.waitFor({ shown().isNotEmpty() && shown().all { it.id !in homeRows && it.elapsed == -1L } }, 10000))
        // VIP tab: the automatic line, 美洲, 亚洲
        assertEquals(listOf("自动选择", "美洲", "亚洲"), (regions.adapter as ProfileExpandableListAdapter).data!!.map { it.regionName })

        // Tab 0 is the VIP list, tab 1 the tab searched next, and tab 2 the history.
        val tabs = lines.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        tabs.getTabAt(1)!!.select()
        val search = lines.findViewById<EditText>(R.id.et_search)
        // The search runs on the IME search action and narrows the regions to the one named.
        search.setText("亚洲")
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        assertEquals(1, regions.adapter!!.itemCount)
        // Tapping a region row expands it and shows its child list of lines.
        regions.row(0).tap()
        assertTrue(Host.waitFor({ regions.row(0).findViewById<View>(R.id.recyclerViewChild).isShown }, 5000))
        val children = regions.row(0).findViewById<RecyclerView>(R.id.recyclerViewChild)
        // Child row 1's elapsed label shows the timeout text after the list's own speed test.
        assertEquals("超时", children.row(1).findViewById<TextView>(R.id.profile_elapsed).text)
        children.row(1).tap()
        // Picking a line asks for VPN consent. Granting it lets the service reach CONNECTED, with
        // the server recording node 102 for the demo user.
        Host.consentToVpn(main, true)
        assertTrue(Host.waitFor({ main.mStatus == State.CONNECTED }, 15000))
        assertEquals(102L, server.state.connections[demo.id]!!.nodeId)
        assertEquals("日本 免费01", main.page<MainFragment>().findViewById<TextView>(R.id.line_text).text)

        main.page<MainFragment>().findViewById<View>(R.id.profile_line).tap()
        tabs.getTabAt(2)!!.select()
        val history = lines.findViewById<RecyclerView>(R.id.recycler_view_history)
        assertTrue(Host.waitFor({ history.adapter!!.itemCount == 1 }, 5000))
        // The history records the chosen line, with its group appended in the form "name-(group)".
        assertEquals("日本 免费01-(免费)", history.row(0).findViewById<TextView>(R.id.profile_name).text)
        // without membership time the VIP tab's automatic line leads to top-up
        tabs.getTabAt(0)!!.select()
        regions.row(0).tap()
        // The top-up page is shown instead of a connection.
        assertTrue(main.page<TopUpFragment>().isShown)
    }

    // ------------------------------------------------------------------ dialogs at start

    @Test
    fun newerVersionIsOffered() {
        // Raising the server version before launch makes the start-up check show the upgrade
        // dialog.
        server.state.version.addProperty("latestVersion", "2.1.0")
        launchToOldMainScreen()
        assertTrue(Host.waitFor({ (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }, 10000))
        val dialog = latestAlert()
        assertEquals("发现新版本 2.1.0", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).tap()
        // The positive button starts a view intent at the download URL.
        assertEquals(server.baseUrl() + "/download/dalvotia-2.0.25.apk", Host.nextStartedActivity(5000)!!.dataString)
    }

    @Test
    fun popupAnnouncementIsShown() {
        // Setting app_open on the first popup makes it show when the app opens.
        server.state.seed.getAsJsonArray("popup")[0].asJsonObject.addProperty("app_open", true)
        launchToOldMainScreen()
        // Dialogs are told apart by their content view, since other start-up dialogs such as the
        // account card can be showing too.
        assertTrue(Host.waitFor({ ShadowDialog.getShownDialogs().any { it.findViewById<TextView>(R.id.tv_content)?.isShown == true } }, 10000))
        val notice = ShadowDialog.getShownDialogs().first { it.findViewById<TextView>(R.id.tv_content) != null }
        assertEquals("欢迎使用 Dalvotia 加速器，如遇连接问题请切换线路。", notice.findViewById<TextView>(R.id.tv_content).text)
        notice.findViewById<View>(R.id.tv_confirm).tap()
        assertFalse(notice.isShowing)
    }

    @Test
    fun phoneBillPromotionIsShown() {
        // The show flag on activityMobile makes the promotion dialog appear at start.
        server.state.seed.getAsJsonObject("activityMobile").addProperty("show", true)
        launchToOldMainScreen()
        assertTrue(Host.waitFor({ ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.tv_goToActivityWeb) != null } }, 10000))
        val promo = ShadowDialog.getShownDialogs().first { it.findViewById<View>(R.id.tv_goToActivityWeb) != null }
        promo.findViewById<View>(R.id.tv_goToActivityWeb).tap()
        val web = Host.nextStartedActivity(5000)!!
        assertEquals(WebActivity::class.java.name, web.component?.className)
        // The promotion opens WebActivity with a link under the server's /page/ path.
        assertTrue(web.getStringExtra("link")!!.startsWith(server.baseUrl() + "/page/"))
    }

    // ------------------------------------------------------------------ settings

    @Test
    fun settingsChangeLanguage() {
        val main = launchToOldMainScreen()
        val settings = main.tab<SettingFragment>(2)
        assertEquals(demo.id.toString(), settings.findViewById<TextView>(R.id.tv_id).text)
        assertEquals("demo@example.com", settings.findViewById<TextView>(R.id.tv_bindEmail).text)
        settings.findViewById<View>(R.id.ll_languageSettings).tap()
        val languages = latestAlert().listView
        // Clicks position 1 with a row view taken from the adapter, which selects the second
        // language, English.
        languages.performItemClick(languages.adapter.getView(1, null, languages), 1, 1)
        assertEquals(LanguageManager.EN, LanguageManager.getLanguage(app))
        // the screen is recreated in the new language; the app's requests now ask for English
        assertTrue(Host.waitFor({ BaseActivity.getCurActivity() !== main }, 5000))
        val again = BaseActivity.getCurActivity() as VPNMainActivity
        assertEquals("en", AppData.httpHeader.language)
        assertTrue(again.page<MainFragment>().isShown)
        // The recreated activity opens on the home page. Switching to settings then shows the new
        // language's name.
        assertFalse(again.page<SettingFragment>().isShown)
        assertEquals("English", again.tab<SettingFragment>(2).findViewById<TextView>(R.id.tv_languageSettings).text)
    }

    @Test
    fun trialUserIsOfferedToBindEmail() {
        // The trial account is written straight into server state with a fresh id. It is then
        // logged in through an account card.
        val trial = com.dalvotia.network.stub.BackendState.Account().apply {
            id = server.state.newId(); trial = true; username = "游客$id"; inviteCode = "TRIAL$id"
        }
        server.state.users[trial.id] = trial
        val login = launchToLogin()
        scanCard(login, Gson().toJson(QRCodeBean("accountCard", server.state.login(trial).token)))
        val main = Host.launch(Host.nextStartedActivity(10000)!!) as VPNMainActivity
        // The bind-email offer depends on show_email in the web config, so that flag is awaited
        // first.
        assertTrue(Host.waitFor({ AppData.webConfig.show_email }, 5000))
        val settings = main.tab<SettingFragment>(2)
        assertEquals(main.getString(R.string.BindEmailGifts), settings.findViewById<TextView>(R.id.tv_bindEmail).text)
        settings.findViewById<View>(R.id.ll_bindEmail).tap()
        val register = Host.launch(Host.nextStartedActivity(5000)!!) as LoginActivity
        assertEquals(main.getString(R.string.register_member), register.findViewById<TextView>(R.id.login).text)
    }

    @Test
    fun accountCardShownAndSaved() {
        val main = launchToOldMainScreen()
        // The account card dialog is the latest dialog right after launch. Its QR image must
        // decode to the same JSON the scanner accepts.
        val zhk = ShadowDialog.getLatestDialog()
        val token = AppData.authUser!!.token
        assertEquals(Gson().toJson(QRCodeBean("accountCard", token)), zhk.findViewById<ImageView>(R.id.iv_zhkCode).qr())
        zhk.findViewById<View>(R.id.tv_preserve).tap()
        // Saving writes a non-empty image named after the token into BitMapUtil's image directory
        // and closes the dialog.
        assertTrue(File(BitMapUtil.imageDir(app), "$token.jpg").length() > 0)
        assertFalse(zhk.isShowing)

        main.tab<SettingFragment>(2).findViewById<View>(R.id.ll_zhk).tap()
        val card = main.page<ZHKFragment>()
        assertEquals(Gson().toJson(QRCodeBean("accountCard", token)), card.findViewById<ImageView>(R.id.invite_url_qrcode).qr())
        // The ID label uses a full-width colon before the account id.
        assertEquals("ID：${demo.id}", card.findViewById<TextView>(R.id.user_id).text)
        card.findViewById<View>(R.id.tv_preserve).tap()
        awaitToast("已保存")
    }

    @Test
    fun backgroundRunningOpensAppSettings() {
        val main = launchToOldMainScreen()
        main.tab<MineFragment>(3).findViewById<View>(R.id.background_running).tap()
        // The background page's button opens the system details screen for this app's package.
        main.page<BackgroundSettingFragment>().findViewById<View>(R.id.go_setting_run).tap()
        val settings = Host.nextStartedActivity(5000)!!
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)
    }

    @Test
    fun advancedProxyModeUdpAndApps() {
        val main = launchToOldMainScreen()
        assertTrue(Host.waitFor({ app.profileManager!!.allProfiles!!.isNotEmpty() }, 10000))
        main.tab<MineFragment>(3).findViewById<View>(R.id.mine_advanced).tap()
        val advanced = main.page<AdvancedFragment>()
        // Choosing the all-traffic mode sets Route.ALL on the app and on every stored profile.
        advanced.findViewById<View>(R.id.radioButton_all).tap()
        assertTrue(app.useAllModeRelay())
        assertEquals(Route.ALL, app.profileMode())
        assertTrue(app.profileManager!!.allProfiles!!.all { it.route == Route.ALL })
        // The UDP toggle sets udpdns on every profile.
        advanced.findViewById<View>(R.id.udp_layout).tap()
        assertTrue(app.udpRelay())
        assertTrue(app.profileManager!!.allProfiles!!.all { it.udpdns })

        // Installs a fake package that requests INTERNET, so the app picker lists exactly one
        // entry.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "org.example.browser"
            requestedPermissions = arrayOf(Manifest.permission.INTERNET)
            applicationInfo = ApplicationInfo().apply { packageName = "org.example.browser" }
        })
        advanced.findViewById<View>(R.id.app_layout).tap()
        val dialog = ShadowDialog.getLatestDialog()
        val apps = dialog.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(Host.waitFor({ apps.adapter!!.itemCount == 1 }, 5000))
        apps.row(0).tap()
        assertTrue(apps.row(0).findViewById<android.widget.Switch>(R.id.item_check).isChecked)
        // The enable switch is set directly. Closing the dialog then stores the chosen package and
        // applies proxyApps and individual to every profile.
        dialog.findViewById<android.widget.Switch>(R.id.switch_enable).isChecked = true
        dialog.findViewById<View>(R.id.warring_close).tap()
        assertEquals("org.example.browser", app.useAppsString())
        assertTrue(app.profileManager!!.allProfiles!!.all { it.proxyApps && it.individual == "org.example.browser" })
        assertTrue(advanced.findViewById<android.widget.Switch>(R.id.switch_apps).isChecked)
    }

    @Test
    fun aboutShowsVersionAndOpensPages() {
        val main = launchToOldMainScreen()
        assertTrue(Host.waitFor({ AppData.webConfig.homeUrl.isNotEmpty() }, 5000))
        main.tab<MineFragment>(3).findViewById<View>(R.id.mine_about).tap()
        val about = main.page<AboutFragment>()
        // The old About page shows the plain version name, without the "V" prefix used by the
        // newer UI.
        assertEquals("2.0.25", about.findViewById<TextView>(R.id.soft_version).text)
        about.findViewById<View>(R.id.to_gwAddress).tap()
        assertEquals(server.baseUrl() + "/page/home", Host.nextStartedActivity(5000)!!.dataString)
        about.findViewById<View>(R.id.to_email).tap()
        val mail = Host.nextStartedActivity(5000)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@dalvotia.example", mail.dataString)
        about.findViewById<View>(R.id.tv_fftk).tap()
        // The terms link opens a screen with the extra "to" set to "fftk".
        assertEquals("fftk", Host.nextStartedActivity(5000)!!.getStringExtra("to"))
    }

    @Test
    fun loginWithTheServerDownSaysSo() {
        val login = launchToLogin()
        // With the server stopped, the login request cannot connect, and the app shows the
        // login_failed string.
        server.stop()
        login.type(R.id.user_name_et, "demo@example.com")
        login.type(R.id.password_et, "demo1234")
        login.click(R.id.login)
        awaitToast(login.getString(R.string.login_failed))
    }
}
