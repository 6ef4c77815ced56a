/*
 * Exercises the newer UI's main screen and the screens it starts, beginning each test from
 * launchToMainScreen against the test backend in `server`. A test first waits for the screen's
 * background loads to land in SPUtils, AppData or the profile database. It then taps views and
 * follows each started intent with Host.nextStartedActivity and Host.launch. Results are checked
 * on both sides: the UI's texts and intents, and the server's request log, reports, read marks and
 * connection table. The private helpers reset the click guard, wait for RecyclerView rows to be
 * bound, and pause and resume an activity to set off its refresh on return.
 */
package com.dalvotia.network.jobs

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.azhon.appupdate.manager.DownloadManager
import com.dalvotia.network.AppData
import com.dalvotia.network.R
import com.dalvotia.network.database.Profile
import com.dalvotia.network.ext.ViewClickDelay
import com.dalvotia.network.stub.Host
import com.dalvotia.network.ui.activity.WebActivity
import com.dalvotia.network.ui.activity.WebViewActivity
import com.dalvotia.network.ui.fragment.VPNCrispFragment
import com.dalvotia.network.ui.main.NodeListActivity
import com.dalvotia.network.ui.main.PaymentActivity
import com.dalvotia.network.ui.main.adapter.HomeItemListAdapter
import com.dalvotia.network.ui.main.adapter.NodeListAdapter
import com.dalvotia.network.ui.main.adapter.NoticeListAdapter
import com.dalvotia.network.util.SPUtils
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * M-home, M-nodes, M-weblinks, M-notices, M-update, M-about, M-support: the newer UI's main screen and what it opens,
 * on a phone-sized screen (the site grid gets the height the main screen's fixed parts leave).
 */
@Config(qualifiers = "w411dp-h891dp")
class MainScreenJobsTest : JobTest() {

    /**
     * Resolves the token the client stored to its server account. It fails with a
     * NullPointerException when the server does not know that token.
     */
    private fun user() = server.state.userByToken(SPUtils.getToken())!!

    private fun click(activity: Activity, id: Int) {
        // Zeroing ViewClickDelay.lastClickTime before every tap keeps an earlier tap in the same
        // test from blocking this one.
        ViewClickDelay.lastClickTime = 0
        activity.findViewById<View>(id).performClick()
    }

    private fun clickRow(list: RecyclerView, position: Int) {
        // A row gets a view holder only once it is scrolled into view and laid out. The holder is
        // awaited for up to 5000, and the `!!` fails the test if it never appears.
        list.scrollToPosition(position)
        Host.waitFor({ list.findViewHolderForAdapterPosition(position) != null }, 5000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The user leaves the screen and comes back to it. */
    private fun returnTo(activity: Activity) = InstrumentationRegistry.getInstrumentation().run {
        // Pausing and then resuming runs the activity's onPause and onResume, which is where
        // refresh-on-return work is triggered.
        callActivityOnPause(activity)
        callActivityOnResume(activity)
    }

    private fun open(from: Activity, id: Int): Activity {
        click(from, id)
        // Turns the started intent into a live activity, so calls can be chained, as in
        // open(open(main, a), b).
        return Host.launch(Host.nextStartedActivity(5000)!!)
    }

    private fun loadedUrl(web: WebView) = shadowOf(web).lastLoadedUrl

    @Test
    fun mainScreenRefreshShowsAccountSitesNodesNoticesAndSyncsNodes() {
        val main = launchToMainScreen()
        val grid = main.findViewById<RecyclerView>(R.id.recycler_view)
        // The wait covers every part of the refresh: five site tiles, the web config's home URL,
        // products, pay channels, notices, and the texts drawn on screen.
        assertTrue(Host.waitFor({ grid.adapter!!.itemCount == 5 && AppData.webConfig.homeUrl.isNotEmpty()
                && SPUtils.getProducts().isNotEmpty() && SPUtils.getChannels().isNotEmpty() && SPUtils.getNoticeList().isNotEmpty()
                && Host.texts(main).containsAll(listOf("升级为VIP", "Google", "X")) }, 10000))
        assertEquals(listOf("Google", "YouTube", "Wikipedia", "Telegram", "X"), (grid.adapter as HomeItemListAdapter).data.map { it.name })
        assertEquals(View.GONE, main.findViewById<View>(R.id.tv_title).visibility)
        assertEquals(user().id, AppData.loggedUser!!.id)
        assertTrue(SPUtils.getProducts().contains("月度会员") && SPUtils.getChannels().contains("USDT (TRC20)"))
        val profiles = app.profileManager!!.allProfiles!!
        // Each of the five seeded nodes becomes one local profile keyed by nodeId. The node's
        // password value is copied into the profile, for example "free-hk-01" for node 101.
        assertEquals(listOf(101L, 102L, 103L, 104L, 105L), profiles.map { it.nodeId.toLong() }.sorted())
        assertEquals("free-hk-01", profiles.first { it.nodeId.toLong() == 101L }.password)
        for (path in listOf("user/", "commonwebsiteinfo/", "nodes_v2/", "ad/", "goods/", "pay/pay/channel/", "config/"))
            // Each endpoint must appear exactly once in the log with HTTP 200 and body code 200,
            // so the refresh never repeats a request. `path` doubles as the failure message.
            assertEquals(path, 1, server.state.log.count { it.startsWith("POST /api/v5/$path -> 200 code 200") })

        // the chosen node is updated in place; a node the server dropped is deleted
        val hk = profiles.first { it.nodeId.toLong() == 101L }
        // Marking node 101's profile as the chosen one lets the later sync show that it updates
        // this row rather than replacing it.
        app.profileIdInt(hk.id!!.toInt())
        val nodes = server.state.seed.getAsJsonArray("nodes")
        nodes[0].asJsonObject.addProperty("name", "香港 免费02")
        // Renames the first seeded node and removes the fifth (index 4). After returnTo, four
        // names remain, and one of them is the new name.
        nodes.remove(4)
        returnTo(main)
        assertTrue(Host.waitFor({ app.profileManager!!.allProfiles!!.map { it.name }.sorted() ==
                listOf("新加坡 VIP01", "日本 免费01", "美国 VIP01", "香港 免费02").sorted() }, 10000))
        // The renamed profile keeps the same id as before, which proves the update happened in
        // place.
        assertEquals(hk.id, app.profileManager!!.allProfiles!!.first { it.name == "香港 免费02" }.id)
    }

    @Test
    fun nodeListGroupsSearchesAndReturnsThePickButSendsExpiredUsersToPayment() {
        val main = launchToMainScreen()
        assertTrue(Host.waitFor({ main.findViewById<TextView>(R.id.tv_vip).text == "升级为VIP" }, 10000))
        click(main, R.id.layout_select_line)
        val pick = Host.nextStartedActivity(5000)!!
        val list = Host.launch(pick) as NodeListActivity
        assertTrue(Host.waitFor({ list.viewModel.profileListData.value != null }, 10000))
        val rows = list.findViewById<RecyclerView>(R.id.m_recycler_view)
        // Header rows have no option and appear as "[title]", so the list's grouping shows up in a
        // single list of strings.
        fun shown() = (rows.adapter as NodeListAdapter).data.map { it.option?.name ?: "[${it.title}]" }
        // Seven rows: a free header with two nodes, then a VIP header with three nodes.
        assertEquals(listOf("[免费]", "香港 免费01", "日本 免费01", "[VIP]", "美国 VIP01", "新加坡 VIP01", "日本 VIP02"), shown())

        AppData.loggedUser!!.timeRemaining = -1                // a lapsed membership
        // Position 4 is the first VIP node (0 header, 1–2 free, 3 header). With negative time
        // remaining, the pick is refused with a toast, and PaymentActivity opens instead.
        clickRow(rows, 4)
        assertEquals("你的VIP已到期", ShadowToast.getTextOfLatestToast())
        assertEquals(PaymentActivity::class.java.name, Host.nextStartedActivity(5000)?.component?.className)

        val search = list.findViewById<EditText>(R.id.edt_search)
        // A query with no match removes the headers too. A query matching some nodes keeps only
        // the headers of groups that still have rows.
        search.setText("xyz")
        assertEquals(emptyList<String>(), shown())
        search.setText("日本")
        assertEquals(listOf("[免费]", "日本 免费01", "[VIP]", "日本 VIP02"), shown())
        // In the filtered list, row 1 is the free Japanese node, nodeId 102. Picking it sets
        // RESULT_OK with the profile as JSON under "profile" and finishes the list.
        clickRow(rows, 1)
        val result = shadowOf(list).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        assertEquals(102L, Gson().fromJson(result.getStringExtra("profile"), Profile::class.java).nodeId.toLong())
        assertTrue(list.isFinishing)

        // Robolectric does not route results between activities, so the node list's result is
        // handed to the main screen by hand.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, result)
        assertEquals("日本 免费01", main.findViewById<TextView>(R.id.tv_img_country).text)
        // Granting VPN consent lets the connection start. The server then records a connection for
        // this user on node 102.
        Host.consentToVpn(main, true)
        assertTrue(Host.waitFor({ server.state.connections[user().id]?.nodeId == 102L }, 15000))
        // A second tap on the animation disconnects, which empties the server's connection table.
        click(main, R.id.lottieAnimationView)
        assertTrue(Host.waitFor({ server.state.connections.isEmpty() }, 10000))
    }

    @Test
    fun siteOpensInAppOrBrowserAndTheClickIsReported() {
        val main = launchToMainScreen()
        val grid = main.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(Host.waitFor({ grid.adapter!!.itemCount == 5 }, 10000))
        clickRow(grid, 0)
        val inApp = Host.nextStartedActivity(5000)!!
        assertEquals(WebViewActivity::class.java.name, inApp.component?.className)
        val page = Host.launch(inApp)
        assertEquals("Google", page.findViewById<TextView>(R.id.toolbar_tv_title).text)
        // The page's WebView is read as the first child of the R.id.webview layout.
        assertEquals("https://www.google.com", loadedUrl(page.findViewById<LinearLayout>(R.id.webview).getChildAt(0) as WebView))

        clickRow(grid, 1)
        val browser = Host.nextStartedActivity(5000)!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.youtube.com", browser.dataString)
        // `downloads` counts clicks per site id, so each of sites 1 and 2 was clicked once. Each
        // click also arrives as a site-click report whose detail is the site id.
        assertTrue(Host.waitFor({ server.state.downloads == mapOf(1 to 1, 2 to 1) }, 5000))
        assertEquals(listOf("1", "2"), server.state.reports.filter { it.kind == "site-click" && it.userId == user().id }.map { it.detail })
    }

    @Test
    fun noticeOpensAsTextOrLinkAndStaysRead() {
        val main = launchToMainScreen()
        val dot = main.findViewById<View>(R.id.view_read)
        assertTrue(Host.waitFor({ SPUtils.getNoticeList().isNotEmpty() }, 10000))
        // The unread dot shows while any fetched notice is unread.
        assertEquals(View.VISIBLE, dot.visibility)
        val notices = open(main, R.id.img_notice)
        val rows = notices.findViewById<RecyclerView>(R.id.m_recycler_view)
        val adapter = rows.adapter as NoticeListAdapter
        assertTrue(Host.waitFor({ adapter.data.size == 3 }, 10000))
        assertEquals(listOf("欢迎使用 Dalvotia", "线路维护通知", "会员限时优惠"), adapter.data.map { it.title })

        // Row 0 is a text notice shown in WebActivity's title and contents, and row 2 is a link
        // loaded in a WebView.
        clickRow(rows, 0)
        val text = Host.launch(Host.nextStartedActivity(5000)!!)
        assertEquals(WebActivity::class.java, text.javaClass)
        assertEquals("欢迎使用 Dalvotia", text.findViewById<TextView>(R.id.tv_title).text)
        assertEquals("感谢使用 Dalvotia 加速器。遇到问题请在个人中心联系在线客服。", text.findViewById<TextView>(R.id.tv_contents).text)
        clickRow(rows, 2)
        val link = Host.launch(Host.nextStartedActivity(5000)!!)
        assertEquals(server.baseUrl() + "/page/promo", loadedUrl(link.findViewById(R.id.webView)))
        clickRow(rows, 1)
        // The screen that row 1 opens is not checked. The tap is needed only so that notice 2 is
        // read as well.
        Host.nextStartedActivity(5000)

        // Reads arrive in click order 1, 3, 2, which the set comparison ignores. Every adapter row
        // must also be marked read.
        assertTrue(Host.waitFor({ server.state.readsOf(user().id) == setOf("1", "3", "2") && adapter.data.all { it.read } }, 10000))
        assertEquals(setOf("1", "2", "3"), SPUtils.getNoticeReadList().toSet())
        returnTo(main)
        // After the return refresh, the dot hides because every stored notice is in the read list.
        assertTrue(Host.waitFor({ dot.visibility == View.GONE }, 10000))
    }

    @Test
    fun updateIsOfferedOnlyWhenTheServerHasANewerVersion() {
        // The request captured before launch is the baseline. assertSame below shows that no
        // download was offered while check_version answered with code 404.
        val before = DownloadManager.lastRequest
        val main = launchToMainScreen()
        assertTrue(Host.waitFor({ server.state.log.any { it.startsWith("POST /api/v5/check_version/ -> 200 code 404") } }, 10000))
        val center = open(main, R.id.img_menu)
        val status = center.findViewById<TextView>(R.id.tv_version_status)
        assertTrue(Host.waitFor({ status.text == "" }, 10000))
        assertSame(before, DownloadManager.lastRequest)

        // Raising latestVersion makes the next check, set off by tapping layout_version, report a
        // newer release. A second tap opens the upgrade dialog.
        server.state.version.addProperty("latestVersion", "2.1.0")
        click(center, R.id.layout_version)
        assertTrue(Host.waitFor({ status.text == "新版本已发布，立即升级" }, 10000))
        click(center, R.id.layout_version)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("发现新版本 2.1.0", shadowOf(dialog).title.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Gives the positive button's handler time to run before the download request is read.
        Host.settle(50)
        val offer = DownloadManager.lastRequest!!
        assertEquals("2.1.0", offer.apkVersionName)
        assertEquals(server.baseUrl() + "/download/dalvotia-2.0.25.apk", offer.apkUrl)
        // A check started by the user gives a non-forced offer. The check on returning to the main
        // screen, below, produces a new request with forcedUpgrade true.
        assertEquals(false, offer.forcedUpgrade)

        returnTo(main)
        // Waits for the resume-time check to show a dialog other than the one already handled.
        assertTrue(Host.waitFor({ ShadowAlertDialog.getLatestAlertDialog() !== dialog }, 10000))
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(Host.waitFor({ DownloadManager.lastRequest !== offer }, 10000))
        assertEquals(true, DownloadManager.lastRequest!!.forcedUpgrade)
        assertEquals("2.1.0", DownloadManager.lastRequest!!.apkVersionName)
    }

    @Test
    fun aboutShowsVersionPagesHomeUrlAndFeedbackMail() {
        val main = launchToMainScreen()
        assertTrue(Host.waitFor({ AppData.webConfig.homeUrl.isNotEmpty() }, 10000))
        val about = open(open(main, R.id.img_menu), R.id.layout_about)
        assertEquals("V2.0.25", about.findViewById<TextView>(R.id.tv_version).text)
        // The terms and privacy pages are bundled HTML loaded from the app's assets.
        for ((id, page) in listOf(R.id.tv_fftk to "terms.html", R.id.tv_yszz to "privacy.html")) {
            val web = open(about, id)
            assertEquals("file:///android_asset/$page", loadedUrl(web.findViewById(R.id.webView)))
        }
        click(about, R.id.layout_home_url)
        val home = Host.nextStartedActivity(5000)!!
        assertEquals(Intent.ACTION_VIEW, home.action)
        assertEquals(server.baseUrl() + "/page/home", home.dataString)
        click(about, R.id.layout_feedback)
        val mail = Host.nextStartedActivity(5000)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@dalvotia.example", mail.dataString)
        assertEquals(app.getString(R.string.title_feedback), mail.getStringExtra(Intent.EXTRA_SUBJECT))

        // without a mail app the feedback link opens the home page
        shadowOf(app).checkActivities(true)
        // With checkActivities on, starting an intent that nothing resolves throws
        // ActivityNotFoundException. Only the home-page view intent gets a resolver here, so the
        // mail intent fails, and the feedback tap must fall back to opening the home page.
        shadowOf(app.packageManager).addResolveInfoForIntent(home, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.browser"; name = "Browser" }
        })
        click(about, R.id.layout_feedback)
        assertEquals(home.dataString, Host.nextStartedActivity(5000)?.dataString)
    }

    @Test
    fun supportPageOpensFromThePersonalCentre() {
        val main = launchToMainScreen()
        val support = open(open(main, R.id.img_menu), R.id.layout_item_custom) as FragmentActivity
        // The fragment is attached after the activity starts, so the container is polled before
        // the title and fragment are read.
        Host.waitFor({ support.supportFragmentManager.findFragmentById(R.id.fragment_container) != null }, 5000)
        assertEquals("在线客服", support.findViewById<TextView>(R.id.toolbar_tv_title).text)
        val chat = support.supportFragmentManager.findFragmentById(R.id.fragment_container) as VPNCrispFragment
        // The chat WebView loads an index page bundled in the assets.
        assertEquals("file:///android_asset/index.html", loadedUrl(chat.requireView().findViewById(im.crisp.sdk.R.id.crisp_view_webview)))
    }
}
