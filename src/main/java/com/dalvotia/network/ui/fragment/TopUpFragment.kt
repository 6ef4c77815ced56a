/*
 * Runs the membership top-up screen, which shows the plan list supplied by the presenter, the
 * user's remaining time or join prompts computed from AppData, and the free day-membership offer.
 * Control starts in initFragment, which attaches the presenter and calls onChangeStatus to set
 * every status view's visibility. Tapping a list row records a selected index in the adapter, and
 * the buy button opens a PayDialog for that plan. A coupon code typed in the dialog goes to the
 * presenter, comes back through couponInfo, and is attached to the next payPost, whose result is
 * passed to VPNMainActivity through openPay. The text of tvDayVip also acts as state, because
 * onDayVipClick decides what to do by comparing that text with string resources.
 */
package com.dalvotia.network.ui.fragment

import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.OnClick

import com.dalvotia.network.AppData
import com.dalvotia.network.R
import com.dalvotia.network.inject.component.AppComponent
import com.dalvotia.network.inject.component.DaggerFragmentComponent
import com.dalvotia.network.inject.module.FragmentModule
import com.dalvotia.network.mvp.contract.ITopUpContract
import com.dalvotia.network.mvp.model.ChannelModel
import com.dalvotia.network.mvp.model.CouponInfoModeBean
import com.dalvotia.network.mvp.model.MemberCombo
import com.dalvotia.network.mvp.model.PayDataResponseModel
import com.dalvotia.network.mvp.presenter.TopUpPresenter
import com.dalvotia.network.ui.activity.VPNMainActivity
import com.dalvotia.network.ui.adapter.MemberComboAdapter
import com.dalvotia.network.ui.dialog.DayVipDialog
import com.dalvotia.network.ui.dialog.PayDialog
import com.dalvotia.network.ui.fragment.base.ListFragment
import com.dalvotia.network.util.StringUtils

import java.io.File

/**
 * Needs a host activity that is a VPNMainActivity, because openPay and the click handlers cast to
 * it and would throw with any other host.
 */
class TopUpFragment : ListFragment<TopUpPresenter, MemberComboAdapter>(),ITopUpContract.View {

    companion object {
        fun create(): TopUpFragment {
            return TopUpFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_product_list_vpn
    }

    override fun getEmptyTip(): String {
        return ""
    }

    @JvmField
    @BindView(R.id.msg_text)
    var msgText : TextView? = null

    @JvmField
    @BindView(R.id.member_price)
    var memberPrice : TextView? = null

    @JvmField
    @BindView(R.id.ll_joinVip)
    var llJoinVip : LinearLayout? = null

    @JvmField
    @BindView(R.id.ll_haveTime)
    var llHaveTime : LinearLayout? = null

    @JvmField
    @BindView(R.id.tv_dayVip)
    var tvDayVip : TextView? = null

    @JvmField
    @BindView(R.id.iv_joinVipLogo)
    var ivJoinVipLogo : ImageView? = null

    @JvmField
    @BindView(R.id.iv_todayvip)
    var ivTodayvip : ImageView? = null

    @JvmField
    @BindView(R.id.vip_endTime)
    var vipEndTime : TextView? = null

    @JvmField
    @BindView(R.id.tv_haveTime)
    var tvHaveTime : TextView? = null

    @JvmField
    @BindView(R.id.tv_share)
    var tvShare : TextView? = null

    var payDialog : PayDialog? = null

    /**
     * Holds the coupon number confirmed by couponInfo. It is cleared when a PayDialog opens and
     * again after each payment request, so a coupon is sent with at most one payPost.
     */
    var couponNumber : String = ""

    override fun initFragment(savedInstanceState: Bundle?) {
        super.initFragment(savedInstanceState)
        // The view is attached before any status or list work below, so presenter callbacks can
        // reach this fragment.
        mPresenter?.attachView(this)
        memberPrice?.text = ""
        recyclerView?.setHasFixedSize(true)
        recyclerView?.isNestedScrollingEnabled = false
        onChangeStatus()
        // An empty create_time together with non-empty data is treated as an unclaimed day
        // membership, so the offer dialog opens by itself on first display. onHiddenChanged
        // repeats the same check.
        if(AppData.userTempMember.create_time.isNullOrEmpty() && AppData.userTempMember.data.isNotEmpty()){
            toDayVipClick()
        }
    }

    /**
     * Does nothing when no user is logged in. The branches below set visibilities by remaining
     * time and day-membership state, then the final block resets llHaveTime and ivJoinVipLogo from
     * timeRemaining alone, so its values win. For example, with timeRemaining 0 and an empty
     * create_time, the time row ends up GONE and the join logo VISIBLE.
     */
    fun onChangeStatus(){
        if (AppData.loggedUser != null) {
            tvShare?.visibility = if(AppData.webConfig.shareAction) View.VISIBLE else View.GONE
            //如果有会员资格
            if(AppData.loggedUser!!.timeRemaining > 0){
                llJoinVip?.visibility = View.VISIBLE
                ivJoinVipLogo?.visibility = View.GONE
                msgText?.visibility = View.GONE
                vipEndTime?.visibility = View.GONE
                llHaveTime?.visibility = View.VISIBLE
                // While the VPN is not connected, the prompt becomes a connect button, and
                // onDayVipClick recognises it by this exact text.
                if(AppData.statusVpn == com.github.shadowsocks.utils.State.CONNECTED){
                    tvDayVip?.visibility = View.GONE
                }else{
                    tvDayVip?.visibility = View.VISIBLE
                    tvDayVip?.text = getString(R.string.connectVPN)
                }
                //隐藏或显示今日会员
                if(AppData.userTempMember.create_time.isNullOrEmpty()) ivTodayvip?.visibility = View.VISIBLE else ivTodayvip?.visibility = View.GONE
                //有效期
                vipEndTime?.text = "${getString(R.string.expirationTime)}:${AppData.loggedUser!!.expiredDate}"
                if(AppData.loggedUser!!.timeRemaining <= 0){
                    tvHaveTime?.text = "0${getString(R.string.minute)}"
                }else{
                    tvHaveTime?.text = "${StringUtils.getTimeStringFromMinute(requireContext(),AppData.loggedUser!!.timeRemaining)}"
                }
            }else{
                //没有会员资格
                llJoinVip?.visibility = View.VISIBLE
                vipEndTime?.visibility = View.GONE
                llHaveTime?.visibility = View.GONE
                ivTodayvip?.visibility = View.GONE
                if(AppData.userTempMember.create_time.isNullOrEmpty()){
                    ivJoinVipLogo?.visibility = View.VISIBLE
                    tvDayVip?.visibility = View.VISIBLE
                    // Looks for "<data>.jpg" under an "image" folder in the first DCIM external
                    // files directory. If the file exists, the prompt asks the user to scan a QR
                    // code, otherwise it offers the free membership with its duration formatted.
                    val file = File(ContextCompat.getExternalFilesDirs(requireContext(), Environment.DIRECTORY_DCIM)[0].absolutePath + File.separator + "image")
                    if(File(file,"${AppData.userTempMember.data}.jpg").exists()) tvDayVip?.text = getString(R.string.scanToReceiveMemberQRCode)
                    else tvDayVip?.text = String.format(getString(R.string.receiveAFreeOneDayMembership),StringUtils.getTimeStringFromMinute2(requireContext(),AppData.userTempMember.duration))
                    msgText?.visibility = View.GONE
                }else{
                    if(AppData.loggedUser!!.timeRemaining > 0){
                        llHaveTime?.visibility = View.VISIBLE
                        ivJoinVipLogo?.visibility = View.GONE
                        if(AppData.statusVpn == com.github.shadowsocks.utils.State.CONNECTED){
                            tvDayVip?.visibility = View.GONE
                        }else{
                            tvDayVip?.visibility = View.VISIBLE
                            tvDayVip?.text = getString(R.string.connectVPN)
                        }
                        if(AppData.loggedUser!!.timeRemaining <= 0){
                            tvHaveTime?.text = "0${getString(R.string.minute)}"
                        }else{
                            tvHaveTime?.text = "${StringUtils.getTimeStringFromMinute(requireContext(),AppData.loggedUser!!.timeRemaining)}"
                        }
                        msgText?.visibility = View.GONE
                    }else{
                        ivJoinVipLogo?.visibility = View.GONE
                        tvDayVip?.visibility = View.GONE
                        msgText?.visibility = View.GONE
                    }
                }
            }

            //如果有时长
            if(AppData.loggedUser!!.timeRemaining <= 0){
                llHaveTime?.visibility = View.GONE
                if(AppData.userTempMember.create_time.isNullOrEmpty()){
                    ivJoinVipLogo?.visibility = View.VISIBLE
                }else{
                    ivJoinVipLogo?.visibility = View.GONE
                }
            }else{
                llHaveTime?.visibility = View.VISIBLE
                ivJoinVipLogo?.visibility = View.GONE
                tvHaveTime?.text = "${StringUtils.getTimeStringFromMinute(requireContext(),AppData.loggedUser!!.timeRemaining)}"
            }
        }
    }

    private fun onBuyClick(memberCombo: MemberCombo){
        activity?.let {
            couponNumber = ""
            // Each buy click makes a new dialog for the chosen plan's price, and the field keeps
            // only the latest one for couponInfo to update.
            payDialog = PayDialog(it,memberCombo.price,1.0,object : PayDialog.ChoosePayListener{
                override fun onPayClick(channelModel: ChannelModel) {
                    // The coupon is attached to the channel just before the request and then
                    // cleared, so a later payment does not reuse it.
                    channelModel.coupon_number = couponNumber
                    mPresenter?.payPost(memberCombo.goodsId,channelModel)
                    couponNumber = ""
                }

                override fun onCouponInfo(data: String) {
                    // Only forwards the code; the result arrives asynchronously in couponInfo.
                    mPresenter?.getCouponInfo(data)
                }
            })
            payDialog?.show()
        }
    }

    override fun couponInfo(data: CouponInfoModeBean) {
        // The number is kept until the next payment or a new dialog; the dialog only receives the
        // discount to display.
        couponNumber = data.number
        payDialog?.setCounonPrice(data.discount)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the Dagger component from the app component and a FragmentModule wrapping this
        // fragment, then injects into this fragment.
        DaggerFragmentComponent
            .builder()
            .appComponent(appComponent)
            .fragmentModule(FragmentModule(this))
            .build()
            .inject(this)
    }

    /**
     * Works as a toggle. Tapping the selected row again clears the selection to -1 and empties the
     * price, and tapping any other row selects it and shows its priceStr. For example, with row 2
     * selected, tapping 2 deselects it, while tapping 3 moves the selection to 3.
     */
    override fun onItemClick(position: Int, view: View) {
        adapter?.also {
            if(it.currentClickPostion >= 0 && it.currentClickPostion == position){
                it.currentClickPostion = -1
                memberPrice?.text = ""
            }else{
                it.currentClickPostion = position
                memberPrice?.apply {
                    text = it.data?.get(it.currentClickPostion)?.priceStr
                }
            }
            // Redraws the list so the adapter can reflect the new currentClickPostion.
            postNotifyDataSetChanged()
        }
    }

    override fun showMemberCombos(memberCombos: ArrayList<MemberCombo>) {
        adapter?.setData(memberCombos)
        // The list is refreshed after the data is replaced so the new plans appear.
        postNotifyDataSetChanged()
    }

    /**
     * Hands the payment data returned by payPost to the host activity, which carries the payment
     * on from there.
     */
    override fun openPay(data: PayDataResponseModel) {
        (activity as VPNMainActivity).onOpenPay(data)
    }

    override fun onReLoadData() {
        // Retrying reloads only the plan list; the status views are left as they are.
        mPresenter?.loadMemberCombos()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Each time the fragment is shown again, the plans are reloaded and the status recomputed,
        // because time or VPN state may have changed while it was hidden.
        if(!hidden){
            mPresenter?.loadMemberCombos()
            onChangeStatus()
            if(AppData.userTempMember.create_time.isNullOrEmpty() && AppData.userTempMember.data.isNotEmpty()){
                toDayVipClick()
            }
        }
    }

    @OnClick(R.id.iv_todayvip)
    fun toDayVipClick(){
        DayVipDialog(requireActivity(),object : DayVipDialog.OnClickListener{
            override fun onTopUpClick() {
                val file = File(ContextCompat.getExternalFilesDirs(requireContext(), Environment.DIRECTORY_DCIM)[0].absolutePath + File.separator + "image")
                if(File(file,"${AppData.userTempMember.data}.jpg").exists()) tvDayVip?.text = getString(R.string.scanToReceiveMemberQRCode)
                else tvDayVip?.text = String.format(getString(R.string.receiveAFreeOneDayMembership),StringUtils.getTimeStringFromMinute2(requireContext(),AppData.userTempMember.duration))
            }
        }).show()
    }

    @OnClick(R.id.tv_dayVip)
    fun onDayVipClick(){
        // These comparisons depend on the text set in onChangeStatus and toDayVipClick. Any text
        // other than the two matched strings reopens the day-membership dialog.
        if(tvDayVip?.text.toString() == getString(R.string.connectVPN)){
            (activity as VPNMainActivity).onFragmentViewOnClick(R.id.tv_dayVip)
        }else if(tvDayVip?.text.toString() == getString(R.string.scanToReceiveMemberQRCode)){
            (activity as VPNMainActivity).toScanActivity()
        }else{
            toDayVipClick()
        }
    }

    @OnClick(R.id.tv_share)
    fun onShareClick(){
        (activity as VPNMainActivity).onFragmentViewOnClick(R.id.tv_share)
    }

    //购买按钮点击
    @OnClick(R.id.buy_member)
    fun onBuyMemberOnClick(){
        // A plan must be selected first (index 0 or higher); otherwise an error toast is shown and
        // no dialog opens.
        adapter?.also {
            if(it.currentClickPostion >= 0){
                it.data?.get(it.currentClickPostion)?.also {onBuyClick(it)}
            }else{
                showErrorToast("请选择套餐")
            }
        }
    }

}
