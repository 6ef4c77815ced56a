/*
 * Drives the older VPNMainActivity UI under Robolectric against the stub backend in server.state.
 * Most tests open the main screen with openOldMain, reach a page through the 我的 tab with open, tap
 * views, and then check two things: what the screen shows (toasts, dialogs, list rows, web view
 * URLs, started intents) and what the backend recorded (orders, cards, reports, invites, download
 * counts). Asynchronous loads are polled with Host.waitFor, usually up to 10 s, rather than
 * assumed done. click idles the main looper after each tap, so work posted by the tap runs before
 * the next check. Backend-side events, such as an order becoming paid, are simulated by writing
 * server.state directly.
 */
package com.dalvotia.network.jobs

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalvotia.network.AppData
import com.dalvotia.network.R
import com.dalvotia.network.stub.BackendState
import com.dalvotia.network.stub.Host
import com.dalvotia.network.ui.activity.AppCenterHWActivity
import com.dalvotia.network.ui.activity.ScanActivity
import com.dalvotia.network.ui.activity.VPNMainActivity
import com.dalvotia.network.ui.activity.WebActivity
import com.dalvotia.network.ui.dialog.CheckOrderStatusDialog
import com.dalvotia.network.ui.dialog.ConnectUsDialog
import com.dalvotia.network.ui.dialog.DayVipDialog
import com.dalvotia.network.ui.dialog.PayDialog
import com.dalvotia.network.ui.dialog.ShareBottomDialog
import com.dalvotia.network.ui.dialog.ShowUserTempMemberDialog
import com.dalvotia.network.ui.fragment.ActivityCenterFragment
import com.dalvotia.network.ui.fragment.AppCenterFragment
import com.dalvotia.network.ui.fragment.AppCenterQWFragment
import com.dalvotia.network.ui.fragment.CouponFragment
import com.dalvotia.network.ui.fragment.MainFragment
import com.dalvotia.network.ui.fragment.MessageFragment
import com.dalvotia.network.ui.fragment.MineFragment
import com.dalvotia.network.ui.fragment.OnlineFeedbackWebViewFragment
import com.dalvotia.network.ui.fragment.ShareFragment
import com.dalvotia.network.ui.fragment.TopUpFragment
import com.dalvotia.network.ui.fragment.TopUpRecordFragment
import com.dalvotia.network.ui.fragment.WebViewFragment
import com.dalvotia.network.ui.main.LoadFragmentActivity
import com.dalvotia.network.util.BitMapUtil
import com.google.android.material.textfield.TextInputLayout
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Older UI, store and content (P-topup ... P-ad-reward), each from VPNMainActivity's pages as the app opens them. */
@Config(qualifiers = "w400dp-h1400dp")
class OldUiStoreJobsTest : JobTest() {

    /**
     * Evaluated again on every access, so each assertion reads whatever record the stub currently
     * returns for the seeded demo account.
     */
    private val demo get() = server.state.registered("demo@example.com")

    /** The older UI's main screen once the login's data (user, temporary plans, web settings) is in. */
    private fun openOldMain(): VPNMainActivity = launchToOldMainScreen().also {
        // All three conditions must hold at once: a logged user, a non-empty temporary-member code
        // and a set homeUrl. Pages opened right after this depend on that data, so without the
        // wait they could render before it arrives.
        assertTrue(Host.waitFor({ AppData.loggedUser != null && AppData.userTempMember.data.isNotEmpty() && AppData.webConfig.homeUrl != "" }, 10000))
    }

    /**
     * Looks the fragment up by the tag equal to its full class name; if no such fragment was
     * added, the cast to the non-null T throws and the test fails here.
     */
    private inline fun <reified T : Fragment> VPNMainActivity.page(): T =
        supportFragmentManager.findFragmentByTag(T::class.java.name) as T

    /** The 我的 tab, then one of its entries. */
    private inline fun <reified T : Fragment> open(main: VPNMainActivity, entry: Int): T {
        // Selecting the nav item titled 我的 makes MineFragment current; first throws if no menu
        // item carries that title.
        main.navView!!.selectedItemId = main.navView!!.menu.children.first { it.title == "我的" }.itemId
        val tap = main.page<MineFragment>().view<View>(entry)
        // A hidden entry fails here, instead of surfacing later as a missing page.
        assertTrue(tap.isShown)
        click(tap)
        // T is inferred from the call site; the entry's click must have added that fragment under
        // its class-name tag.
        return main.page()
    }

    private fun <V : View> Fragment.view(id: Int): V = requireView().findViewById(id)

    private fun click(view: View) {
        view.performClick()
        // Idling runs everything the click posted to the main looper, so fragment transactions and
        // dialogs exist before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun row(list: RecyclerView, position: Int): View {
        // The view holder exists only after the adapter has data and layout has run, so the lookup
        // is polled before its item view is taken.
        assertTrue(Host.waitFor({ list.findViewHolderForAdapterPosition(position) != null }, 10000))
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Passes only when the adapter reports exactly n items; while the adapter is null the
     * comparison stays false and the wait goes on.
     */
    private fun count(list: RecyclerView?, n: Int) = assertTrue(Host.waitFor({ list!!.adapter?.itemCount == n }, 10000))

    private fun toastAfter(action: () -> Unit): String {
        // Counting toasts before and after the action means an older toast with the same text
        // cannot satisfy the check; the returned text is that of the newest toast.
        val before = ShadowToast.shownToastCount()
        action()
        assertTrue(Host.waitFor({ ShadowToast.shownToastCount() > before }, 10000))
        return ShadowToast.getTextOfLatestToast().toString()
    }

    private inline fun <reified D> dialog(): D {
        // Both the type and isShowing are required, because the latest dialog may be a dismissed
        // one.
        assertTrue(Host.waitFor({ ShadowDialog.getLatestDialog() is D && ShadowDialog.getLatestDialog().isShowing }, 10000))
        return ShadowDialog.getLatestDialog() as D
    }

    /** The camera's part: ScanActivity (started for a result) sees a frame or a text, and its result goes back. */
    private fun scan(main: VPNMainActivity, see: (ScanActivity) -> Unit) {
        // The page starts ScanActivity itself. This takes that intent, launches it, lets see feed
        // it a frame or text, then delivers its result code and intent back to main, as if the
        // scanner had finished a startActivityForResult.
        val request = Host.nextStartedActivity(5000)!!
        assertEquals(ScanActivity::class.java.name, request.component?.className)
        val scanner = Host.launch(request) as ScanActivity
        see(scanner)
        shadowOf(main).receiveResult(request, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
    }

    private fun qrText(bitmap: Bitmap): String {
        // Copies the ARGB pixels row by row, with a stride equal to the width. ZXing's
        // QRCodeReader.decode throws when no code is found, which fails the test.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    /**
     * Throws ClassCastException if the image holds anything other than a BitmapDrawable.
     */
    private fun ImageView.bitmap() = (drawable as BitmapDrawable).bitmap

    @Test
    fun topUpPaysAnOrderThroughThePayPage() {
        val main = openOldMain()
        val topUp = open<TopUpFragment>(main, R.id.mine_top_up)
        // P-ad-reward: hidden while AppConfig.USE_AD is false
        assertEquals(View.INVISIBLE, main.page<MineFragment>().view<View>(R.id.get_free_flow).visibility)
        // The plans are loaded first, so the following toast comes from having no plan picked and
        // not from an empty list.
        count(topUp.recyclerView, 3)
        assertEquals("请选择套餐", toastAfter { click(topUp.view(R.id.buy_member)) })
        click(row(topUp.recyclerView!!, 0))
        // Picking row 0 fills the price field with that plan's dollar price.
        assertEquals("$4.99", topUp.view<TextView>(R.id.member_price).text)
        click(topUp.view(R.id.buy_member))
        val pay = dialog<PayDialog>()
        count(pay.recyclerView, 3)
        // Three attempts in order: an empty code and an unknown code each only toast, and the
        // button turns to 已兑换 only after the server accepts WELCOME90.
        assertEquals("请输入优惠码", toastAfter { click(pay.findViewById(R.id.active_action)) })
        pay.findViewById<EditText>(R.id.et_activeCoupon).setText("NOPE")
        assertEquals("优惠码无效", toastAfter { click(pay.findViewById(R.id.active_action)) })
        pay.findViewById<EditText>(R.id.et_activeCoupon).setText("WELCOME90")
        click(pay.findViewById(R.id.active_action))
        assertTrue(Host.waitFor({ pay.activeAction!!.text == "已兑换" }, 10000))
        val alipay = row(pay.recyclerView!!, 0)
        // ￥32.34 equals 4.99 x 7.2 x 0.9 = 32.3352, shown to cents.
        assertEquals("￥32.34", alipay.findViewById<TextView>(R.id.pay_priceStr).text)
        click(alipay)

        // Tapping a channel creates the order on the server and adds WebViewFragment for its pay
        // page.
        assertTrue(Host.waitFor({ main.supportFragmentManager.findFragmentByTag(WebViewFragment::class.java.name) != null }, 10000))
        // single() throws if there are zero orders or more than one, so this also checks that
        // exactly one order was created.
        val order = server.state.orders.values.single()
        assertEquals(listOf(demo.id, 1, "alipay", "WELCOME90", "￥32.34"),
            listOf(order.userId, order.goodsId, order.payChannel, order.couponNumber, order.totalString))
        val web = main.page<WebViewFragment>()
        assertEquals("${server.baseUrl()}/pay/page/${order.orderNo}", shadowOf(web.webView).lastLoadedUrl)
        // Robolectric's WebView does not load pages, so onPageFinished is called by hand with the
        // last loaded URL, as a real load would call it.
        shadowOf(web.webView).webViewClient.onPageFinished(web.webView!!, shadowOf(web.webView).lastLoadedUrl)
        click(web.view(R.id.pay_sure))
        // While the order is unpaid, pay_sure leads to CheckOrderStatusDialog; its try_again
        // button queries the server again after the order is marked paid below.
        val unpaid = dialog<CheckOrderStatusDialog>()
        order.paid = true   // the billing service's part
        click(unpaid.findViewById(R.id.try_again))
        // A null user counts as 0; success shows as a positive timeRemaining on the refreshed
        // user.
        assertTrue(Host.waitFor({ (AppData.loggedUser?.timeRemaining ?: 0) > 0 }, 10000))
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        // The backend must both have credited the order and moved paidUntil past now; the top-up
        // page stays visible afterwards.
        assertTrue(order.credited && demo.paidUntil > System.currentTimeMillis())
        assertTrue(topUp.isVisible)
    }

    @Test
    fun topUpRecordListsTheOrders() {
        val main = openOldMain()
        // Seeds two orders for the demo user: SO1, paid and created a minute ago, and SO2, unpaid
        // and created now, so SO2 is the newest; each order's payTime is set equal to its
        // createdAt.
        for ((no, paid) in listOf("SO1" to true, "SO2" to false)) server.state.orders[no] = BackendState.Order().apply {
            orderNo = no; userId = demo.id; goodsId = 2; goodsName = "季度会员"; totalString = "￥93.53"; this.paid = paid
            createdAt = System.currentTimeMillis() - if (paid) 60000 else 0; payTime = createdAt
        }
        val records = open<TopUpRecordFragment>(main, R.id.mine_top_up_record)
        count(records.recyclerView, 2)
        val newest = row(records.recyclerView!!, 0)
        // Row 0 is the unpaid SO2, with an empty date field. Row 1 is the paid SO1, whose date is
        // payTime formatted by BackendState.time.
        assertEquals(listOf("季度会员", "￥93.53", "SO2", ""), listOf(R.id.record_name, R.id.record_price, R.id.record_orderId,
            R.id.record_date).map { newest.findViewById<TextView>(it).text.toString() })
        assertEquals(BackendState.time(server.state.orders["SO1"]!!.payTime), row(records.recyclerView!!, 1)
            .findViewById<TextView>(R.id.record_date).text)
    }

    @Test
    fun couponRedeemsTypedAndScannedCards() {
        val main = openOldMain()
        val coupon = open<CouponFragment>(main, R.id.mine_coupons)
        val code = coupon.view<EditText>(R.id.et_activeCoupon)
        // Redemption is checked in order: empty input, an unknown card, then a card seeded
        // directly in the stub.
        assertEquals("请输入兑换码", toastAfter { click(coupon.view(R.id.active_action)) })
        code.setText("CARD-404")
        assertEquals("卡号不存在", toastAfter { click(coupon.view(R.id.active_action)) })
        server.state.cards["CARD-30"] = BackendState.Card("CARD-30", "", 30, "月卡")   // a card bought elsewhere
        code.setText("CARD-30")
        assertEquals("兑换成功", toastAfter { click(coupon.view(R.id.active_action)) })
        count(coupon.recyclerView, 1)
        // A 30-day card must leave more than 29 days (29 x 86,400,000 ms) of paid time, which
        // allows for the time spent since redemption.
        assertTrue(demo.paidUntil > System.currentTimeMillis() + 29 * 86_400_000L)

        server.state.cards["CARD-7"] = BackendState.Card("CARD-7", "", 7, "周卡")
        click(coupon.view(R.id.iv_scan))
        // The scanner returns JSON of type card holding the card number; redeeming it adds a
        // second record and sets the card's usedBy to the demo user.
        scan(main) { it.onScanQRCodeSuccess("""{"type":"card","data":"CARD-7"}""") }
        count(coupon.recyclerView, 2)
        assertEquals(demo.id, server.state.cards["CARD-7"]!!.usedBy)
    }

    @Test
    fun dayVipQrIsSavedScannedAndClaimedOnce() {
        val main = openOldMain()
        val topUp = open<TopUpFragment>(main, R.id.mine_top_up)
        val dayVip = dialog<DayVipDialog>()   // no time and no temp membership yet: the page offers it at once
        val qr = dayVip.ivZhkCode!!.bitmap()
        // The dialog's QR, decoded from the bitmap itself, must be a tmpMember JSON whose data is
        // the user's temporary-member code.
        assertEquals("""{"type":"tmpMember","data":"${AppData.userTempMember.data}"}""", qrText(qr))
        assertEquals("免费领取1天会员", topUp.view<TextView>(R.id.tv_dayVip).text)
        // Saving writes <code>.jpg into BitMapUtil.imageDir and switches the top-up label from the
        // claim prompt to the scan prompt.
        click(dayVip.findViewById(R.id.iv_preserve))
        assertTrue(File(BitMapUtil.imageDir(app), AppData.userTempMember.data + ".jpg").exists())
        assertEquals("扫描领取会员二维码", topUp.view<TextView>(R.id.tv_dayVip).text)
        click(topUp.view(R.id.tv_dayVip))
        // The saved QR bitmap is fed in as a camera frame, so the app's own frame decoding is
        // exercised.
        scan(main) { it.mZXingView!!.feedPreviewFrame(qr) }
        dialog<ShowUserTempMemberDialog>()
        // Claiming hides the label and files exactly one temp-member report carrying the code;
        // paidUntil stays 0, because this claim adds no paid time.
        assertTrue(Host.waitFor({ topUp.view<View>(R.id.tv_dayVip).visibility == View.GONE }, 10000))
        assertEquals(listOf(AppData.userTempMember.data), server.state.reports.filter { it.kind == "temp-member" && it.userId == demo.id }.map { it.detail })
        assertEquals(0L, demo.paidUntil)

        click(open<CouponFragment>(main, R.id.mine_coupons).view(R.id.iv_scan))
        // Scanning the same QR again, this time from the coupon page's scanner, only toasts 已领取过.
        assertEquals("已领取过", toastAfter { scan(main) { it.mZXingView!!.feedPreviewFrame(qr) } })
    }

    @Test
    fun inviteShowsCodeAndQrCopiesSavesAndBindsAnInviter() {
        // A second account with invite code FRIEND is registered before login, so binding has an
        // inviter to find.
        val friend = BackendState.Account().apply { id = server.state.newId(); username = "friend@example.com"; inviteCode = "FRIEND" }
        server.state.users[friend.id] = friend
        val main = openOldMain()
        val share = open<ShareFragment>(main, R.id.mine_share)
        // DEMO01 is the code the stub gives the demo account; the link and its QR are built from
        // the server's base URL.
        val inviteUrl = "${server.baseUrl()}/page/invite?code=DEMO01"
        assertEquals("DEMO01", share.view<TextView>(R.id.invite_code).text)
        assertEquals(inviteUrl, qrText(share.inviteQrCode!!.bitmap()))
        click(share.view(R.id.copy))
        assertEquals(inviteUrl, (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        // Saving leaves exactly one non-empty file in the image folder; single() fails if the
        // folder holds more than one.
        assertEquals("已保存到相册", toastAfter { click(share.view(R.id.download)) })
        assertTrue(File(BitMapUtil.imageDir(app)).listFiles()!!.single().length() > 0)

        val code = share.view<EditText>(R.id.invite_code_et)
        click(share.view(R.id.commit_share))
        // An empty code is caught on the device: the TextInputLayout shows an error instead of a
        // request being made.
        assertEquals("邀请码不能为空", share.view<TextInputLayout>(R.id.invite_code_layout).error)
        code.setText("NOPE00")
        assertEquals("邀请码不存在", toastAfter { click(share.view(R.id.commit_share)) })
        code.setText("FRIEND")
        assertEquals("绑定成功", toastAfter { click(share.view(R.id.commit_share)) })
        // After binding, the server holds one invite whose inviter is FRIEND's account, both the
        // server and the local user carry inviteBy FRIEND, and the bind section is hidden.
        assertEquals(friend.id, server.state.invites.single { it.inviteeId == demo.id }.inviterId)
        assertEquals(listOf("FRIEND", "FRIEND"), listOf(demo.inviteBy, AppData.loggedUser!!.inviteBy))
        assertEquals(View.GONE, share.view<View>(R.id.layout_share_bind).visibility)
    }

    @Test
    fun shareBottomSheetSharesToQqAndReportsTheShare() {
        val main = openOldMain()
        click(main.page<MainFragment>().view(R.id.tv_open_share))
        val sheet = dialog<ShareBottomDialog>()
        // ll_message becomes visible only once the sheet's data has loaded, so the QQ entry and
        // its 60-minute reward text are checked after that.
        assertTrue(Host.waitFor({ sheet.ll_message!!.visibility == View.VISIBLE }, 10000))
        assertEquals(View.VISIBLE, sheet.cl_share_qq!!.visibility)
        assertEquals("分享到QQ，奖励60分钟", sheet.tv_qq_Reward!!.text.toString())
        // One tap toasts success, starts ACTION_SEND to the app's package with the invite link as
        // its text, and files one share report with detail qq.
        assertEquals("分享成功", toastAfter { click(sheet.findViewById(R.id.tv_share_now_qq)) })
        val send = Host.nextStartedActivity(1000)!!
        assertEquals(listOf(Intent.ACTION_SEND, "com.tencent.mobileqq"), listOf(send.action, send.`package`))
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/page/invite?code=DEMO01"))
        assertEquals(listOf("qq"), server.state.reports.filter { it.kind == "share" && it.userId == demo.id }.map { it.detail })
    }

    @Test
    fun messagesOpenAndStayReadInBothHosts() {
        val main = openOldMain()
        val messages = open<MessageFragment>(main, R.id.message_layout)
        // The first of three messages starts unread; tapping it opens WebActivity with to=text and
        // the message title.
        count(messages.recyclerView, 3)
        val first = row(messages.recyclerView!!, 0)
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.message_no_read).visibility)
        click(first)
        val opened = Host.nextStartedActivity(1000)!!
        assertEquals(listOf(WebActivity::class.java.name, "text", "欢迎使用 Dalvotia"),
            listOf(opened.component?.className, opened.getStringExtra("to"), opened.getStringExtra("title")))

        // Counts server log lines for the ad endpoint; a rise shows that the newly launched host
        // has made its requests.
        val loads = { server.state.log.count { it.contains("/api/v5/ad/ -> ") } }
        val before = loads()
        // LoadFragmentActivity with page 4 hosts MessageFragment in the newer UI. The read state
        // set in the old UI must carry over: row 0 read, row 1 still unread, and the app still
        // reports new messages.
        val page4 = Host.launch(Intent(app, LoadFragmentActivity::class.java).putExtra("page", 4)) as LoadFragmentActivity
        assertTrue(Host.waitFor({ loads() > before }, 10000))
        val inNewUi = page4.supportFragmentManager.fragments.single { it is MessageFragment } as MessageFragment
        count(inNewUi.recyclerView, 3)
        assertEquals(View.INVISIBLE, row(inNewUi.recyclerView!!, 0).findViewById<View>(R.id.message_no_read).visibility)
        assertEquals(View.VISIBLE, row(inNewUi.recyclerView!!, 1).findViewById<View>(R.id.message_no_read).visibility)
        assertTrue(app.hasNewMsg())
    }

    @Test
    fun appCenterListsAppsOpensThemAndReportsDownloads() {
        val main = openOldMain()
        val center = open<AppCenterFragment>(main, R.id.app_layout)
        // Each of the three lists must show two apps, and the message strip must appear, before
        // any tap.
        count(center.recyclerViewView, 2)
        count(center.recyclerViewQw, 2)
        count(center.recyclerViewHw, 2)
        assertTrue(Host.waitFor({ center.llMessage!!.visibility == View.VISIBLE }, 10000))
        // The first app's download button opens its link and, through the server, raises the
        // stub's download counter under key 11 to 1.
        click(row(center.recyclerViewView!!, 0).findViewById(R.id.item_download))
        assertEquals("https://telegram.org/android", Host.nextStartedActivity(1000)!!.dataString)
        assertTrue(Host.waitFor({ server.state.downloads[11] == 1 }, 10000))

        // A row of the third list starts AppCenterHWActivity, whose single listed app sits under
        // 社交; tapping it opens that app's link and bumps the counter under key 21.
        click(row(center.recyclerViewHw!!, 0))
        val overseas = Host.launch(Host.nextStartedActivity(1000)!!) as AppCenterHWActivity
        count(overseas.recyclerViewView, 1)
        assertEquals("社交", overseas.tvView!!.text)
        click(row(overseas.recyclerViewView!!, 0))
        assertEquals("https://www.whatsapp.com/android", Host.nextStartedActivity(1000)!!.dataString)
        assertTrue(Host.waitFor({ server.state.downloads[21] == 1 }, 10000))

        // The tv_qw tab adds AppCenterQWFragment, which is then found by its class-name tag.
        click(center.view(R.id.tv_qw))
        count(main.page<AppCenterQWFragment>().recyclerViewView, 2)
    }

    @Test
    fun activityCenterAndBannerOpenActivityPages() {
        val main = openOldMain()
        val center = open<AppCenterFragment>(main, R.id.app_layout)
        // The banner needs both one page in its adapter and one laid-out child, since the click is
        // on that child view.
        assertTrue(Host.waitFor({ (center.viewPager!!.adapter?.count ?: 0) == 1 && center.viewPager!!.childCount == 1 }, 10000))
        click(center.viewPager!!.getChildAt(0))
        assertEquals("${server.baseUrl()}/page/promo", Host.nextStartedActivity(1000)!!.getStringExtra("link"))

        // Going back returns to MineFragment, so its activity_layout entry can be tapped.
        main.onBackPressed()
        val activities = open<ActivityCenterFragment>(main, R.id.activity_layout)
        count(activities.recyclerView, 1)
        click(row(activities.recyclerView!!, 0))
        val page = Host.nextStartedActivity(1000)!!
        // The activity row opens WebActivity, carrying the invite page in its link extra.
        assertEquals(listOf(WebActivity::class.java.name, "${server.baseUrl()}/page/invite"),
            listOf(page.component?.className, page.getStringExtra("link")))
    }

    @Test
    fun supportOpensTheOnlinePageOrTheWebsite() {
        val main = openOldMain()
        // Here open is used only to switch tabs and tap; the entry shows ConnectUsDialog rather
        // than adding a page, so the returned fragment is MineFragment itself.
        open<MineFragment>(main, R.id.mine_connectus)
        click(dialog<ConnectUsDialog>().findViewById(R.id.online_feedback))
        val online = main.page<OnlineFeedbackWebViewFragment>()
        assertTrue(online.isVisible)
        // The online page loads a bundled asset, shows neither error view, and sets the toolbar
        // title to 在线客服.
        assertEquals("file:///android_asset/index.html", shadowOf(online.webView).lastLoadedUrl)
        assertTrue(listOf(R.id.open_error_image, R.id.open_error_text).none { online.view<View>(it).isShown })
        assertEquals("在线客服", main.toolbarTitle!!.text)

        main.onBackPressed()
        click(main.page<MineFragment>().view(R.id.mine_connectus))
        click(dialog<ConnectUsDialog>().findViewById(R.id.online_gw))
        // The website option opens the server's home page through an intent's data URI.
        assertEquals("${server.baseUrl()}/page/home", Host.nextStartedActivity(1000)!!.dataString)
    }

    @Test
    fun shareBottomSheetShowsTheRewardReceivedToday() {
        // Two share reports are seeded before login, so the sheet finds them when it loads.
        listOf("qq", "weixin").forEach { server.state.reports.add(BackendState.Report("share", demo.id, it)) }
        val main = openOldMain()
        click(main.page<MainFragment>().view(R.id.tv_open_share))
        val sheet = dialog<ShareBottomDialog>()
        assertTrue(Host.waitFor({ sheet.tv_share1!!.text.toString() == "120" }, 10000))   // 1 x 60 + 1 x 60 minutes
    }

    @Test
    fun appLinkThatNoAppOpensDoesNothing() {
        val main = openOldMain()
        val center = open<AppCenterFragment>(main, R.id.app_layout)
        count(center.recyclerViewView, 2)
        shadowOf(app).checkActivities(true)                 // no browser on this device
        click(row(center.recyclerViewView!!, 0).findViewById(R.id.item_download))
        // With no activity able to handle the link, nothing is started and the download counter
        // for key 11 stays absent.
        assertNull(Host.nextStartedActivity(500))
        assertNull(server.state.downloads[11])
    }
}
