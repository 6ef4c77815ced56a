/*
 * Exercises the newer UI's store screens end to end against the stub backend: payment, the coupon
 * list, the task-center tabs for tasks, lottery and exchange, and invite. Screens are reached as
 * the system would reach them. open taps a control and launches the activity that tap started.
 * taskCenter goes from the main screen to the menu, the task list and one tab, and keeps the
 * TaskListActivity in tasks for later steps. Assertions wait for text anywhere under a view, for
 * toasts and for alert messages, then read server.state for orders, coupons, cards and remaining
 * minutes. Tests steer the server by editing its state: disabling a channel, seeding coupons, or
 * replacing its random source.
 */
package com.dalvotia.network.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dalvotia.network.R
import com.dalvotia.network.ext.ViewClickDelay
import com.dalvotia.network.stub.BackendState
import com.dalvotia.network.stub.Host
import com.dalvotia.network.ui.activity.ScanActivity
import com.dalvotia.network.ui.dialog.CheckOrderStatusDialog
import com.dalvotia.network.ui.main.CouponsListActivity
import com.dalvotia.network.ui.main.LotteryRecordListActivity
import com.dalvotia.network.ui.main.LotteryRuleActivity
import com.dalvotia.network.ui.main.PaymentActivity
import com.dalvotia.network.ui.main.TaskListActivity
import com.dalvotia.network.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.security.SecureRandom

/** M-pay, M-coupons, M-tasks, M-lottery, M-lottery-records, M-exchange, M-invite through their screens. */
@Config(qualifiers = "w400dp-h900dp")
class StoreJobsTest : JobTest() {

    /**
     * Clearing ViewClickDelay.lastClickTime before every tap means the test's rapid taps are not
     * measured against the previous tap's time.
     */
    private fun click(v: View) { ViewClickDelay.lastClickTime = 0; v.performClick() }

    /** Clicks the control and opens, as the system does, the activity it starts. */
    private fun open(from: Activity, id: Int): Activity {
        click(from.findViewById(id))
        // Waits up to 5 s for a started intent; the !! fails the test if the click started
        // nothing.
        return Host.launch(Host.nextStartedActivity(5000)!!)
    }

    /**
     * The current user as the server sees it, looked up by the token the app stored.
     */
    private fun user() = server.state.userByToken(SPUtils.getToken())

    /**
     * Polls up to 10 s for the latest toast's text to equal the given text.
     */
    private fun toast(text: String) = Host.waitFor({ ShadowToast.getTextOfLatestToast() == text }, 10000)

    /** The message of the alert dialog shown last (the app's androidx AlertDialog). */
    private fun alert(text: String) = Host.waitFor({ (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text == text }, 15000)

    /**
     * findViewsWithText collects views whose text contains the string, ignoring case, not only
     * exact matches.
     */
    private fun found(root: View, text: String) = ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

    private fun shows(root: View, text: String) = Host.waitFor({ found(root, text).isNotEmpty() }, 10000)

    private fun shows(a: Activity, text: String) = shows(a.window.decorView, text)

    /** The row of a list that shows the text. */
    private fun row(root: View, list: Int, text: String): View {
        assertTrue(shows(root, text))
        val rv = root.findViewById<RecyclerView>(list)
        // Only attached children of the RecyclerView are searched, so the row must be laid out;
        // first throws if none contains the text.
        return (0 until rv.childCount).map(rv::getChildAt).first { found(it, text).isNotEmpty() }
    }

    private fun row(a: Activity, list: Int, text: String) = row(a.window.decorView, list, text)

    /** The payment screen once the server's channel list, which replaces the cached one and its pick, is shown. */
    private fun payScreen() = (open(launchToMainScreen(), R.id.layout_payment) as PaymentActivity).also { pay ->
        assertTrue(Host.waitFor({ pay.viewModel.channelListData.value != null }, 10000))
    }

    /**
     * Polls until the price field shows exactly the given text.
     */
    private fun price(pay: Activity, text: String) =
        Host.waitFor({ pay.findViewById<TextView>(R.id.tv_price).text == text }, 10000)

    /**
     * Set by taskCenter; steps that later open rules, records or scan results read it, so those
     * tests call taskCenter first.
     */
    private lateinit var tasks: TaskListActivity

    /** PersonalCenterActivity layoutTask -> TaskListActivity, on the given tab: the tab's page. */
    private fun taskCenter(tab: Int): View {
        // Reaches TaskListActivity from the main screen through the menu, then taps the tab at the
        // given index.
        tasks = open(open(launchToMainScreen(), R.id.img_menu), R.id.layout_task) as TaskListActivity
        click(tasks.findViewById<ViewGroup>(R.id.tab_layout).getChildAt(tab))
        var page: View? = null
        // FragmentStateAdapter tags its pages "f" plus the item id, so the tab's page is found as
        // f<tab> and captured once its view is shown.
        assertTrue(Host.waitFor({ (tasks.supportFragmentManager.findFragmentByTag("f$tab")?.view?.takeIf { it.isShown })
            .also { page = it } != null }, 10000))
        return page!!
    }

    /**
     * Gives the current user a coupon with the given catalog id in the stub and returns the
     * record, whose used flag later tests read.
     */
    private fun seedCoupon(couponId: Long) = server.state.addUserCoupon(user().id, couponId)

    @Test
    fun payCreatesOrderOpensPayPageAndChecksIt() {
        val pay = payScreen()
        assertTrue(price(pay, "￥35.93"))                 // 4.99 x 7.2 (支付宝)
        // USDT shows the dollar price with three decimals and a U suffix; switching back to 支付宝
        // before confirming makes the order an alipay one.
        click(row(pay, R.id.recycler_view, "USDT (TRC20)"))
        assertTrue(price(pay, "4.990U"))
        click(row(pay, R.id.recycler_view, "支付宝"))
        click(pay.findViewById(R.id.btn_confirm))
        // Confirming creates one order and opens its pay page via ACTION_VIEW; the stored total
        // 35.93 is 35.928 rounded to cents.
        val page = Host.nextStartedActivity(10000)!!
        val order = server.state.orders.values.single()
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("${server.baseUrl()}/pay/page/${order.orderNo}", page.dataString)
        assertEquals(35.93, order.total, 0.0)
        assertEquals(user().id, order.userId)

        // The status dialog with pay_sure appears on the payment window; while the order is unpaid
        // it toasts 订单未支付 and no minutes are granted.
        assertTrue(Host.waitFor({ pay.window.decorView.findViewById<View>(R.id.pay_sure) != null }, 5000))
        click(pay.window.decorView.findViewById(R.id.pay_sure))
        assertTrue(toast("订单未支付"))
        val retry = ShadowDialog.getLatestDialog() as CheckOrderStatusDialog
        assertEquals(0, server.state.minutesLeft(user()))

        order.paid = true                                   // the billing service's part
        click(retry.findViewById(R.id.try_again))
        assertTrue(toast("支付成功"))
        assertTrue(alert(pay.getString(R.string.dialog_pay_success_tips)))
        // The paid plan adds 30 days, that is 30 x 1440 = 43,200 minutes.
        assertEquals(30 * 1440, server.state.minutesLeft(user()))
    }

    @Test
    fun payServerErrorIsShownAndNoPageOpens() {
        val pay = payScreen()
        assertTrue(price(pay, "￥35.93"))
        // Only the server's channel list is changed, so the client still offers alipay; confirming
        // reaches the server, which refuses, leaving a toast, no order and no browser.
        server.state.find("channels", "channel", "alipay").addProperty("enable", false)
        click(pay.findViewById(R.id.btn_confirm))
        assertTrue(toast("支付方式不可用"))
        assertTrue(server.state.orders.isEmpty())
        assertNull(Host.nextStartedActivity(500))
    }

    @Test
    fun couponChosenInListIsAppliedToTheOrder() {
        val pay = payScreen()
        val coupon = seedCoupon(2)                          // 八折券
        assertTrue(price(pay, "￥35.93"))
        val list = open(pay, R.id.layout_coupons) as CouponsListActivity
        // Confirming with nothing picked is refused; picking 八折券 and confirming finishes the list
        // with a result intent.
        click(list.findViewById(R.id.tv_confirm))
        assertTrue(toast("请选择优惠券"))
        click(row(list, R.id.m_recycler_view, "八折券"))
        click(list.findViewById(R.id.tv_confirm))
        assertTrue(list.isFinishing)
        // The list's result is handed back to pay by hand, as if the list had been started for a
        // result.
        shadowOf(pay).receiveResult(Intent(pay, CouponsListActivity::class.java), Activity.RESULT_OK, shadowOf(list).resultIntent)
        assertTrue(price(pay, "￥28.74"))                 // 35.928 x 0.8
        assertEquals("八折券", pay.findViewById<TextView>(R.id.tv_coupons).text)
        click(pay.findViewById(R.id.btn_confirm))
        assertTrue(Host.waitFor({ server.state.orders.isNotEmpty() }, 10000))
        // The order records the coupon's id in lotteryCouponId, and its total is the discounted
        // 28.74.
        assertEquals(coupon.id, server.state.orders.values.single().lotteryCouponId)
        assertEquals(28.74, server.state.orders.values.single().total, 0.0)
    }

    @Test
    fun tasksAreFinishedRecordedAndReloaded() {
        val page = taskCenter(0)
        // The sign-in task's title opens its dialog; the confirm button reads 签到, and tapping it
        // moves the counter to 1/7 and records a completion with task id 3.
        click(row(page, R.id.m_recycler_view, "每日签到(0/7)").findViewById(R.id.tv_title))
        assertTrue(shows(tasks, "完成任务后即可获得1 小时会员；"))     // the task's dialog
        val confirm = tasks.window.decorView.findViewById<TextView>(R.id.tv_confirm)
        assertEquals("签到", confirm.text)
        click(confirm)
        assertTrue(shows(page, "每日签到(1/7)"))
        assertEquals(listOf(3), server.state.taskCompletions.map { it.taskId })

        click(row(page, R.id.m_recycler_view, "观看推荐内容(0/3)").findViewById(R.id.tv_to_finish))
        assertTrue(shows(page, "观看推荐内容(1/3)"))
        click(row(page, R.id.m_recycler_view, "观看推荐内容(1/3)").findViewById(R.id.tv_to_finish))
        // Completions are kept in order: after these taps the list holds the sign-in (3), then one
        // view-task completion (1).
        assertEquals(listOf(3, 1), server.state.taskCompletions.map { it.taskId })

        // The download task opens the server's download page through ACTION_VIEW.
        click(row(page, R.id.m_recycler_view, "去下载").findViewById(R.id.tv_to_finish))
        val download = Host.nextStartedActivity(5000)!!
        assertEquals(Intent.ACTION_VIEW, download.action)
        assertEquals("${server.baseUrl()}/page/download", download.dataString)
    }

    @Test
    fun lotteryShowsPrizesWinnersRulesAndDrawsOnServer() {
        val lottery = taskCenter(1)
        assertTrue(shows(lottery, "立即抽奖"))
        assertTrue(shows(lottery, "七折券"))
        // Winners are listed with their names masked.
        assertTrue(shows(lottery, "lu******"))               // winners: names masked
        // A random source whose nextDouble is always 0.0 makes the server's draw land on 九折券, so
        // the user then owns coupon 1.
        server.state.random = object : SecureRandom() { override fun nextDouble() = 0.0 }
        click(row(lottery, R.id.m_recycler_view, "立即抽奖"))
        assertTrue(alert("您中奖的商品是: 九折券"))
        assertEquals(listOf(1L), server.state.userCoupons.filter { it.userId == user().id }.map { it.couponId })

        val rules = open(tasks, R.id.tv_rule) as LotteryRuleActivity
        // The rules page must show the lottery description taken from the seed data.
        assertTrue(shows(rules, server.state.seed.getAsJsonObject("lottery")["description"].asString))
    }

    @Test
    fun lotteryMissIsShown() {
        val lottery = taskCenter(1)
        // With nextDouble fixed at 0.99 the draw misses: a 谢谢参与 toast, and no coupon for the user.
        server.state.random = object : SecureRandom() { override fun nextDouble() = 0.99 }
        click(row(lottery, R.id.m_recycler_view, "立即抽奖"))
        assertTrue(toast("谢谢参与"))
        assertTrue(server.state.userCoupons.none { it.userId == user().id })
    }

    @Test
    fun lotteryRecordsUseAPrizeOrCarryItsDiscountToPayment() {
        val lottery = taskCenter(1)
        val hour = seedCoupon(5)                            // 1小时会员 (type 2)
        val discount = seedCoupon(3)                        // 七折券 (type 1)
        val records = open(tasks, R.id.tv_record) as LotteryRecordListActivity
        // A membership prize is used in place: it toasts, is marked used, and the row's button
        // turns to 已使用.
        click(row(records, R.id.m_recycler_view, "1小时会员").findViewById(R.id.tv_use))
        assertTrue(toast("兑换成功"))
        assertTrue(hour.used)
        assertTrue(Host.waitFor({ (row(records, R.id.m_recycler_view, "1小时会员").findViewById<TextView>(R.id.tv_use)).text == "已使用" }, 5000))

        // A discount prize instead opens PaymentActivity with the discount applied: 35.928 x 0.7 =
        // 25.1496, shown as ￥25.15, and the order references the coupon.
        click(row(records, R.id.m_recycler_view, "七折券").findViewById(R.id.tv_use))
        val pay = Host.launch(Host.nextStartedActivity(5000)!!) as PaymentActivity
        assertTrue(price(pay, "￥25.15"))                 // 35.928 x 0.7
        click(pay.findViewById(R.id.btn_confirm))
        assertTrue(Host.waitFor({ server.state.orders.isNotEmpty() }, 10000))
        assertEquals(discount.id, server.state.orders.values.single().lotteryCouponId)
        assertFalse(discount.used)                          // used once the order is paid
    }

    @Test
    fun exchangeScannedCardCodeAndListRecords() {
        Host.grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        server.state.cards["VIP-30"] = BackendState.Card("VIP-30", "", 30, "月卡")
        val exchange = taskCenter(2)
        assertTrue(shows(exchange, "暂无数据"))
        // Rather than launching ScanActivity, the test gives tasks a RESULT_OK with a result extra
        // of type cardinfo; the page fills edt_code from its data.
        click(exchange.findViewById(R.id.img_scan))
        val scan = Host.nextStartedActivity(5000)!!
        assertEquals(ScanActivity::class.java.name, scan.component!!.className)
        shadowOf(tasks).receiveResult(scan, Activity.RESULT_OK,
            Intent().putExtra("result", """{"type":"cardinfo","data":"VIP-30"}"""))
        val code = exchange.findViewById<EditText>(R.id.edt_code)
        assertEquals("VIP-30", code.text.toString())
        // Redeeming toasts, lists the 月卡 record, clears the field, marks the card used and credits
        // 30 x 1440 minutes.
        click(exchange.findViewById(R.id.tv_exchange))
        assertTrue(toast("兑换成功"))
        assertTrue(shows(exchange, "月卡"))
        assertEquals("", code.text.toString())
        assertTrue(server.state.cards["VIP-30"]!!.used)
        assertEquals(30 * 1440, server.state.minutesLeft(user()))
    }

    @Test
    fun exchangeRefusesEmptyAndUnknownCodes() {
        val exchange = taskCenter(2)
        val code = exchange.findViewById<EditText>(R.id.edt_code)
        // Checked in order: an empty field, then an unknown card; neither adds any minutes.
        click(exchange.findViewById(R.id.tv_exchange))
        assertTrue(toast("请输入兑换码"))
        code.setText("NO-SUCH-CARD")
        click(exchange.findViewById(R.id.tv_exchange))
        assertTrue(toast("卡号不存在"))
        assertEquals(0, server.state.minutesLeft(user()))
    }

    @Test
    fun inviteShowsStatsQrAndShares() {
        val center = open(launchToMainScreen(), R.id.img_menu)
        // The invite is added after the menu opens but before the invite screen loads, so that
        // screen counts it and shows 1人.
        server.state.invites.add(BackendState.Invite().apply { inviterId = user().id; inviteeId = 9; time = 1 })
        val share = open(center, R.id.layout_invite)
        assertTrue(shows(share, "1人"))
        assertTrue(shows(share, "邀请好友下载注册得1天会员"))
        val inviteUrl = "${server.baseUrl()}/page/invite?code=${user().inviteCode}"
        click(share.findViewById(R.id.tv_face_invite))
        // The face-to-face option must show a QR image as a BitmapDrawable.
        assertTrue(Host.waitFor({ share.window.decorView.findViewById<ImageView>(R.id.img_qr)?.drawable is BitmapDrawable }, 5000))
        // Sharing wraps an ACTION_SEND in a chooser, and the send's text ends with the user's
        // invite URL.
        click(share.findViewById(R.id.tv_share))
        val chooser = Host.nextStartedActivity(5000)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(inviteUrl))
    }

    @Test
    fun payChannelPickIsKeptWhenTheScreenReloads() {
        val pay = payScreen()
        click(row(pay, R.id.recycler_view, "USDT (TRC20)"))
        assertTrue(price(pay, "4.990U"))
        val channels = pay.viewModel.channelListData.value
        // loadData fetches a new channel list, a different object from the one held before; the
        // USDT pick must survive it, so the price stays 4.990U and the order's channel is usdt.
        pay.loadData()                                      // what onResume runs, e.g. back from the coupon list
        assertTrue(Host.waitFor({ pay.viewModel.channelListData.value !== channels }, 10000))
        assertTrue(price(pay, "4.990U"))
        click(pay.findViewById(R.id.btn_confirm))
        assertTrue(Host.waitFor({ server.state.orders.isNotEmpty() }, 10000))
        assertEquals("usdt", server.state.orders.values.single().payChannel)
    }

    @Test
    fun lotteryWithFewerThanFourPrizesStillDraws() {
        // The seeded lottery coupons are trimmed to the first two before the screen loads; the
        // forced 0.0 draw must still yield 九折券.
        val coupons = server.state.seed.getAsJsonObject("lottery").getAsJsonArray("coupons")
        while (coupons.size() > 2) coupons.remove(2)
        val lottery = taskCenter(1)
        server.state.random = object : SecureRandom() { override fun nextDouble() = 0.0 }
        click(row(lottery, R.id.m_recycler_view, "立即抽奖"))
        assertTrue(alert("您中奖的商品是: 九折券"))
    }
}
