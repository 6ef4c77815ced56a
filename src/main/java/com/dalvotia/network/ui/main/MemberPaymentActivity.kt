/*
 * Runs a membership purchase screen: products fill a two-column grid, payment channels are loaded
 * after them, and the price label is recomputed from the selected product, channel rate and coupon
 * discount. Cached product and channel JSON from SPUtils fills the screen first. After that, each
 * product result from the view model requests channels, and each channel result opens the channel
 * bottom sheet. Confirming posts a payment request and launches the returned pay URL in an
 * external app. A result dialog then lets the user ask the view model for the order status, which
 * either reports success or offers another check.
 */
package com.dalvotia.network.ui.main

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.dalvotia.network.R
import com.dalvotia.network.databinding.ActivityMemberPayBinding
import com.dalvotia.network.databinding.DialogPaymentBinding
import com.dalvotia.network.databinding.FragmentWebviewBinding
import com.dalvotia.network.ext.doubleClick
import com.dalvotia.network.util.dp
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

/**
 * Keeps the chosen product, channel and coupon as mutable fields shared by observers, click
 * handlers and setPrice. setPrice is called after any of them changes and draws nothing until both
 * a product and a channel are set.
 */
class MemberPaymentActivity : BaseListActivity<MemberPriceListAdapter, Product,
        HomeMainViewModel, ActivityMemberPayBinding>() {


    /**
     * Sets the title and back action on the included toolbar, then returns the toolbar view itself
     * to the base class.
     */
    override fun getTitleBar(): View = mViewBinding.apply {
        includeToolbar.toolbarTvTitle.setText("会员")
        includeToolbar.toolbarImgBack.doubleClick { finish() }
    }.includeToolbar.toolbar

    /**
     * recyclerview 全部使用grid布局
     */
    override fun newLayoutManager(context: Context): RecyclerView.LayoutManager =
        GridLayoutManager(this, 2)

    /**
     * Products are requested on every resume, including the return from the external payment app.
     * So the chain of product result, channel request and channel bottom sheet runs again each
     * time.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun loadData() {
        super.loadData()
        viewModel.getProducts()
    }

    /**
     * Grid index that a reloaded product list uses to select the same position again, or nothing
     * when the new list is shorter.
     */
    private var mSelectProduct: Product? = null

    private var mSelectProductPosition: Int = 0

    /**
     * Last payment response: its orderNo is what checkPayResult asks about, and showResultDialog
     * opens only once it is set.
     */
    private var mPayDataResponseModel: PayDataResponseModel? = null

    var mSelectPayMethod: ChannelModel? = null

    /**
     * Dismissed by the paymentResult observer once the order reports success.
     */
    var payResultDialog: CustomDialog? = null

    /**
     * Coupon state comes from the launching intent and can be replaced by the coupon picker; the
     * discount is a decimal multiplier, and the default "1" leaves the price unchanged.
     */
    private var mCouponId = ""
    private var mCouponName = ""
    private var mCouponDiscount: String = "1"
    private var mCoupons = "";


    override fun initData() {
        super.initData()

        mCouponId = intent.getStringExtra("id").orEmpty()
        mCouponName = intent.getStringExtra("name").orEmpty()
        mCouponDiscount = intent.getStringExtra("discount") ?: "1"

        // Shows the last known products and channels before the network answers; the first cached
        // product is selected because the position is still 0.
        SPUtils.run {
            if (getProducts().isNotEmpty()) {
                val list =
                    JSONUtils.jsonToArrayList(getProducts(), Product::class.java)
                mSelectProduct = list[mSelectProductPosition]
                onSuccessList(list)

                if (getChannels().isNotEmpty()) {
                    showPayDialog(
                        JSONUtils.jsonToArrayList(getChannels(), ChannelModel::class.java)
                    )
                }
            }
        }
        // getOrNull keeps a stale position from throwing when the new list is shorter; the channel
        // request here is what leads to the payment bottom sheet.
        viewModel.productData.observe(this, Observer<List<Product>> {
            mSelectProduct = it?.getOrNull(mSelectProductPosition)
            onSuccessList(it)
            viewModel.getChannels()
        })

        viewModel.channelListData.observe(this, Observer<List<ChannelModel>> {
            showPayDialog(it)
        })

        // The coupon is cleared as soon as an order is created, so it is not applied again to a
        // later order, and the price label is redrawn without it before the pay URL is opened.
        viewModel.paymentData.observe(this, Observer<PayDataResponseModel> { it ->
            mCouponId = ""
            mCouponName = ""
            mCouponDiscount = "1"
            setPrice()
            dismissLoadingDialog()
            mPayDataResponseModel = it
            openUrl(it.payUrl)
        })


        // A value of 1 means paid; any other value offers a dialog whose choice queries the order
        // status again, which posts back to this same observer.
        viewModel.paymentResult.observe(this, Observer {
            dismissLoadingDialog()
            if (it == 1) {
                showToast("支付成功")
                showPaySuccessTips()
                payResultDialog?.dismiss()
            } else {
                // 查询页面
                CheckOrderStatusDialog(this, object : CheckOrderStatusDialog.OnClickListener {
                    override fun onChooseClick() {
                        checkPayResult()
                    }
                }).show()
            }
        })
    }

    private fun showPaySuccessTips() {
        val alertDialog: AlertDialog =
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.alert))
                .setIcon(R.mipmap.logo_01)
                .setMessage(getString(R.string.dialog_pay_success_tips))
                .setPositiveButton(android.R.string.ok, DialogInterface.OnClickListener { dialog, which -> })
                .create()
        alertDialog.show()
    }


    /**
     * 打开外部应用
     */
    private fun openUrl(url: String) {
        try {
            // URI_INTENT_SCHEME accepts both a plain URL and an intent: URI. Adding BROWSABLE and
            // clearing the component limit the launch to activities that accept browser links, not
            // a component named inside the URI.
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            startActivity(intent)
            // The result dialog appears only after the external app has started. If parsing or
            // launching throws, a toast tells so.
            showResultDialog()
        } catch (e: Exception) {
            showToast("支付失败")
        }


    }

    /**
     * 查询支付结果
     */
    fun checkPayResult() {
        // Without a created order there is nothing to query, so the call does nothing.
        if (mPayDataResponseModel != null)
            viewModel.checkOrderStatus(HUtils.toJson(mapOf("outTradeNo" to mPayDataResponseModel?.orderNo)))

    }

    /**
     * 支付结果弹窗
     */
    private fun showResultDialog() {
        // The dialog is kept in payResultDialog so the success path can close it; its three
        // buttons re-check the order, open the bundled customer service page, or just close.
        if (mPayDataResponseModel != null) {
            payResultDialog = CustomDialog.build()
                .setCustomView(object : OnBindView<CustomDialog>(R.layout.fragment_webview) {
                    override fun onBind(dialog: CustomDialog?, v: View?) {

                        val binding = FragmentWebviewBinding.bind(v!!)

                        binding.paySure.doubleClick {
                            checkPayResult()
                        }
                        binding.payCancel.doubleClick {
                            val intent: Intent =
                                Intent(this@MemberPaymentActivity, LoadFragmentActivity::class.java)
                            intent.putExtra("page", 1)
                            intent.putExtra("title", "在线客服")
                            intent.putExtra(
                                "url",
                                "file:///android_asset/index.html"
                            )
                            this@MemberPaymentActivity.startActivity(intent);
                            dialog!!.dismiss()
                        }
                        binding.cancelPlay.doubleClick {
                            dialog!!.dismiss()
                        }

                    }
                }).setCancelable(true)
            payResultDialog?.show()

        }


    }

    /**
     * 选择支付弹窗
     */
    private fun showPayDialog(list: List<ChannelModel>) {
        // 支付方式渠道列表

        val adapter = PaymentListAdapter()
        // Channels appear twice, inline in the activity's recyclerView and in the bottom sheet,
        // and each place has its own adapter and selection.
        mViewBinding.recyclerView.adapter = adapter
        adapter.setList(list)
        // An earlier choice that is still in the list is selected again in the new adapter.
        adapter.keepSelection(mSelectPayMethod)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setPosition(position) // 关键：刷新选中位置
            mSelectPayMethod = adapter.getItem(adapter.getPosition())
            setPrice()
            mViewBinding.tvPayMethod.text = mSelectPayMethod?.name.orEmpty()
        }
        // The inline adapter's current selection becomes the payment method, so the price is drawn
        // as soon as channels arrive.
        mSelectPayMethod = adapter.getItem(adapter.getPosition())
        setPrice()

        val overlayDialog: BottomDialog = BottomDialog.build()
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_payment) {
                override fun onBind(dialog: BottomDialog?, v: View?) {

                    // The sheet's adapter keeps its own selection and reaches mSelectPayMethod
                    // only on confirm, so closing the sheet keeps the earlier method.
                    val binding = DialogPaymentBinding.bind(v!!)
                    val adapter = PaymentListAdapter()
                    binding.recyclerView.adapter = adapter
                    adapter.setList(list)
                    adapter.setOnItemClickListener { _, _, position ->
                        adapter.setPosition(position) // 关键：刷新选中位置
                    }
                    binding.imgClose.doubleClick {
                        dialog?.dismiss()
                    }

                    binding.tvConfirm.doubleClick {
                        mSelectPayMethod = adapter.getItem(adapter.getPosition())
                        setPrice()
                        mViewBinding.tvPayMethod.text = mSelectPayMethod?.name.orEmpty()
                        dialog?.dismiss()
                    }


                }
            })
            .setRadius(12.dp.toFloat())
        overlayDialog.show()
    }

    /**
     * Total is price × (rate × discount). For example, price 30, rate 7.2 and discount 0.8 give 30
     * × 5.76 = 172.8, shown as ￥172.80; a usdt channel with price 30, rate 0.14 and discount 1
     * gives 4.2, shown as 4.200U.
     */
    fun setPrice() {

        if (mSelectProduct == null || mSelectPayMethod == null) return

        // 商品价格
        var goodsPrice = MathUtils.BigDecimalNotEmpty(mSelectProduct!!.price.toString())

        // 渠道的汇率
        val channelPrice =
            MathUtils.BigDecimalNotEmpty(mSelectPayMethod!!.ratetocny.toString())

        //优惠法
        val couponMath = BigDecimal(mCouponDiscount)
        val totalPrice: BigDecimal = goodsPrice.multiply(channelPrice.multiply(couponMath))


        // usdt totals round half up to three decimals with a U suffix; every other channel rounds
        // half up to two decimals behind a yuan sign.
        if (mSelectPayMethod!!.pay_type == "usdt") {

            mViewBinding.tvPrice.text = totalPrice.setScale(
                3,
                RoundingMode.HALF_UP
            ).toString() + "U"
        } else {

            mViewBinding.tvPrice.text =
                "￥" + totalPrice.setScale(2, RoundingMode.HALF_UP).toString()
        }
        mViewBinding.tvCoupons.text = mCouponName


    }


    override fun setEventListener() {

        // Storing the position lets the next product reload select the same product again; the
        // position is also passed to the adapter.
        adapter.setOnItemClickListener { adapter, view, position ->
            mSelectProduct = this.adapter.getItem(position)
            mSelectProductPosition = position
            this.adapter.position = position
            setPrice()

        }

        // The chosen coupon comes back through discountLauncher.
        mViewBinding.layoutCoupons.doubleClick {
            val intent = Intent(this.mContext, CouponsListActivity::class.java)
            discountLauncher.launch(intent)
        }

        mViewBinding.layoutPaymentMethod.doubleClick {

            // Opening the method picker fetches channels again; the channelListData observer then
            // rebuilds the list and shows the bottom sheet.
            viewModel.getChannels()

        }

        mViewBinding.btnConfirm.doubleClick {

            if (mSelectPayMethod == null) {
                showToast("请选择支付方式")
                return@doubleClick
            }

            showLoadingDialog()
            val params = PayRequestMode()
            params.goodsId = mSelectProduct?.id.toString()
            params.payChannel = mSelectPayMethod?.channel.toString()
            params.channelId = mSelectPayMethod?.channelId
            if (mCoupons.isNotEmpty())
                params.coupon_number = mCoupons
            if (mCouponId.isNotEmpty())
                // mCouponId must parse as an Int here, or toInt throws.
                params.user_lottery_coupon_id = mCouponId.toInt()

            showLoadingDialog()
            // The response arrives on paymentData and errors arrive on showError, and both close
            // the loading dialog.
            viewModel.payment(HUtils.toJson(params))
        }


        mViewBinding.imgLottery.doubleClick {

            var intent: Intent = Intent(this, TaskListActivity::class.java)
            startActivity(intent)

        }


    }

    /**
     * Registered in a property initializer so that registration happens during construction,
     * before the activity starts, as the Activity Result API requires. Missing extras fall back to
     * no coupon and a discount of 1.
     */
    private val discountLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            mCouponId = data?.getStringExtra("id") ?: ""
            mCouponName = data?.getStringExtra("name") ?: ""
            mCouponDiscount = data?.getStringExtra("discount") ?: "1"
            LogUtils.e("选择优惠券id--${mCouponId}  类型${mCouponName} 折扣-${mCouponDiscount}")
            setPrice()
        }
    }

    /**
     * Any failed request closes the loading dialog so it does not stay on screen after a payment
     * or status error.
     */
    override fun showError(msg: String, code: Int) {
        super.showError(msg, code)
        dismissLoadingDialog()
    }
}
