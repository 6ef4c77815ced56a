/*
 * Loads app-center, banner, message, overseas-app and activity lists from the server and hands
 * each result to the attached view. Every list loader builds a fresh empty list, creates a request
 * through AppRetrofitCreator with an access token, wraps a callback in RxObserver and passes both
 * to the inherited generalRxHttpExecuteResponseCode. Success copies the response's data into the
 * list, while failure leaves it empty, and the view is called with the list either way. toOpenURL
 * alone reports nothing to the view. Once the view is initialized, the app list and activity list
 * are requested, and the other loaders run only when called.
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
 * The injector builds this with a DaoSession that is passed up to BasePresenter. The inherited
 * mView is always reached with a safe call, so results that arrive while no view is attached are
 * dropped.
 */
class AppCenterPresenter @Inject constructor(daoSession: DaoSession) : BasePresenter<IAppCenterContract.View>(daoSession), IAppCenterContract.Presenter {

    /**
     * Requests banner entries with the token from SPUtils and passes them to showBanner. When the
     * response's data is null, or the request fails, showBanner receives an empty list.
     */
    override fun loadAppCenterImageInfo() {
        val appCenterBeanList: ArrayList<ActivityCenterBean> = ArrayList()

        val observable = AppRetrofitCreator.appCenterImageInfo(SPUtils.getToken())
        val rxObserver = RxObserver(object : HttpObserver<Any> {
            override fun onSuccess(response: HttpResponse<Any>?) {
                // This cast checks only the outer HttpResponseMode type, because the list's
                // element type is erased at run time. A non-null body of any other class would
                // throw here.
                LogUtil.e("loadAppCenterImageInfo : " + Gson().toJson(response?.body() as HttpResponseMode<List<ActivityCenterBean>>?))
                val list: List<ActivityCenterBean>? = (response?.body() as HttpResponseMode<List<ActivityCenterBean>?>?)?.data
                if (list != null) {
                    appCenterBeanList.addAll(list)
                }
                mView?.showBanner(appCenterBeanList)
            }

            override fun onError(error: Throwable?) {
                mView?.showBanner(appCenterBeanList)
            }

        })

        // The request and its observer go to the BasePresenter helper together, and the !! asserts
        // that the creator returned an observable.
        generalRxHttpExecuteResponseCode(observable!!, rxObserver)
    }

    /**
     * Follows the same flow as the banner loader, but against the message endpoint, with the
     * result going to showMessage.
     */
    override fun loadAppCenterMessageInfo() {
        val appCenterBeanList: ArrayList<ActivityCenterBean> = ArrayList()

        val observable = AppRetrofitCreator.appCenterMessageInfo(SPUtils.getToken())
        val rxObserver = RxObserver(object : HttpObserver<Any> {
            override fun onSuccess(response: HttpResponse<Any>?) {
                LogUtil.e("loadAppCenterMessageInfo : " + Gson().toJson(response?.body() as HttpResponseMode<List<ActivityCenterBean>>?))
                val list: List<ActivityCenterBean>? = (response?.body() as HttpResponseMode<List<ActivityCenterBean>?>?)?.data
                if (list != null) {
                    appCenterBeanList.addAll(list)
                }
                mView?.showMessage(appCenterBeanList)
            }

            override fun onError(error: Throwable?) {
                mView?.showMessage(appCenterBeanList)
            }

        })

        generalRxHttpExecuteResponseCode(observable!!, rxObserver)
    }

    /**
     * Loads the app-center list for showAppCenterInfo. Unlike the banner and message loaders, it
     * logs the error before reporting the empty list.
     */
    override fun loadAppCenterInfo() {
        val appCenterBeanList: ArrayList<AppCenterBean> = ArrayList()

        val observable = AppRetrofitCreator.appCenterInfo(SPUtils.getToken())
        val rxObserver = RxObserver(object : HttpObserver<Any> {
            override fun onSuccess(response: HttpResponse<Any>?) {
                LogUtil.e("loadAppCenterInfo : " + Gson().toJson(response?.body() as HttpResponseMode<List<AppCenterBean>>?))
                val list: List<AppCenterBean>? = (response?.body() as HttpResponseMode<List<AppCenterBean>?>?)?.data
                if (list != null) {
                    appCenterBeanList.addAll(list)
                }
                mView?.showAppCenterInfo(appCenterBeanList)
            }

            override fun onError(error: Throwable?) {
                LogUtil.e("loadAppCenterInfo : " + error)
                mView?.showAppCenterInfo(appCenterBeanList)
            }

        })

        generalRxHttpExecuteResponseCode(observable!!, rxObserver)
    }

    /**
     * Sends a download-info request for one entry, keyed by its id, using AppData.accessToken and
     * a callback typed to a RechargeRecord payload.
     */
    override fun toOpenURL(data: AppCenterBeanData) {
        // Any exception here is swallowed. A successful
        // response is only logged, and the view is never told of either outcome.
        try {
            val appCenterBeanList: ArrayList<AppCenterBeanData> = ArrayList()

            val rxObserver = RxObserver(object : HttpObserver<HttpResponseMode<RechargeRecord>> {
                override fun onSuccess(response: HttpResponse<HttpResponseMode<RechargeRecord>>?) {
                    val bean = response?.body()
                    LogUtil.e("toOpenURL： " + Gson().toJson(bean))
                }

                override fun onError(error: Throwable?) {
                }

            })

            // For a data.id of 42, the relative path becomes appcenterdownloadinfo/?id=42.
            val observable =
                AppRetrofitCreator.appCenterDownloadInfo(AppData.accessToken, "appcenterdownloadinfo/?id=${data.id}")
            generalRxHttpExecuteResponseCode(observable!!, rxObserver)
        } catch (e: Exception) {

        }
    }

    /**
     * Fetches the overseas app categories and delivers them to showOverseasAppTypeInfo, or an
     * empty list on failure or null data.
     */
    override fun loadOverseasAppTypeInfo() {
        val appCenterBeanList: ArrayList<AppCenterBeanData> = ArrayList()

        // The three loaders above use SPUtils.getToken(); this one and those below use
        // AppData.accessToken.
        val observable = AppRetrofitCreator.overseasAppTypeInfo(AppData.accessToken)
        val rxObserver = RxObserver(object : HttpObserver<Any> {
            override fun onSuccess(response: HttpResponse<Any>?) {
                val bean = response?.body() as HttpResponseMode<List<AppCenterBeanData>>?
                LogUtil.e("loadOverseasAppTypeInfo： " + Gson().toJson(bean))
                val list: List<AppCenterBeanData>? = bean?.data
                if (list != null) {
                    appCenterBeanList.addAll(list)
                }
                mView?.showOverseasAppTypeInfo(appCenterBeanList)
            }

            override fun onError(error: Throwable?) {
                mView?.showOverseasAppTypeInfo(appCenterBeanList)
            }

        })

        generalRxHttpExecuteResponseCode(observable!!, rxObserver)
    }

    /**
     * Loads the apps of one overseas category, sending id as the type query, so id 3 gives
     * appcenteroverseasinfo/?type=3. Results go to showOverseasAppTypeInfo, the same callback
     * loadOverseasAppTypeInfo uses, so the view receives both kinds of list through one method.
     */
    override fun loadAppCenterOverseasInfo(id: Int) {
        val appCenterBeanList: ArrayList<AppCenterBeanData> = ArrayList()

        val observable = AppRetrofitCreator.appCenterOverseasInfo(AppData.accessToken, "appcenteroverseasinfo/?type=$id")
        val rxObserver = RxObserver(object : HttpObserver<Any> {
            override fun onSuccess(response: HttpResponse<Any>?) {
                val bean = response?.body() as HttpResponseMode<List<AppCenterBeanData>>?
                LogUtil.e("loadAppCenterOverseasInfo： " + Gson().toJson(bean))
                val list: List<AppCenterBeanData>? = bean?.data
                if (list != null) {
                    appCenterBeanList.addAll(list)
                }
                mView?.showOverseasAppTypeInfo(appCenterBeanList)
            }

            override fun onError(error: Throwable?) {
                mView?.showOverseasAppTypeInfo(appCenterBeanList)
            }

        })

        generalRxHttpExecuteResponseCode(observable!!, rxObserver)
    }

    /**
     * Loads activity-center entries for showActivityCenterInfo, with an empty list standing in for
     * a failed request or null data.
     */
    override fun loadActivityCenterInfo() {
        val appCenterBeanList: ArrayList<ActivityCenterBean> = ArrayList()

        val observable = AppRetrofitCreator.activityCenterInfo(AppData.accessToken)
        val rxObserver = RxObserver(object : HttpObserver<Any> {
            override fun onSuccess(response: HttpResponse<Any>?) {
                val bean = response?.body() as HttpResponseMode<List<ActivityCenterBean>>?
                LogUtil.e("loadActivityCenterInfo： " + Gson().toJson(bean))
                val list: List<ActivityCenterBean>? = bean?.data
                if (list != null) {
                    appCenterBeanList.addAll(list)
                }
                mView?.showActivityCenterInfo(appCenterBeanList)
            }

            override fun onError(error: Throwable?) {
                mView?.showActivityCenterInfo(appCenterBeanList)
            }

        })

        generalRxHttpExecuteResponseCode(observable!!, rxObserver)
    }

    /**
     * The base initialization runs first, and then only the app list and the activity list are
     * requested. The banner and message loaders are not started from here.
     */
    override fun onViewInitialized() {
        super.onViewInitialized()
        loadAppCenterInfo()
        loadActivityCenterInfo()
    }
}
