/*
 * Loads the user's recharge orders for the record screen and maps each one into a TopUpRecord
 * holding the goods name, pay time, total string, order number and status. The request carries the
 * access token from AppData, and the orders sit in a data field nested inside the response's data.
 * Both callbacks pass the same list to showRecords, so the view always receives a list, empty on
 * failure or when no orders come back.
 */
package com.dalvotia.network.mvp.presenter

import com.dalvotia.network.AppData
import com.dalvotia.network.database.DaoSession
import com.dalvotia.network.http.AppRetrofitCreator
import com.dalvotia.network.http.core.HttpObserver
import com.dalvotia.network.http.core.HttpResponse
import com.dalvotia.network.http.core.RxObserver
import com.dalvotia.network.mvp.contract.ITopUpRecordContract
import com.dalvotia.network.mvp.model.HttpResponseMode
import com.dalvotia.network.mvp.model.RechargeRecord
import com.dalvotia.network.mvp.model.TopUpRecord
import com.dalvotia.network.mvp.presenter.base.BasePresenter
import javax.inject.Inject

class TopUpRecordPresenter @Inject constructor(
        daoSession: DaoSession
) : BasePresenter<ITopUpRecordContract.View>(daoSession), ITopUpRecordContract.Presenter{

    /**
     * No progress dialog is shown; the list itself is the only feedback.
     */
    override fun loadRecords() {
        val datas = ArrayList<TopUpRecord>()

        val observable = AppRetrofitCreator.createGetOrders(token = AppData.accessToken)
        val observer1 = RxObserver<HttpResponseMode<RechargeRecord>>(object: HttpObserver<HttpResponseMode<RechargeRecord>>{
            override fun onSuccess(response: HttpResponse<HttpResponseMode<RechargeRecord>>?) {
                val httpResponseMode = response?.body()
                val rechargeRecord = httpResponseMode?.data

                // A null body, null outer data or null order list each leave datas empty.
                rechargeRecord?.apply {
                    val orders = rechargeRecord.data
                    if (orders != null) {
                        // mapTo appends into datas in server order; an order with a null orderItem
                        // gets a null goods name.
                        orders.mapTo(datas) {
                            TopUpRecord(it.orderItem?.goodsName, it.payTime, it.totalString, it.orderNo,it.status)
                        }
                    }
                }
                mView?.showRecords(datas)
            }

            // The error is dropped without logging and the empty list is shown.
            override fun onError(error: Throwable?) {
                mView?.showRecords(datas)
            }

        })
        generalRxHttpExecute(observable, observer1)
    }

    override fun onViewInitialized() {
        super.onViewInitialized()
        loadRecords()
    }

}
