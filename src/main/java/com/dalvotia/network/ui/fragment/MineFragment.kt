/*
 * Shows the current user's account panel and passes taps on its menu entries to the hosting
 * activity. Dagger injects the presenter through setupFragmentComponent. initFragment asks the
 * activity to show its email-binding prompt, then fills the views from AppData through
 * onChangeStatus. onChangeStatus runs again whenever the fragment is shown through
 * onHiddenChanged. Every click handler except the user-ID one forwards its view ID through
 * onClickId, which casts the host to VPNMainActivity, so this fragment must live in that activity.
 * Shared state read here is AppData.loggedUser, AppData.webConfig and AppConfig.USE_AD; mID is
 * written during a refresh and read when the ID is copied.
 */
package com.dalvotia.network.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.github.shadowsocks.utils.LogUtil
import com.github.shadowsocks.utils.UserStatus
import com.dalvotia.network.AppConfig
import com.dalvotia.network.AppData
import com.dalvotia.network.R
import com.dalvotia.network.inject.component.AppComponent
import com.dalvotia.network.inject.component.DaggerFragmentComponent
import com.dalvotia.network.inject.module.FragmentModule
import com.dalvotia.network.mvp.contract.IMineContract
import com.dalvotia.network.mvp.presenter.MinePresenter
import com.dalvotia.network.ui.activity.VPNMainActivity
import com.dalvotia.network.ui.fragment.base.BaseFragment
import com.dalvotia.network.util.AppUtils
import com.dalvotia.network.util.StringUtils

class MineFragment : BaseFragment<MinePresenter>(), IMineContract.View {
    @BindView(R.id.mine_account_mail) @JvmField var accountMailTextView: TextView? = null
    @BindView(R.id.mine_expired) @JvmField var expiredTimeTextView: TextView? = null
    @BindView(R.id.get_free_flow) @JvmField var getFreeTextView: TextView? = null
    @BindView(R.id.mine_login) @JvmField var loginTextView: TextView? = null
    @BindView(R.id.user_id) @JvmField var userIdTextView: TextView? = null
    @BindView(R.id.mine_share) @JvmField var mineShareLayout: TextView? = null
    /**
     * Holds the bare user ID for the copy action. It is set only by onChangeStatus when a user is
     * logged in, and it stays empty before that.
     */
    private var mID = ""

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds a fragment-scoped component on top of the app component and injects this
        // fragment, which supplies the presenter typed by BaseFragment.
        DaggerFragmentComponent
                .builder()
                .appComponent(appComponent)
                .fragmentModule(FragmentModule(this))
                .build()
                .inject(this)
    }

    /**
     * The cast assumes the host is VPNMainActivity. The refresh comes after the prompt, so the
     * views show AppData as it is when the fragment starts.
     */
    override fun initFragment(savedInstanceState: Bundle?) {
        (activity as VPNMainActivity).showBindingEmail()
        onChangeStatus()
    }

    /**
     * Copies mID rather than the label text, so the "ID:" prefix is not copied. With no logged-in
     * user, the tap does nothing.
     */
    @OnClick(R.id.user_id)
    fun onUserIdOnClick() {
        if (AppData.loggedUser != null) {
            LogUtil.e("复制内容 ：" +  userIdTextView?.text)
            AppUtils.copy(requireContext(), mID)
        }
    }

    @OnClick(R.id.mine_login)
    fun onLoginOnClick() {
        onClickId(R.id.mine_login)
    }

    @OnClick(R.id.background_running)
    fun onBackgroundSettingOnClick() {
        onClickId(R.id.background_running)
    }

    @OnClick(R.id.mine_coupons)
    fun onCouponOnClick() {
        onClickId(R.id.mine_coupons)
    }

    @OnClick(R.id.mine_top_up)
    fun onTopUpOnClick() {
        onClickId(R.id.mine_top_up)
    }

    @OnClick(R.id.mine_share)
    fun onShareOnClick() {
        onClickId(R.id.mine_share)
    }

    @OnClick(R.id.mine_top_up_record)
    fun onTopUpRecordOnClick() {
        onClickId(R.id.mine_top_up_record)
    }

    @OnClick(R.id.mine_about)
    fun onAboutOnClick() {
        onClickId(R.id.mine_about)
    }

    @OnClick(R.id.mine_connectus)
    fun onConnectUsOnClick() {
        onClickId(R.id.mine_connectus)
    }

    @OnClick(R.id.mine_faq)
    fun onFaqOnClick() {
        onClickId(R.id.mine_faq)
    }

    @OnClick(R.id.get_free_flow)
    fun onGetFreeFlowOnClick() {
        onClickId(R.id.get_free_flow)
    }

    @OnClick(R.id.mine_advanced)
    fun onAdvancedClick() {
        onClickId(R.id.mine_advanced)
    }

    @OnClick(R.id.mine_gw_address)
    fun onGwClick() {
        onClickId(R.id.mine_gw_address)
    }

    @OnClick(R.id.message_layout)
    fun onMessageOnClick() {
        onClickId(R.id.message_layout)
    }
    @OnClick(R.id.activity_layout)
    fun onActivityOnClick() {
        onClickId(R.id.activity_layout)
    }

    @OnClick(R.id.app_layout)
    fun onAppOnClick() {
        onClickId(R.id.app_layout)
    }
    @OnClick(R.id.teleg_layout)
    fun onTelegOnClick() {
        onClickId(R.id.teleg_layout)
    }

    @OnClick(R.id.mine_dhm)
    fun onDHMOnClick() {
        onClickId(R.id.mine_dhm)
    }
    /**
     * This fragment only forwards the view ID. What each entry opens is decided by the activity's
     * onFragmentViewOnClick.
     */
    private fun onClickId(id: Int) {
        (activity as VPNMainActivity).onFragmentViewOnClick(id)
    }

    /**
     * Rewrites each bound view from the current AppData state. Both initFragment and
     * onHiddenChanged call it, so every branch sets its views explicitly and does not rely on
     * earlier values.
     */
    fun onChangeStatus() {
        if (AppData.loggedUser != null) {
            AppData.loggedUser?.let {
                // Trial users keep the login button, labelled according to webConfig.isRegiest.
                // Their name is the tourist string followed by their ID, so ID 1024 shows the
                // tourist text then "1024".
                if (AppUtils.isTrailUser(it)) {
                    loginTextView?.visibility = View.VISIBLE
                    if (AppData.webConfig.isRegiest) {
                        loginTextView?.text = getString(R.string.mine_login)
                    } else {
                        loginTextView?.text = getString(R.string.login_in)
                    }
                    accountMailTextView?.text = getString(R.string.tourist) + it.id
                } else {
                    loginTextView?.visibility = View.GONE
                    accountMailTextView?.text = it.username
                }
                // A timeRemaining of zero or less selects the regular-member label, and a positive
                // value selects the senior one. Both labels end with expiredDate.
                if (AppData.loggedUser!!.timeRemaining <= 0){
                    expiredTimeTextView?.visibility = View.GONE
                    expiredTimeTextView?.text = "${resources.getString(R.string.regularMembers)}：${AppData.loggedUser!!.expiredDate}"
                }else{
                    expiredTimeTextView?.visibility = View.VISIBLE
                    expiredTimeTextView?.text = "${resources.getString(R.string.seniorMembers)}：${AppData.loggedUser!!.expiredDate}"
                }
                when (AppData.loggedUser!!.status) {
                    UserStatus.NORMAL, UserStatus.TRAIL -> {
                        // For NORMAL and TRAIL users, the free-flow entry appears only when ads
                        // are on and timeRemaining is below 45. For example, 30 makes it visible
                        // and 45 does not. INVISIBLE keeps its layout space, unlike GONE.
                        getFreeTextView?.visibility = if (AppConfig.USE_AD && AppData.loggedUser!!.timeRemaining < 45)
                            View.VISIBLE
                        else
                            View.INVISIBLE
                        if (!AppData.loggedUser!!.flowRemaining.startsWith("-") && !AppData.loggedUser!!.flowRemaining.startsWith("-")) {
                            AppData.loggedUser!!.flowRemaining
                        }
                        if (AppData.loggedUser!!.timeRemaining > 0) {
                            StringUtils.getTimeStringFromMinute2(requireContext(), AppData.loggedUser!!.timeRemaining)
                        }
                    }
                    else -> {
                        // Any other status shows the free-flow entry whenever ads are enabled,
                        // whatever time remains.
                        if (AppConfig.USE_AD) {
                            getFreeTextView?.visibility = View.VISIBLE
                        } else {
                            getFreeTextView?.visibility = View.INVISIBLE
                        }
                    }
                }
                mID = it.id.toString()
                userIdTextView?.text = "ID:${it.id}"

            }
        } else {
            // Logged out: the button label depends on appNeedAccountLogin, and the user fields are
            // cleared so no details from an earlier user remain on screen.
            loginTextView?.visibility = View.VISIBLE
            loginTextView?.text = if (AppData.appNeedAccountLogin) getString(R.string.account_login_it) else getString(R.string.experience_it)
            accountMailTextView?.text = ""
            expiredTimeTextView?.visibility = View.INVISIBLE
            userIdTextView?.text = ""
        }

        // The share entry follows remote config alone, whether or not a user is logged in.
        if (AppData.webConfig.shareAction) {
            mineShareLayout?.visibility = View.VISIBLE
        }else {
            mineShareLayout?.visibility = View.GONE
        }
    }

    /**
     * Show and hide transactions do not rerun initFragment, so this is what refreshes the panel
     * when the fragment becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            onChangeStatus()
        }
    }

    companion object {
        /**
         * Plain factory with no arguments, so the fragment needs nothing from a Bundle.
         */
        fun create(): MineFragment {
            return MineFragment()
        }
    }
}
