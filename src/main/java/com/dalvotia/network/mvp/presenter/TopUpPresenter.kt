/*
 * Drives the top-up screen: it loads purchasable products and turns them into MemberCombo rows,
 * creates a payment order for a chosen product and channel, and looks up a coupon by its number.
 * Each action builds a request model, gets an observable from AppRetrofitCreator, wraps an
 * HttpObserver in RxObserver and hands both to generalRxHttpExecute from BasePresenter. Results
 * reach the screen only through mView, so while no view is attached every view call is skipped.
 * onViewInitialized starts the product load, which in turn starts the base class's channel
 * refresh.
 */
package com.dalvotia.network.mvp.presenter

import com.github.shadowsocks.utils.LogUtil
import com.google.gson.Gson
import com.dalvotia.network.AppData
import com.dalvotia.network.MyApp
import com.dalvotia.network.R
import com.dalvotia.network.database.DaoSession
import com.dalvotia.network.http.AppRetrofitCreator
import com.dalvotia.network.http.core.HttpObserver
import com.dalvotia.network.http.core.HttpResponse
import com.dalvotia.network.http.core.RxObserver
import com.dalvotia.network.mvp.contract.ITopUpContract
import com.dalvotia.network.mvp.model.ChannelModel
import com.dalvotia.network.mvp.model.CouponInfoMode
import com.dalvotia.network.mvp.model.CouponInfoModeBean
import com.dalvotia.network.mvp.model.HttpResponseMode
import com.dalvotia.network.mvp.model.MemberCombo
import com.dalvotia.network.mvp.model.PayDataResponseModel
import com.dalvotia.network.mvp.model.PayRequestMode
import com.dalvotia.network.mvp.model.Product
import com.dalvotia.network.mvp.presenter.base.BasePresenter
import com.dalvotia.network.util.ToastUtils
import javax.inject.Inject

class TopUpPresenter @Inject constructor(daoSession: DaoSession) : BasePresenter<ITopUpContract.View>(daoSession),
    ITopUpContract.Presenter {

    /**
     * The progress dialog opened here is closed by both callbacks, so whatever the outcome the
     * screen is not left blocked.
     */
    override fun payPost(goodsId: String, channelModel: ChannelModel) {
        mView?.showProgressDialog("正在处理订单，请稍后...")
        val channel = PayRequestMode()
        channel.goodsId = (goodsId)
        channel.payChannel = (channelModel.channel.toString())
        channel.channelId = (channelModel.channelId)
        channel.coupon_number = (channelModel.coupon_number.toString())

        // The access token is read from AppData when the order is created, not when the presenter
        // is built.
        val observable = AppRetrofitCreator.createPay(channel, AppData.accessToken)
        val observer1 = RxObserver<HttpResponseMode<PayDataResponseModel>>(object :
            HttpObserver<HttpResponseMode<PayDataResponseModel>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<PayDataResponseModel>>?) {
                val code = response?.get()?.code()
                val body = Gson().toJson(response?.body())
                LogUtil.d("TopUpPresenter", "$code,body$body")
                val v2rayDataResponseModelHttpResponseModel = response?.body()
                val data = v2rayDataResponseModelHttpResponseModel?.data
                // Success needs a parsed body, non-null data and a body code of 200, so an HTTP
                // success carrying body code 500 still ends in an error toast.
                if (data == null || v2rayDataResponseModelHttpResponseModel == null || v2rayDataResponseModelHttpResponseModel.code != 200) {

                    // A message from the server is preferred; the generic pay_failed string is
                    // used only when the body or its message is null.
                    if (v2rayDataResponseModelHttpResponseModel?.message != null) {
                        v2rayDataResponseModelHttpResponseModel.message?.apply {
                            mView?.showErrorToast(this)
                        }
                    } else {
                        mView?.showErrorToast(MyApp.app!!.resources.getString(R.string.pay_failed))
                    }
                } else {
                    // Only this branch opens payment, passing the PayDataResponseModel returned by
                    // the server.
                    mView?.openPay(data)
                }

                // The dialog is dismissed after both branches above, once the toast or the payment
                // screen has been triggered.
                mView?.dismissProgressDialog()
            }

            // A network or parsing failure has no server message, so only the generic pay_failed
            // text is shown.
            override fun onError(error: Throwable?) {
                mView?.dismissProgressDialog()
                mView?.showErrorToast(MyApp.app!!.resources.getString(R.string.pay_failed))
            }
        })
        generalRxHttpExecute(observable, observer1)
    }

    /**
     * Unlike the other requests in this presenter, the coupon lookup sends no access token and
     * shows no progress dialog.
     */
    override fun getCouponInfo(data: String) {
        val couponInfoMode = CouponInfoMode()
        couponInfoMode.number = data

        val observable = AppRetrofitCreator.couponInfo(couponInfoMode)
        val observer1 = RxObserver<HttpResponseMode<CouponInfoModeBean>>(object :
            HttpObserver<HttpResponseMode<CouponInfoModeBean>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<CouponInfoModeBean>>?) {
                val gson = Gson().toJson(response?.body())
                LogUtil.e("getCouponInfo : $gson")
                val data = response?.body()?.data
                // Only the presence of data is checked here; the body's code is not looked at.
                if (data != null) {
                    mView?.couponInfo(data)
                } else {
                    val msg = response?.body()?.message
                    // The server message goes straight to ToastUtils rather than through mView.
                    ToastUtils.show(msg.toString())
                }
            }

            override fun onError(error: Throwable?) {
                // The error's message is shown when it has one; otherwise its toString text is
                // used.
                mView?.showErrorToast(error?.message ?: error.toString())
            }

        })
        generalRxHttpExecute(observable, observer1)
    }

    /**
     * datas is created outside the callbacks so that both of them deliver the same list, which is
     * empty on failure.
     */
    override fun loadMemberCombos() {
        val datas = ArrayList<MemberCombo>()

        val observable = AppRetrofitCreator.createGetProducts(AppData.accessToken)
        val observer1 = RxObserver<HttpResponseMode<ArrayList<Product>>>(object :
            HttpObserver<HttpResponseMode<ArrayList<Product>>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<ArrayList<Product>>>?) {
                var list: ArrayList<Product>? = null
                val body = Gson().toJson(response?.body())
                LogUtil.d("TopUpPresenter", "${response?.get()?.code()},body$body")
                val data = response?.body()?.data
                if (data != null) {
                    list = data
                }
                // When the body or its data is null, list stays null, the loop is skipped and an
                // empty list is shown.
                list?.apply {
                    for (product in this) {
                        // Product fields are passed by position into MemberCombo, and the id is
                        // turned into a String, so a product id of 7 becomes "7".
                        datas.add(
                            MemberCombo(
                                product.title,
                                product.price,
                                product.showPrice,
                                product.priceStr,
                                product.showPriceStr,
                                product.isHot,
                                product.isTop,
                                product.content,
                                product.id.toString()
                            )
                        )
                    }
                }
                // showMemberCombos is called even when no products arrived, so the screen always
                // gets a list.
                mView?.showMemberCombos(datas)

            }

            override fun onError(error: Throwable?) {

                // The failure is only logged; the user sees an empty combo list and no toast.
                error?.message?.apply {
                    LogUtil.d("TopUpPresenter", this)
                }
                mView?.showMemberCombos(datas)

            }

        })
        // Unlike the other calls, this one also passes a lambda that builds a new products
        // request, reading the token when the lambda runs. The channel refresh that follows is
        // called from here and not from a callback, so it starts whether or not the product
        // request succeeds.
        generalRxHttpExecute(observable, observer1) {
            AppRetrofitCreator.createGetProducts(AppData.accessToken)
        }

        //从服务器更新渠道信息
        super.updateChannelFromServer()
    }

    /**
     * The base initialization runs first, then the product load.
     */
    override fun onViewInitialized() {
        super.onViewInitialized()
        loadMemberCombos()
    }
}
