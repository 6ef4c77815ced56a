/*
 * Drives the main VPN screen: connection state and animation, the selected line, remaining traffic
 * and time, a rotating announcement bar, and a grid of common websites. Dagger injects the
 * presenter in setupFragmentComponent, and initFragment attaches this view and starts the
 * presenter's loads. Results come back through the IConnectContract.View callbacks
 * (showAppCommonWebsiteInfo, showMessage, updateAd, autoChooseProfile). Most clicks are forwarded
 * to the host, which every cast here requires to be VPNMainActivity. Shared state lives in AppData
 * (logged user, VPN status) and in preferences (ad cache, last login date, first-visit flag).
 */
package com.dalvotia.network.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.webkit.URLUtil
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindArray
import butterknife.BindView
import butterknife.OnClick

import com.bumptech.glide.Glide
import com.github.shadowsocks.utils.LogUtil
import com.github.shadowsocks.utils.SharedPrefsUtil
import com.github.shadowsocks.utils.State
import com.opensource.svgaplayer.SVGAImageView
import com.dalvotia.network.AppConfig
import com.dalvotia.network.AppData
import com.dalvotia.network.MyApp
import com.dalvotia.network.R
import com.dalvotia.network.database.Profile
import com.dalvotia.network.inject.component.AppComponent
import com.dalvotia.network.inject.component.DaggerFragmentComponent
import com.dalvotia.network.inject.module.FragmentModule
import com.dalvotia.network.mvp.contract.IConnectContract
import com.dalvotia.network.mvp.model.ActivityCenterBean
import com.dalvotia.network.mvp.model.AdModel
import com.dalvotia.network.mvp.model.AppCenterBean
import com.dalvotia.network.mvp.model.AppCenterBeanData
import com.dalvotia.network.mvp.presenter.ConnectPresenter
import com.dalvotia.network.ui.activity.VPNMainActivity
import com.dalvotia.network.ui.activity.WebActivity
import com.dalvotia.network.ui.activity.WebViewActivity
import com.dalvotia.network.ui.adapter.AppCommonWebsiteAdapter
import com.dalvotia.network.ui.adapter.base.BaseViewHolder
import com.dalvotia.network.ui.fragment.base.BaseFragment
import com.dalvotia.network.ui.widget.ADTextView
import com.dalvotia.network.util.JSONUtils
import com.dalvotia.network.util.PrefUtils
import com.dalvotia.network.util.SvgaUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MainFragment : BaseFragment<ConnectPresenter>(), IConnectContract.View {

    companion object {
        /**
         * Takes no arguments and sets none, so the fragment needs no Bundle setup before use.
         */
        fun create(): MainFragment {
            val fragment = MainFragment()
            return fragment
        }
    }

    @JvmField
    @BindView(R.id.img_status)
    var svgaImage: SVGAImageView? = null

    @JvmField
    @BindView(R.id.line_pic)
    var linePic: AppCompatImageView? = null

    @JvmField
    @BindView(R.id.tv_atv)
    var atv: ADTextView? = null

    @JvmField
    @BindView(R.id.iv_gif_share)
    var iv_gif_share: ImageView? = null

    @JvmField
    @BindView(R.id.ll_message)
    var llMessage: LinearLayout? = null

    @JvmField
    @BindView(R.id.connect_status)
    var connectStatusTextView: TextView? = null

    @JvmField
    @BindView(R.id.connect_name)
    var connectNameTextView: TextView? = null

    @JvmField
    @BindView(R.id.connect_time)
    var connectTime: Chronometer? = null

    @JvmField
    @BindView(R.id.connect_balance)
    var connectBalance: TextView? = null

    @JvmField
    @BindView(R.id.line_text)
    var lineText: TextView? = null

    /**
     * Filled from the route_value array resource. In the shown code it is only iterated in
     * initFragment, with no lasting effect.
     */
    @JvmField
    @BindArray(R.array.route_value)
    var routeValues: Array<String>? = null

    @JvmField
    @BindView(R.id.recycler_view)
    var recyclerViewView: RecyclerView? = null

    @JvmField
    @BindView(R.id.iv_connect_ing)
    var ivConnectIng: AppCompatImageView? = null

    @JvmField
    @BindView(R.id.tv_haveTimeDay)
    var tv_haveTimeDay: TextView? = null

    @JvmField
    @BindView(R.id.tv_haveTimeHour)
    var tv_haveTimeHour: TextView? = null

    @JvmField
    @BindView(R.id.tv_haveTimeMinutes)
    var tv_haveTimeMinutes: TextView? = null

    @JvmField
    @BindView(R.id.tv_haveTimeSecond)
    var tv_haveTimeSecond: TextView? = null

    @JvmField
    @BindView(R.id.tv_commonNavigation)
    var tv_commonNavigation: TextView? = null

    @JvmField
    @BindView(R.id.ll_commonNavigation)
    var ll_commonNavigation: LinearLayout? = null

    @JvmField
    @BindView(R.id.ll_main)
    var ll_main: LinearLayout? = null

    @JvmField
    @BindView(R.id.tv_turnOffNavigationTips)
    var tv_turnOffNavigationTips: TextView? = null

    /**
     * Assigned in initFragment. Until then the span lookup sees a null type, so every cell gets
     * span 1.
     */
    var adapterView: AppCommonWebsiteAdapter? = null

    /**
     * Preference key under the PRE_NAME file. A non-empty stored value means the first-visit
     * prompt has already been shown.
     */
    private val isMain = "isMain"
    private val PRE_NAME = "phone"

    var connectTimeSeconds: Long = 0
    private var countDownTimer: CountDownTimer? = null

    /**
     * Builds a component from the app component and a FragmentModule bound to this fragment, then
     * injects this instance.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerFragmentComponent.builder()
            .appComponent(appComponent)
            .fragmentModule(FragmentModule(this))
            .build()
            .inject(this)
    }

    override fun initFragment(savedInstanceState: Bundle?) {
        // Attaching first lets the presenter loads started later in this method call back into
        // this view.
        mPresenter?.attachView(this)

        // 缓存加载大图
        Glide.with(this).load(R.mipmap.connect_off).preload()
        // updateStatus drives the status animation through this helper, so status updates that
        // arrive before this line skip the animation.
        svgaUtils = SvgaUtils(requireActivity(), svgaImage)
        svgaUtils?.initAnimator()

        routeValues?.let {
            for (location in it) {
                if (location == MyApp.app!!.profileMode()) {
                    break
                }
            }
        }

        // The clickable "connect us" wording is appended to the tip, so the combined text always
        // contains it.
        val strTips = getString(R.string.turnOffNavigationTips)+  getString(R.string.nav_connectus)
        val strConnectus = getString(R.string.nav_connectus)

        // 设置提示文字中 nav_connectus 部分的字体颜色
        val ssBuilder = SpannableString(strTips)
        // indexOf returns the first match. If the tip text already contained the same wording, the
        // colour would land on that earlier copy. For example, a 10-char tip plus a 4-char suffix
        // gives start 10 and end 14.
        val start = strTips.indexOf(strConnectus, 0)
        val end = start + strConnectus.length
        val colorConnectUs = ContextCompat.getColor(
            requireContext(),
            R.color.color5A9BFE
        )
        ssBuilder.setSpan(
            ForegroundColorSpan(colorConnectUs),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv_turnOffNavigationTips?.text = ssBuilder

        // With five columns and headers spanning five, each category starts on a new row. Seven
        // sites under one header fill one row of 5 and one row of 2.
        val gridManager = GridLayoutManager(requireActivity(), 5)
        gridManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 标题项占满一整行
                val type = adapterView?.getItemViewType(position)
                return if (type == 1) {
                    5
                } else 1
            }
        }
        recyclerViewView!!.layoutManager = gridManager
        adapterView = AppCommonWebsiteAdapter(requireActivity(), this)
        // A null or empty link is ignored. If app_open is true, the link opens in WebViewActivity
        // with the "title" and "url" extras. Otherwise it is sent as ACTION_VIEW to an external
        // app. toOpenURL is reported only after a launch succeeds, because the early return on
        // ActivityNotFoundException skips it.
        adapterView!!.setOnItemClickListener(object : BaseViewHolder.OnItemClickListener{
            override fun onItemClick(position: Int, view: View) {
                val model = adapterView!!.data?.get(position)
                if (model == null || model.link.isNullOrEmpty()) return

                if (model.app_open == true) {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("title", model.name)
                    intent.putExtra("url", model.link)
                    startActivity(intent)
                }else {
                    val intent = Intent()
                    intent.data = Uri.parse(model.link)
                    intent.action = Intent.ACTION_VIEW
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        return
                    }
                }
                mPresenter?.toOpenURL(model)
            }
        })
        recyclerViewView!!.adapter = adapterView

        // A stopped VPN shows the automatic-server label and icon. In any other state the current
        // profile's line is shown, and a null profile leaves the line views as they are.
        val activity = activity as VPNMainActivity?
        val status = activity!!.mStatus
        if (status == State.STOPPED) {
            lineText?.text = getString(R.string.auto_server)
            linePic?.setImageResource(R.mipmap.ic_icon_auto)
        } else {
            val profile = MyApp.app!!.currentProfile()
            profile?.let { updateProfile(it) }
        }

        // Shows cached ads right away, before getAd below fetches fresh ones.
        updateAd()
        //加载服务器列表
        mPresenter?.getServers()
        //加载广告
        mPresenter?.getAd()
        //加载屏蔽/开启国内/境外网址
        mPresenter?.updateGFWInfoFromServer()
        //加载常用网址
        mPresenter?.loadAppCommonWebsiteInfo()
        //加载app公告
        mPresenter?.loadHomeAnnouncement()

        // 首次进入主页时弹出提示窗
        val mainPage = SharedPrefsUtil.getValue(this.context, PRE_NAME, isMain, "") as CharSequence?
        if (mainPage.isNullOrEmpty()) {
            activity.showZHK()
            SharedPrefsUtil.putValue(this.context, PRE_NAME, isMain, "1")
        }
        // Fills in balance and remaining time now that the views are bound.
        onChangeStatus()
        iv_gif_share?.let { Glide.with(requireContext()).load(R.mipmap.ic_to_share).into(it) }
    }

    // 切换普通模式和常用导航
    @OnClick(R.id.tv_commonNavigation)
    fun onCommonNavigationOnClick() {
        // Only a visible main layout switches to the navigation grid. GONE or INVISIBLE both
        // switch back to the main layout, so the two panels and the label stay in step.
        if (ll_main?.visibility == View.VISIBLE) {
            ll_main?.visibility = View.GONE
            ll_commonNavigation?.visibility = View.VISIBLE
            tv_commonNavigation?.text = getString(R.string.turnOffNavigation)
        } else {
            ll_main?.visibility = View.VISIBLE
            ll_commonNavigation?.visibility = View.GONE
            tv_commonNavigation?.text = getString(R.string.commonNavigation)
        }
    }

    // 在线客服
    @OnClick(R.id.tv_turnOffNavigationTips)
    fun toShowConnectUsOnClick() {
        (activity as VPNMainActivity).showFeedbackFragment()
    }

    /**
     * This handler and the next four pass the clicked view id (or a dedicated call) to the host
     * activity, which decides what to open.
     */
    @OnClick(R.id.img_status)
    fun onConnectOnClick() {
        (activity as VPNMainActivity).onFragmentViewOnClick(R.id.img_status)
    }

    @OnClick(R.id.profile_line)
    fun onProfileOnClick() {
        (activity as VPNMainActivity).onFragmentViewOnClick(R.id.profile_line)
    }

    @OnClick(R.id.cl_app_layout)
    fun toAppCenterOnClick() {
        (activity as VPNMainActivity?)!!.onFragmentViewOnClick(R.id.cl_app_layout)
    }

    @OnClick(R.id.tv_share)
    fun toShareOnClick() {
        (activity as VPNMainActivity?)!!.onFragmentViewOnClick(R.id.tv_share)
    }

    @OnClick(R.id.tv_open_share)
    fun onOpenShareClick() {
        (activity as VPNMainActivity?)!!.onOpenShareBottom()
    }

    /**
     * The presenter asks for an automatic choice; the host pings every line to pick one.
     */
    override fun autoChooseProfile() {
        (activity as VPNMainActivity).pingAll()
    }

    override fun showAppCommonWebsiteInfo(records: ArrayList<AppCenterBean>) {
        val rs = ArrayList<AppCenterBeanData>()
        // Each category gets a header item of type 1, named after it, followed by its entries. For
        // example, categories with 3 and 4 sites give 9 items with headers at positions 0 and 4.
        // The span lookup depends on that type value.
        for (bean in records) {
            // 每个分类先插入一个标题项
            rs.add(AppCenterBeanData(name = bean.type, type = 1))
            rs.addAll(bean.data)
        }
        // The list is rebuilt in full, so a full refresh is used rather than item-level change
        // notifications.
        adapterView?.setData(rs)
        adapterView?.notifyDataSetChanged()
    }

    /**
     * 首页的公告
     */
    override fun showMessage(records: ArrayList<ActivityCenterBean>) {
        // An empty list hides the whole message bar. Otherwise the rotating text gets the records
        // and a click handler.
        if (records.isNotEmpty()) {
            llMessage?.visibility = View.VISIBLE
            atv?.setTexts(records)
            atv?.setOnItemClickListener { view, dataBean ->
                if (dataBean?.link.isNullOrBlank()) return@setOnItemClickListener
                // An item opens only if it has a non-blank link, goto is true and URLUtil accepts
                // the URL. In-app links go to WebActivity with the "to", "title" and "link"
                // extras, which are different keys from the ones WebViewActivity gets in the site
                // grid.
                if (dataBean?.goto == true && URLUtil.isValidUrl(dataBean.link)) {
                    if (dataBean.app_open) {
                        val intent = Intent(activity, WebActivity::class.java)
                        intent.putExtra("to", "activity")
                        intent.putExtra("title", "")
                        intent.putExtra("link", dataBean.link)
                        startActivity(intent)
                    } else {
                        val intent = Intent()
                        intent.data = Uri.parse(dataBean.link)
                        intent.action = Intent.ACTION_VIEW
                        activity?.startActivity(intent)
                    }
                }
            }
        } else {
            llMessage?.visibility = View.GONE
        }
    }

    /**
     * Hold the first "ad" and the first "msg" entries found in the cached ad list. They are reset
     * on every non-empty cache read.
     */
    private var currentAd: AdModel? = null
    private var lastNews: AdModel? = null

    /**
     * An empty cache keeps the previous picks. Otherwise both picks are cleared and rebuilt from
     * the first match of each type, and other msgType values are ignored. For example, [msg A, ad
     * B, ad C] gives currentAd B and lastNews A. The host's onUpdateNewItem runs in every case.
     */
    override fun updateAd() {
        val ad = PrefUtils.adCache
        if (ad.isNotEmpty()) {
            currentAd = null
            lastNews = null
            // The !! throws if the cached string cannot be parsed into a list.
            val array = JSONUtils.jsonToArrayList(ad, AdModel::class.java)!!.toTypedArray()
            for (model in array) {
                if (model.msgType == "ad") {
                    if (currentAd == null) {
                        currentAd = model
                    }
                } else if (model.msgType == "msg") {
                    if (lastNews == null) {
                        lastNews = model
                    }
                }
            }
        }
        val activity = activity as VPNMainActivity?
        activity!!.onUpdateNewItem()
    }

    override fun onModeUpdated() {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_main
    }

    /**
     * Gives the device-local calendar date as yyyy-MM-dd, the form compared with the stored
     * last-login date.
     */
    private fun getTodayDate(): String {
        val today = Calendar.getInstance().time
        val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return df.format(today)
    }

    fun onChangeStatus() {
        LogUtil.e("MainFragment: onChangeStatus")
        // The balance line shows only for a logged-in user whose vip is zero or less. A missing
        // user or a positive vip hides it.
        if ((AppData.loggedUser?.vip ?: 0) <= 0) {
            if (AppData.loggedUser == null) {
                connectBalance?.visibility = View.GONE
            } else {
                connectBalance?.visibility = View.VISIBLE
                connectBalance?.text = "剩余流量：" + AppData.loggedUser?.flowRemaining
            }
        } else {
            connectBalance?.visibility = View.GONE
        }

        // 最后一次登录的日期
        val lastDate = PrefUtils.getLastDate(requireContext())
        // 今天的日期
        val todayDate = getTodayDate()
        // 判断 最后登录日期 & 今天的日期
        if (lastDate != todayDate) {
            // 更新最后一次登录
            mPresenter?.updateLastLogin()
            // 将今天的日期 作为最后一次登录日期
            PrefUtils.putLastDate(requireContext(), todayDate)
        }

        // 显示剩余时长: 天 / 时 / 分
        val userInfo = AppData.loggedUser
        // timeRemaining is treated as minutes and split into days, hours and minutes. For example,
        // 1565 gives 26 total hours, shown as 01 day, 02 hours, 05 minutes. Any zero part stays
        // "00", and padStart only pads, so 100 or more days shows three digits.
        if (userInfo != null) {
            // 初始值
            tv_haveTimeDay?.text = "00"
            tv_haveTimeHour?.text = "00"
            tv_haveTimeMinutes?.text = "00"
            tv_haveTimeSecond?.text = "00"
            if (userInfo.timeRemaining > 0) {
                // The seconds field is fixed at 59 whenever any time remains. It is not a live
                // countdown.
                tv_haveTimeSecond?.text = "59"
                // 获取到期时间, 剩余多少分钟
                val haveTimeToMinutes = userInfo.timeRemaining
                // 获取到期时间, 剩余多少小时
                val haveTimeToHour = haveTimeToMinutes / 60
                // 剩余小时
                val haveTimeHour = haveTimeToHour % 24
                // 剩余分钟
                val haveTimeMinutes = haveTimeToMinutes % 60
                // 获取,剩余多少天
                val dayPlayer = haveTimeToHour / 24
                if (dayPlayer > 0) {
                    tv_haveTimeDay?.text = dayPlayer.toString().padStart(2, '0')
                }
                if (haveTimeHour > 0) {
                    tv_haveTimeHour?.text = haveTimeHour.toString().padStart(2, '0')
                }
                if (haveTimeMinutes > 0) {
                    tv_haveTimeMinutes?.text = haveTimeMinutes.toString().padStart(2, '0')
                }
            }
        } else {
            tv_haveTimeDay?.text = "00"
            tv_haveTimeHour?.text = "00"
            tv_haveTimeMinutes?.text = "00"
            tv_haveTimeSecond?.text = "00"
        }
    }

    /**
     * Refreshes balance and time each time the fragment is shown again through show/hide
     * transactions.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            onChangeStatus()
        }
    }

    var svgaUtils: SvgaUtils? = null
    /**
     * The status is stored in AppData before the UI changes, so values other than the three
     * handled states are still recorded but leave the views as they are.
     */
    fun updateStatus(status: Int) {
        AppData.statusVpn = status
        // While connecting, the status text, line name and timer are hidden and only the
        // connecting image shows.
        if (status == State.CONNECTING) {
            // 正在连接中
            svgaUtils?.startAnimator("connect_ing")
            connectStatusTextView?.text = getString(R.string.connect_change)
            connectStatusTextView?.visibility = View.GONE
            connectNameTextView?.visibility = View.GONE
            connectTime?.visibility = View.GONE
            ivConnectIng?.visibility = View.VISIBLE
        } else if (status == State.CONNECTED) {
            svgaUtils?.startAnimator("connect_on")
            MyApp.app!!.profileId()
            // The profile is looked up by the connect id, not the current one. A null lookup
            // leaves the name empty and falls into the non-VIP wording below.
            val connectProfile = MyApp.app!!.profileManager!!.getProfile(MyApp.app!!.connectProfileId().toLong())
            LogUtil.d(MainFragment::class.java.name, "currentConnectProfileId:" + MyApp.app!!.connectProfileId())
            var connectName: String? = ""
            if (connectProfile != null) {
                connectName = connectProfile.name
                // The label uses the region, since it overwrites the name set just before.
                connectName = connectProfile.region
            }
            ivConnectIng?.visibility = View.GONE
            // Only vip equal to 1 gets the high-speed wording. Any other value, or no profile,
            // gets the speed-limited wording.
            if (connectProfile?.vip == 1) {
                connectStatusTextView?.text = getString(R.string.connect_on)
                connectNameTextView?.text = connectName + " " + getString(R.string.profileTab1) + " " + getString(R.string.highSpeedUnlimitedTraffic)
            } else {
                connectStatusTextView?.text = getString(R.string.connect_on)
                connectNameTextView?.text = connectName + " " + getString(R.string.ordinary_vip) + " " + getString(R.string.speed_limit_line)
            }
            connectStatusTextView?.visibility = View.VISIBLE
            connectNameTextView?.visibility = View.VISIBLE
            // Resetting base on each CONNECTED update restarts the elapsed timer from zero, even
            // if the tunnel was already up.
            connectTime?.base = SystemClock.elapsedRealtime()
            connectTime?.setTextColor(resources.getColor(R.color.connect_on))
            connectTime?.start()
            connectTime?.visibility = View.VISIBLE
        } else if (status == State.STOPPED) {
            svgaUtils?.startAnimator("connect_off")
            ivConnectIng?.visibility = View.GONE
            connectStatusTextView?.text = getString(R.string.connect_off)
            connectStatusTextView?.visibility = View.VISIBLE
            connectNameTextView?.visibility = View.GONE
            // The chronometer is stopped and its text reset by hand, since stopping alone keeps
            // the last elapsed value shown.
            connectTime?.stop()
            connectTime?.text = getString(R.string.tt_00_00)
            connectTime?.setTextColor(resources.getColor(R.color.colorUnSelected))
            connectTime?.visibility = View.GONE
        }
    }

    fun updateProfile(profile: Profile) {
        // A negative id marks the automatic-selection entry. The !! throws if the id is null.
        if (profile.id!! < 0L) {
            lineText?.text = getString(R.string.auto_server)
        } else {
            lineText?.text = profile.name
        }
        // Flags load from AppConfig.imageHost plus the relative flag_image path. An empty path
        // falls back to the automatic icon.
        if (profile.flag_image.isNullOrEmpty()) {
            linePic?.setImageResource(R.mipmap.ic_icon_auto)
        } else linePic?.let {
            Glide.with(this)
                .load(AppConfig.imageHost + profile.flag_image)
                .into(it)
        }
    }
}
