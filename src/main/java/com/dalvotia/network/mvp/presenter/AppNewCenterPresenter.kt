/*
 * Fetches app-center and activity-center data over HTTP and hands the results to the attached view
 * as lists. Each load method creates an empty list, asks AppRetrofitCreator for an observable
 * using a token, wraps its callbacks in an RxObserver and passes both to
 * generalRxHttpExecuteResponseCode from BasePresenter. On success the body's data is copied into
 * the list; on error, or when data is null, the view receives the list empty, so it gets one call
 * per request either way. The view is reached through the nullable mView, so callbacks that arrive
 * with no view attached do nothing.
 */
package com.dalvotia.network.mvp.presenter

import com.github.shadowsocks.utils.LogUtil
import com.google.gson.Gson
import com.dalvotia.network.AppData
import com.dalvotia.network.database.DaoSession
import com.dalvotia.network.http.AppRetrofitCreator
import com.dalvotia.network.http.core.HttpObserver
import com.dalvotia.network.http.core.HttpResponse
import com.dalvotia.network.http.core.RxObserver
import com.dalvotia.network.mvp.contract.IAppCenterContract
import com.dalvotia.network.mvp.model.ActivityCenterBean
import com.dalvotia.network.mvp.model.AppCenterBean
import com.dalvotia.network.mvp.model.AppCenterBeanData
import com.dalvotia.network.mvp.model.HttpResponseMode
import com.dalvotia.network.mvp.model.RechargeRecord
import com.dalvotia.network.mvp.presenter.base.BasePresenter
import com.dalvotia.network.util.SPUtils
import javax.inject.Inject

/**
 * Dagger supplies the DaoSession, which is passed straight to BasePresenter; the view type bound
 * here is IAppCenterContract.View.
 */
class AppNewCenterPresenter @Inject constructor(daoSession: DaoSession) : BasePresenter<IAppCenterContract.View>(daoSession), IAppCenterContract.Presenter {
    /**
     * Adds nothing of its own; it only runs the base initialization.
     */
    override fun onViewInitialized() {
        super.onViewInitialized()
    }

    override fun loadAppCenterImageInfo() {
        // Created before the request so both callbacks share it; the token here comes from
        // SPUtils, while the overseas and activity methods use AppData.accessToken.
        val resultList = arrayListOf<ActivityCenterBean>()
        val observable = AppRetrofitCreator.appCenterImageInfo(SPUtils.getToken())
        val observer = RxObserver(object : HttpObserver<HttpResponseMode<List<ActivityCenterBean>>> {
            override fun onError(error: Throwable?) {
                // The view still gets a call, with zero items, when the request fails.
                mView?.showBanner(resultList)
            }

            override fun onSuccess(response: HttpResponse<HttpResponseMode<List<ActivityCenterBean>>>?) {
                LogUtil.e("loadAppCenterImageInfo : " + Gson().toJson(response?.body()))
                val data = response?.body()?.data
                // A body whose data is null leaves the list empty, so the view gets showBanner
                // with an empty list rather than no call.
                data?.let {
                    resultList.addAll(data)
                }
                mView?.showBanner(resultList)
            }
        })
        // The `!!` throws NullPointerException right away if the creator returns null, before
        // either callback can run.
        generalRxHttpExecuteResponseCode(observable!!, observer)
    }

    override fun loadAppCenterMessageInfo() {
        val resultList = arrayListOf<ActivityCenterBean>()
        val observable = AppRetrofitCreator.appCenterMessageInfo(SPUtils.getToken())
        val observer = RxObserver(object : HttpObserver<HttpResponseMode<List<ActivityCenterBean>>> {
            override fun onError(error: Throwable?) {
                mView?.showMessage(resultList)
            }

            override fun onSuccess(response: HttpResponse<HttpResponseMode<List<ActivityCenterBean>>>?) {
                LogUtil.e("loadAppCenterMessageInfo : " + Gson().toJson(response?.body()))
                val data = response?.body()?.data
                data?.let {
                    resultList.addAll(data)
                }
                mView?.showMessage(resultList)
            }
        })
        generalRxHttpExecuteResponseCode(observable!!, observer)
    }

    override fun loadAppCenterInfo() {
        val resultList = arrayListOf<AppCenterBean>()
        val observable = AppRetrofitCreator.appCenterInfo(SPUtils.getToken())
        val observer = RxObserver(object : HttpObserver<HttpResponseMode<List<AppCenterBean>>> {
            override fun onError(error: Throwable?) {
                // Of the list-loading methods, only this error path logs the throwable.
                LogUtil.e("loadAppCenterInfo : " + error);
                mView?.showAppCenterInfo(resultList)
            }

            override fun onSuccess(response: HttpResponse<HttpResponseMode<List<AppCenterBean>>>?) {
                LogUtil.e("loadAppCenterInfo : " + Gson().toJson(response?.body()))
                val data = response?.body()?.data
                data?.let {
                    resultList.addAll(data)
                }
                mView?.showAppCenterInfo(resultList)
            }
        })
        generalRxHttpExecuteResponseCode(observable!!, observer)
    }

    override fun toOpenURL(data: AppCenterBeanData) {
        try {
            val resultList = arrayListOf<AppCenterBeanData>()
            // The id is put into the request path as a query string, for example id 7 gives
            // "appcenterdownloadinfo/?id=7".
            val observable = AppRetrofitCreator.appCenterDownloadInfo(AppData.accessToken, "appcenterdownloadinfo/?id=${data.id}")
            // The reply is typed as RechargeRecord and is only logged; the view is never notified,
            // on success or on error.
            val observer = RxObserver(object : HttpObserver<HttpResponseMode<RechargeRecord>> {
                override fun onError(error: Throwable?) {

                }

                override fun onSuccess(response: HttpResponse<HttpResponseMode<RechargeRecord>>?) {
                    // This local data is the response body and hides the method's parameter of the
                    // same name.
                    val data = response?.body()
                    LogUtil.e("toOpenURL： " + Gson().toJson(data))
                }
            })
            generalRxHttpExecuteResponseCode(observable!!, observer)
        } catch (e: Exception) {

        }
    }

    override fun loadOverseasAppTypeInfo() {
        val resultList = arrayListOf<AppCenterBeanData>()
        val observable = AppRetrofitCreator.overseasAppTypeInfo(AppData.accessToken)
        val observer = RxObserver(object : HttpObserver<HttpResponseMode<List<AppCenterBeanData>>> {
            override fun onError(error: Throwable?) {
                mView?.showOverseasAppTypeInfo(resultList)
            }

            override fun onSuccess(response: HttpResponse<HttpResponseMode<List<AppCenterBeanData>>>?) {
                val data = response?.body()
                LogUtil.e("loadOverseasAppTypeInfo： " + Gson().toJson(data))
                // The null-safe chain covers both a missing body and a missing data field; either
                // one leaves the list empty.
                data?.data?.let {
                    resultList.addAll(it)
                }
                mView?.showOverseasAppTypeInfo(resultList)
            }
        })
        generalRxHttpExecuteResponseCode(observable!!, observer)
    }

    override fun loadAppCenterOverseasInfo(id: Int) {
        val resultList = arrayListOf<AppCenterBeanData>()
        // The type id becomes part of the path, for example 3 gives
        // "appcenteroverseasinfo/?type=3".
        val observable = AppRetrofitCreator.appCenterOverseasInfo(AppData.accessToken, "appcenteroverseasinfo/?type=$id")
        val observer = RxObserver(object : HttpObserver<HttpResponseMode<List<AppCenterBeanData>>> {
            override fun onError(error: Throwable?) {
                // Results are delivered through showOverseasAppTypeInfo, the same view method that
                // loadOverseasAppTypeInfo uses.
                mView?.showOverseasAppTypeInfo(resultList)
            }

            override fun onSuccess(response: HttpResponse<HttpResponseMode<List<AppCenterBeanData>>>?) {
                val data = response?.body()
                LogUtil.e("loadAppCenterOverseasInfo： " + Gson().toJson(data))
                data?.data?.let {
                    resultList.addAll(it)
                }
                mView?.showOverseasAppTypeInfo(resultList)
            }
        })
        generalRxHttpExecuteResponseCode(observable!!, observer)
    }

    override fun loadActivityCenterInfo() {
        val resultList = arrayListOf<ActivityCenterBean>()
        // Uses AppData.accessToken rather than SPUtils.getToken().
        val observable = AppRetrofitCreator.activityCenterInfo(AppData.accessToken)
        val observer = RxObserver(object : HttpObserver<HttpResponseMode<List<ActivityCenterBean>>> {
            override fun onError(error: Throwable?) {
                mView?.showActivityCenterInfo(resultList)
            }

            override fun onSuccess(response: HttpResponse<HttpResponseMode<List<ActivityCenterBean>>>?) {
                val data = response?.body()
                LogUtil.e("loadActivityCenterInfo： " + Gson().toJson(data))
                data?.data?.let {
                    resultList.addAll(it)
                }
                mView?.showActivityCenterInfo(resultList)
            }
        })
        generalRxHttpExecuteResponseCode(observable!!, observer)
    }
}
