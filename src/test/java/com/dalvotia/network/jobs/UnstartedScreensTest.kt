/*
 * Robolectric tests that open screens directly by intent and check them against the backend's
 * state (server.state). Route mode must rewrite the relay preference, the stored profile mode and
 * every profile's route. The package list must show a user app but hide a system one, and the
 * devices list must hold exactly two rows. Member payment must create one order for the picked
 * product and channel, open its pay page, and grant paid time only after the order is marked paid.
 * Most tests call launchToMainScreen first so that a logged-in session and its token exist.
 */
package com.dalvotia.network.jobs

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvotia.network.R
import com.dalvotia.network.ext.ViewClickDelay
import com.dalvotia.network.stub.Host
import com.dalvotia.network.ui.activity.OnlineActivity
import com.dalvotia.network.ui.dialog.CheckOrderStatusDialog
import com.dalvotia.network.ui.main.AppListActivity
import com.dalvotia.network.ui.main.EquipmentManagerActivity
import com.dalvotia.network.ui.main.MemberPaymentActivity
import com.dalvotia.network.ui.main.PackageListActivity
import com.dalvotia.network.ui.main.PayResultWebActivity
import com.dalvotia.network.ui.main.RouterModeActivity
import com.dalvotia.network.util.SPUtils
import com.github.shadowsocks.utils.Route
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * [J]: the screens nothing started. The devices screen opens from the personal centre's devices row; route mode,
 * the installed-app list, member payment and the rest open by their own intent (README "Parts nothing starts").
 */
class UnstartedScreensTest : JobTest() {

    private fun click(view: View) {
        // ViewClickDelay.lastClickTime is shared by every view, so it is zeroed before each
        // performClick; this way one tap's result does not depend on how soon the previous tap in
        // the same test ran.
        ViewClickDelay.lastClickTime = 0
        view.performClick()
    }

    /** The user scrolls the list to a row. */
    private fun row(list: RecyclerView, position: Int): View {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so the
        // list is scrolled first and then the holder is waited for. The result of waitFor is not
        // checked here, so a row that never binds ends in the NullPointerException of the !!
        // below.
        list.scrollToPosition(position)
        Host.waitFor({ list.findViewHolderForAdapterPosition(position) != null }, 5000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun routeModeWritesPrefsAndEveryProfileRoute() {
        launchToMainScreen()
        val screen = Host.launch(Intent(app, RouterModeActivity::class.java))
        // Picking "all" must change three things together: the relay flag, the profile mode and
        // the route of every profile in the manager. all { } is true for an empty list, so the
        // third check only has force when profiles exist.
        click(screen.findViewById(R.id.radioButton_all))
        assertTrue(app.useAllModeRelay())
        assertEquals(Route.ALL, app.profileMode())
        assertTrue(app.profileManager!!.allProfiles!!.all { it.route == Route.ALL })
        // Switching back to default must undo each of the three, which shows that the choice is
        // rewritten on every pick rather than set once.
        click(screen.findViewById(R.id.radioButton_default))
        assertFalse(app.useAllModeRelay())
        assertEquals(Route.DEFAULT_SERVER, app.profileMode())
        assertTrue(app.profileManager!!.allProfiles!!.all { it.route == Route.DEFAULT_SERVER })
    }

    @Test
    fun packageListShowsInstalledAppsButNotSystemOnes() {
        // Registers a package with Robolectric's package manager shadow. flags decides whether it
        // counts as a system app, and nonLocalizedLabel is the label the list is expected to show.
        fun install(pkg: String, label: String, flags: Int) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().also { it.packageName = pkg; it.nonLocalizedLabel = label; it.flags = flags }
        })
        install("org.example.notes", "Notes", 0)
        // FLAG_SYSTEM marks this package as a system app, which the list must leave out.
        install("org.example.preloaded", "Preloaded", ApplicationInfo.FLAG_SYSTEM)
        val screen = Host.launch(Intent(app, PackageListActivity::class.java))
        // The list fills in after launch, so the test waits for the user app's label before it
        // reads the texts once. Checking that Preloaded is absent only after Notes has appeared
        // keeps the test from passing on a list that was still empty.
        assertTrue(Host.waitFor({ "Notes" in Host.texts(screen) }, 5000))
        val texts = Host.texts(screen)
        // Each row shows both the label and the package name.
        assertTrue(texts.containsAll(listOf("Notes", "org.example.notes")))
        assertFalse("Preloaded" in texts)
    }

    @Test
    fun devicesScreenShowsItsRows() {
        val screen = Host.launch(Intent(app, EquipmentManagerActivity::class.java))
        // The word for devices must be on screen, and the list's adapter must hold exactly 2
        // items.
        assertTrue("设备" in Host.texts(screen))
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.m_recycler_view).adapter!!.itemCount)
    }

    @Test
    fun memberPaymentOrdersPickedProductAndChannelAndConfirmsOnlyPaidOrder() {
        launchToMainScreen()
        // The token is read now because the checks at the end look the user up by it to read
        // paidUntil.
        val token = SPUtils.getToken()
        val screen = Host.launch(Intent(app, MemberPaymentActivity::class.java)) as MemberPaymentActivity
        val content = screen.findViewById<ViewGroup>(android.R.id.content)
        val products = content.findViewById<RecyclerView>(R.id.m_recycler_view)
        val channels = content.findViewById<RecyclerView>(R.id.recycler_view)
        // The server's channel list, once it arrives, replaces the cached one and its default pick.
        assertTrue(Host.waitFor({ screen.viewModel.channelListData.value != null }, 10000))
        assertEquals(3, channels.adapter!!.itemCount)
        // Positions are zero-based: product row 1 is the second product and channel row 2 is the
        // third channel. The order below shows them as goodsId 2 and payChannel usdt.
        click(row(products, 1))
        click(row(channels, 2))
        // A usdt pick is shown with three decimals and a trailing U, the same format the backend
        // uses for the order total (scale 3 for usdt).
        assertEquals("12.990U", content.findViewById<TextView>(R.id.tv_price).text.toString())

        click(content.findViewById(R.id.btn_confirm))
        // Confirming must create exactly one order on the server; single() fails on zero orders
        // and on several.
        assertTrue(Host.waitFor({ server.state.orders.isNotEmpty() }, 10000))
        val order = server.state.orders.values.single()
        assertEquals(2, order.goodsId)
        assertEquals("usdt", order.payChannel)
        assertEquals("12.990U", order.totalString)
        // The app opens the order's payUrl with an ACTION_VIEW intent, and its path ends in
        // /pay/page/ followed by the order number.
        val payPage = Host.nextStartedActivity(5000)!!
        assertEquals(Intent.ACTION_VIEW, payPage.action)
        assertTrue(payPage.dataString!!.endsWith("/pay/page/" + order.orderNo))

        click(screen.window.decorView.findViewById(R.id.pay_sure))
        // Checking an unpaid order must bring up the order status dialog and grant no time, so
        // paidUntil stays 0.
        assertTrue(Host.waitFor({ (ShadowDialog.getLatestDialog() as? CheckOrderStatusDialog)?.isShowing == true }, 10000))
        assertEquals(0L, server.state.userByToken(token).paidUntil)

        // The order only becomes paid when the test sets paid on the server's order. The dialog's
        // retry then checks again, and the success toast (支付成功) together with a paidUntil in the
        // future shows that time was granted.
        order.paid = true
        click(ShadowDialog.getLatestDialog().findViewById(R.id.try_again))
        assertTrue(Host.waitFor({ ShadowToast.getTextOfLatestToast() == "支付成功" }, 10000))
        assertTrue(server.state.userByToken(token).paidUntil > System.currentTimeMillis())
    }

    @Test
    fun screensLeftToTheirOwnIntentOpen() {
        launchToMainScreen()
        // This screen shows the message centre. Its title text is present at once, while the
        // notice list arrives from the server, and only after that does a notice title appear.
        val notices = Host.launch(Intent(app, AppListActivity::class.java)) as AppListActivity
        assertTrue("消息中心" in Host.texts(notices))
        assertTrue(Host.waitFor({ notices.viewModel.noticeListData.value != null }, 10000))
        assertTrue(Host.waitFor({ "线路维护通知" in Host.texts(notices) }, 10000))
        // Both screens open with a bare intent and no extras: the first shows its payment-complete
        // text, and the second must not finish itself on start.
        assertTrue("支付完成" in Host.texts(Host.launch(Intent(app, PayResultWebActivity::class.java))))
        assertFalse(Host.launch(Intent(app, OnlineActivity::class.java)).isFinishing)
    }
}
