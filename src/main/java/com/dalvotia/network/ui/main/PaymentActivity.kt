/*
 * Lists membership products in a two-column grid alongside a list of payment channels, shows a
 * price computed from the chosen product, channel and coupon, and starts a payment by opening the
 * returned pay URL in an external app. initData first fills the screen from the product and
 * channel JSON cached in SPUtils, then observes the view model. Every product response triggers a
 * channel request, and every channel response rebuilds the channel adapter. The selected product,
 * selected channel and coupon fields are shared state that setPrice combines on each change. After
 * the pay URL opens, a dialog lets the user query the order status, and the paymentResult observer
 * reports the outcome.
 */
package com.dalvotia.network.ui.main

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.dalvotia.network.AppData
import com.dalvotia.network.R
import com.dalvotia.network.databinding.ActivityMemberPayBinding
import com.dalvotia.network.databinding.FragmentWebviewBinding
import com.dalvotia.network.ext.doubleClick
import com.dalvotia.network.ext.setVisibleBy
import com.dalvotia.network.ext.showToast
import com.dalvotia.network.mvp.model.ChannelModel
import com.dalvotia.network.mvp.model.PayDataResponseModel
import com.dalvotia.network.mvp.model.PayRequestMode
import com.dalvotia.network.mvp.model.Product
import com.dalvotia.network.ui.base.BaseListActivity
import com.dalvotia.network.ui.dialog.CheckOrderStatusDialog
import com.dalvotia.network.ui.main.adapter.MemberPriceListAdapter
import com.dalvotia.network.ui.main.adapter.PaymentListAdapter
import com.dalvotia.network.ui.main.viewmodel.HomeMainViewModel
import com.dalvotia.network.util.HUtils
import com.dalvotia.network.util.JSONUtils
import com.dalvotia.network.util.LogUtils
import com.dalvotia.network.util.MathUtils
import com.dalvotia.network.util.SPUtils
import java.math.BigDecimal
import java.math.RoundingMode

class PaymentActivity :
    BaseListActivity<MemberPriceListAdapter, Product, HomeMainViewModel, ActivityMemberPayBinding>() {

    /**
     * Sets the title and back action on the included toolbar as a side effect before returning the
     * toolbar view.
     */
    override fun getTitleBar(): View {
        mViewBinding.includeToolbar.toolbarTvTitle.text = "会员"
        mViewBinding.includeToolbar.toolbarImgBack.doubleClick { finish() }
        return mViewBinding.includeToolbar.toolbar
    }

    override fun onResume() {
        super.onResume()
        // Running on every resume reloads the products, and through the productData observer the
        // channels, when the user returns from the external payment app.
        loadData()
    }

    override fun loadData() {
        super.loadData()
        viewModel.getProducts()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun newLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(this, 2)
    }

    /**
     * Last payment response; its presence gates showResultDialog and checkPayResult, and its
     * orderNo is the order that gets queried.
     */
    private var mPayDataResponseModel: PayDataResponseModel? = null

    private var mSelectProduct: Product? = null
    /**
     * Kept so a reloaded product list selects the same index again; starting at 0 makes the first
     * product the default.
     */
    private var mSelectProductPosition: Int = 0
    private var mSelectPayMethod: ChannelModel? = null
    var payResultDialog: CustomDialog? = null
    override fun initData() {
        super.initData()
        // Coupon values come from the launching intent; the default discount "1" leaves the price
        // unchanged in setPrice's multiplication.
        mCouponId = intent.getStringExtra("id") ?: ""
        mCouponName = intent.getStringExtra("name") ?: ""
        mCouponDiscount = intent.getStringExtra("discount") ?: "1"
        // Cached JSON lets products, and then channels, appear before the network responds.
        if (SPUtils.getProducts().isNotEmpty()) {
            val list = JSONUtils.jsonToArrayList(SPUtils.getProducts(), Product::class.java)
            mSelectProduct = list[mSelectProductPosition]
            onSuccessList(list)
            if (SPUtils.getChannels().isNotEmpty()) {
                showPayDialog(
                    JSONUtils.jsonToArrayList(
                        SPUtils.getChannels(),
                        ChannelModel::class.java
                    )
                )
            }
        }
        viewModel.productData.observe(this) {
            // getOrNull yields null when the new list is shorter than the saved index, and
            // setPrice then returns without updating the price.
            mSelectProduct = it?.getOrNull(mSelectProductPosition)
            onSuccessList(it)
            viewModel.getChannels()
        }
        viewModel.channelListData.observe(this) {
            showPayDialog(it)
        }
        // Once an order is created, the coupon is reset to "no coupon" and the price is redrawn
        // before the pay URL opens.
        viewModel.paymentData.observe(this) { it ->
            mCouponId = ""
            mCouponName = ""
            mCouponDiscount = "1"
            setPrice()
            dismissLoadingDialog()
            mPayDataResponseModel = it
            openUrl(it.payUrl)
        }
        viewModel.paymentResult.observe(this) {
            dismissLoadingDialog()
            // A status of 1 counts as paid; any other value offers CheckOrderStatusDialog, whose
            // button sends the status query again.
            if (it == 1) {
                showToast("支付成功")
                showPaySuccessTips()
                payResultDialog?.dismiss()
            } else {
                CheckOrderStatusDialog(this, object : CheckOrderStatusDialog.OnClickListener {
                    override fun onChooseClick() {
                        checkPayResult()
                    }
                }).show()
            }
        }
        // The lottery entry is shown according to the server web config flag advertise_use.
        mViewBinding.imgLottery.setVisibleBy(AppData.webConfig.advertise_use)
    }

    private fun showPaySuccessTips() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.alert))
            .setIcon(R.mipmap.logo_01)
            .setMessage(getString(R.string.dialog_pay_success_tips))
            .setPositiveButton(android.R.string.ok) { _, _ ->

            }.create()
            .show()

    }

    /**
     * URI_INTENT_SCHEME lets intent: URIs be parsed as well as plain links; adding
     * CATEGORY_BROWSABLE and clearing the component makes the system resolve the target by action,
     * data and category instead of by a class named in the URI.
     */
    private fun openUrl(url: String) {
        try {
            // Exceptions from a malformed URI or from no matching activity show a toast, and the
            // result dialog is shown only when the launch succeeds.
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            startActivity(intent)
            showResultDialog()
        } catch (e: Exception) {
            showToast("支付失败")
        }
    }

    internal fun checkPayResult() {
        // Sends {"outTradeNo": orderNo} as JSON; before any payment response exists, this does
        // nothing.
        if (mPayDataResponseModel != null) {
            val map = mapOf(
                "outTradeNo" to mPayDataResponseModel?.orderNo
            )
            viewModel.checkOrderStatus(HUtils.toJson(map))
        }
    }

    /**
     * Kept in payResultDialog so that a confirmed payment can close it; paySure queries the
     * status, payCancel opens LoadFragmentActivity on a local asset page, and cancelPlay only
     * closes the dialog.
     */
    private fun showResultDialog() {
        if (mPayDataResponseModel != null) {

            payResultDialog = CustomDialog.build()
                .setCustomView(object :
                    OnBindView<CustomDialog>(R.layout.fragment_webview) {
                    override fun onBind(dialog: CustomDialog?, v: View?) {
                        val binding = FragmentWebviewBinding.bind(v!!)
                        binding.paySure.doubleClick {
                            checkPayResult()
                        }

                        binding.payCancel.doubleClick {
                            val intent = Intent(
                                this@PaymentActivity,
                                LoadFragmentActivity::class.java
                            )
                            intent.putExtra("page", 1)
                            intent.putExtra("title", "在线客服")
                            intent.putExtra("url", "file:///android_asset/index.html")
                            startActivity(intent)
                            dialog?.dismiss()
                        }
                        binding.cancelPlay.doubleClick {
                            dialog?.dismiss()
                        }
                    }
                })
                .setCancelable(true)

            payResultDialog?.show()
        }
    }

    private fun showPayDialog(list: List<ChannelModel>?) {
        val adapter = PaymentListAdapter()
        // A fresh adapter replaces the current one on each channel load; an earlier choice that is
        // still in the list is selected again in the new adapter.
        mViewBinding.recyclerView.adapter = adapter
        adapter.setList(list)
        adapter.keepSelection(mSelectPayMethod)
        // A tap moves the adapter selection, then reads the chosen channel back from the adapter,
        // recomputes the price and shows the channel name.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setPosition(position)
            mSelectPayMethod = adapter.getItem(adapter.getPosition())
            setPrice()
            mViewBinding.tvPayMethod.text = mSelectPayMethod?.name
        }
        // Takes the adapter's current selection right away so the price is shown without waiting
        // for a tap.
        mSelectPayMethod = adapter.getItem(adapter.getPosition())
        setPrice()
    }

    /**
     * The price is the product price times the channel's ratetocny times the coupon discount. For
     * example, price 100, rate 0.5 and discount "0.8" give 100 × 0.4 = 40. This returns early
     * until both a product and a channel are selected.
     */
    private fun setPrice() {
        if (mSelectProduct == null || mSelectPayMethod == null) return
        val price =
            MathUtils.BigDecimalNotEmpty(mSelectProduct!!.price.toString())
        val rateVenderCny =
            MathUtils.BigDecimalNotEmpty(mSelectPayMethod!!.ratetocny.toString()).multiply(
                BigDecimal(mCouponDiscount)
            )
        val priceToCny = price.multiply(rateVenderCny)
        // USDT prices show three decimals with a "U" suffix, and others show two decimals with
        // "￥"; HALF_UP turns 40 into "40.000U" or "￥40.00", and 12.3455 into "12.346U".
        if (mSelectPayMethod!!.pay_type == "usdt") {
            mViewBinding.tvPrice.text =
                priceToCny.setScale(3, RoundingMode.HALF_UP).toString() + "U"
        } else {
            mViewBinding.tvPrice.text =
                "￥${priceToCny.setScale(2, RoundingMode.HALF_UP)}"
        }
        mViewBinding.tvCoupons.text = mCouponName
    }

    override fun setEventListener() {
        // Tapping a product stores both the item and its index, so later reloads keep the choice.
        adapter.setOnItemClickListener { _, _, position ->
            mSelectProduct = adapter.getItem(position)
            mSelectProductPosition = position
            adapter.position = position
            setPrice()
        }
        mViewBinding.layoutCoupons.doubleClick {
            val intent = Intent(mContext, CouponsListActivity::class.java)
            // The chosen coupon comes back through launcher rather than through this click
            // handler.
            launcher.launch(intent)
        }
        mViewBinding.layoutPaymentMethod.doubleClick {
            // Fetches the channels again; the observer rebuilds the adapter and keeps the earlier
            // choice if it is still listed.
            viewModel.getChannels()
        }
        mViewBinding.btnConfirm.doubleClick {
            // Only the channel is checked here; coupon fields are added to the request only when
            // they are non-empty.
            if (mSelectPayMethod == null) {
                showToast("请选择支付方式")
                return@doubleClick
            }
            showLoadingDialog()
            val requestMode = PayRequestMode()
            requestMode.goodsId = mSelectProduct?.id.toString()
            requestMode.payChannel = mSelectPayMethod?.channel.toString()
            requestMode.channelId = mSelectPayMethod?.channelId
            if (mCoupons.isNotEmpty()) requestMode.coupon_number = mCoupons
            if (mCouponId.isNotEmpty()) requestMode.user_lottery_coupon_id = mCouponId.toInt()
            showLoadingDialog()
            viewModel.payment(HUtils.toJson(requestMode))
        }
        mViewBinding.imgLottery.doubleClick {
            val intent = Intent(this, TaskListActivity::class.java)
            startActivity(intent)

        }
    }

    /**
     * Coupon state; an empty id and name with discount "1" mean that no coupon is applied.
     */
    private var mCouponId = ""
    private var mCouponName = ""
    private var mCouponDiscount = "1"
    private var mCoupons = ""

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * registerForActivityResult requires. Only RESULT_OK replaces the coupon, with missing extras
     * falling back to the defaults; any other result keeps the current coupon.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                mCouponId = data?.getStringExtra("id") ?: ""
                mCouponName = data?.getStringExtra("name") ?: ""
                mCouponDiscount = data?.getStringExtra("discount") ?: "1"
                LogUtils.e("选择优惠券id--$mCouponId  类型$mCouponName 折扣-$mCouponDiscount")
                setPrice()
            }
        }

    override fun showError(msg: String, code: Int) {
        super.showError(msg, code)
        // Also closes the loading dialog opened by the confirm button, so a failed request does
        // not leave it on screen.
        dismissLoadingDialog()
    }
}
