/*
 * Builds a base activity that gives presenter-backed screens a toolbar and a start-side navigation
 * drawer. The @BindView fields are filled by ButterKnife. initView attaches the toolbar navigation
 * click. Only when a DrawerLayout is bound does it then keep or remove the drawer and cache the
 * menu items. Tapped drawer items reach onNavItemSelected after a 250 ms delay, and then the
 * drawer is closed. A back press closes an open drawer first. setStartDrawerEnable has to run
 * before initView to decide whether the drawer is kept, and setToolbarTitle also switches the
 * status bar and toolbar colours.
 */
package com.dalvotia.network.ui.activity.base

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import butterknife.BindView

import com.google.android.material.navigation.NavigationView
import com.dalvotia.network.MyApp
import com.dalvotia.network.R
import com.dalvotia.network.mvp.contract.base.IBaseContract

/**
 * Deprecation warnings are suppressed for calls such as the no-argument Handler constructor and
 * onBackPressed.
 */
@Suppress("DEPRECATION")
abstract class BaseDrawerActivity<P : IBaseContract.Presenter<*>> : BaseActivity<P>(), IBaseContract.View {

    @JvmField
    @BindView(R.id.nav_view_start)
    protected var navViewStart: NavigationView? = null

    @JvmField
    @BindView(R.id.drawer_layout)
    protected var drawerLayout: DrawerLayout? = null

    @JvmField
    @BindView(R.id.toolbar)
    protected var toolbar: Toolbar? = null

    @JvmField
    @BindView(R.id.toolbar_title)
    protected var toolbarTitle: TextView? = null

    protected var mainMenuItem: MenuItem? = null

    /**
     * Start Navigation-View MenuItem
     */
    /**
     * Start Navigation Menu 充值
     */
    private var topUpMenuItem: MenuItem? = null

    /**
     * Start Navigation Menu 充值记录
     */
    private var topUpRecordMenuItem: MenuItem? = null

    /**
     * Start Navigation Menu 常见问题
     */
    private var faqMenuItem: MenuItem? = null

    /**
     * Start Navigation Menu 意见反馈
     */
    private var feedbackMenuItem: MenuItem? = null

    /**
     * Start Navigation Menu 关于
     */
    private var aboutMenuItem: MenuItem? = null

    /**
     * Start Navigation Menu 修改密码
     */
    private var changeMenuItem: MenuItem? = null

    /**
     * Start Navigation Menu 退出登录
     */
    private var logoutMenuItem: MenuItem? = null


    /**
     * Theme code compared in setThemeType: 0 selects the yellow colours, and any other value, such
     * as the -1 passed by setToolbarTitle, selects the app default colour.
     */
    private var themeTypeConnectFragment = 0
    /**
     * Read by initStartDrawerView and by each openDrawer call, so turning it back on after
     * initView does not re-add a drawer that was already removed.
     */
    private var startDrawerEnable = true
    private val navigationView: NavigationView?
        get() = navViewStart

    /**
     * initialize MenuItems
     */
    private fun initMenuItems() {
        // findItem returns null for ids missing from the menu, which turns the show*Menu and
        // showBadge calls into no-ops for those entries.
        val navMenu = navViewStart?.menu
        if (navMenu != null) {
            topUpMenuItem = navMenu.findItem(R.id.nav_top_up)
            topUpRecordMenuItem = navMenu.findItem(R.id.nav_top_up_record)
            faqMenuItem = navMenu.findItem(R.id.nav_faq)
            feedbackMenuItem = navMenu.findItem(R.id.nav_feedback)
            aboutMenuItem = navMenu.findItem(R.id.nav_about)
            changeMenuItem = navMenu.findItem(R.id.nav_change_password)
            logoutMenuItem = navMenu.findItem(R.id.nav_login_out)
        }
    }

    /**
     * Hides the change-password and logout entries, but only once initMenuItems has cached them;
     * before that the null checks make it do nothing.
     */
    fun showNotLoginMenu() {
        changeMenuItem?.isVisible = false
        logoutMenuItem?.isVisible = false
    }

    fun showLoginMenu() {
        changeMenuItem?.isVisible = true
        logoutMenuItem?.isVisible = true
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Set before the drawer check, so layouts without a drawer still route navigation-icon
        // clicks to onNavigationOnClick.
        toolbar?.setNavigationOnClickListener { onNavigationOnClick() }
        // Without a DrawerLayout the drawer setup and menu caching are skipped, leaving every
        // cached MenuItem null.
        if (drawerLayout == null) {
            return
        }
        initStartDrawerView()
        initMenuItems()
    }


    /**
     * 初始化Drawer：启用时设置选项监听，否则移除
     */
    private fun initStartDrawerView() {
        val navigationView = navViewStart ?: return
        if (startDrawerEnable) {
            navigationView.setNavigationItemSelectedListener { item -> onNavigationItemSelected(item) }
        } else {
            // drawerLayout is known to be non-null here because initView returns early when it is
            // null.
            drawerLayout!!.removeView(navigationView)
        }
    }

    override fun onBackPressed() {
        drawerLayout?.apply {
            // An open start drawer consumes the back press; the activity handles it only when the
            // drawer is closed or absent.
            if (isDrawerOpen(GravityCompat.START)) {
                closeDrawer()
                return
            }
        }
        super.onBackPressed()
    }

    private fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (navigationView == null) {
            return true
        }
        // The Handler posts to the calling thread's Looper and runs the subclass callback 250 ms
        // later, while the listener returns true at once, which marks the item as selected.
        Handler().postDelayed({
            onNavItemSelected(item)
            closeDrawer()
        }, 250)
        return true
    }


    /**
     * Empty hook for subclasses, invoked on toolbar navigation-icon clicks.
     */
    open fun onNavigationOnClick() {

    }

    /**
     * 点击抽屉选项
     */
    open fun onNavItemSelected(item: MenuItem) {

    }

    protected fun openDrawer() {
        // Does nothing while the drawer is disabled, even if the NavigationView is still attached.
        if (drawerLayout != null && startDrawerEnable) {
            drawerLayout!!.openDrawer(GravityCompat.START)
        }
    }

    protected fun closeDrawer() {
        if (drawerLayout == null) return
        if (drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
            drawerLayout!!.closeDrawer(GravityCompat.START)
        }
    }


    protected fun removeStartDrawer() {
        removeDrawer(navViewStart)
    }

    protected fun updateStartDrawerContent(menuId: Int) {
        updateDrawerContent(navViewStart, menuId)
    }

    private fun removeDrawer(navigationView: NavigationView?) {
        if (drawerLayout != null && navigationView != null) {
            drawerLayout!!.removeView(navigationView)
        }
    }


    private fun updateDrawerContent(navigationView: NavigationView?, menuId: Int) {
        if (drawerLayout == null || navigationView == null) {
            return
        }
        val menu = navigationView.menu
        // Clearing first makes the new menu replace the old items instead of appending; the cached
        // MenuItem fields are not refreshed here and still refer to the old items.
        menu.clear()
        navigationView.inflateMenu(menuId)
        // A null tint list shows the item icons in their own colours.
        navigationView.itemIconTintList = null
        // This also re-attaches a drawer that removeStartDrawer took out earlier.
        if (drawerLayout!!.indexOfChild(navigationView) == -1) { // 只在未添加时添加导航视图
            drawerLayout!!.addView(navigationView)
        }
    }

    fun setStartDrawerEnable(startDrawerEnable: Boolean) {
        this.startDrawerEnable = startDrawerEnable
    }


    protected fun setToolbarTitle(title: String) {
        toolbarTitle?.text = title
        toolbar?.title = ""
        // Only a title equal to the R.string.title_main text selects theme 0; every other title
        // passes -1 and gets the default colour.
        if (title == getString(R.string.title_main)) {
            setThemeType(themeTypeConnectFragment)
        } else {
            setThemeType(-1)
        }
    }

    protected fun setToolbarNavigationIcon(resId: Int) {
        toolbar?.setNavigationIcon(resId)
    }

    open fun showBadge(hasNew: Boolean) {
        // Looks up a TextView with id msg inside the feedback item's action view; if the item, its
        // action view or the TextView is missing, nothing changes.
        val msg = feedbackMenuItem?.actionView?.findViewById<TextView>(R.id.msg)
        if (hasNew) {
            msg?.setBackgroundResource(R.mipmap.shape_msg)
        } else {
            msg?.setBackgroundResource(R.color.transparent)
        }
    }

    private fun setThemeType(type: Int) {
        // 确保DecorView已创建
        window.decorView
        if (type == themeTypeConnectFragment) {
            window.statusBarColor = Color.YELLOW
            toolbar?.setBackgroundColor(Color.YELLOW)
        } else {
            // MyApp.app is asserted non-null, so this throws if the application instance has not
            // been set.
            window.statusBarColor = MyApp.app!!.defaultColor
            toolbar?.setBackgroundColor(MyApp.app!!.defaultColor)
        }
    }
}
