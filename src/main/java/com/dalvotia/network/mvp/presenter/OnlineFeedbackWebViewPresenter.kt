/*
 * Injectable presenter for IOnlineFeedbackWebViewContract that declares no members, so whatever it
 * does is inherited from BasePresenter with the DaoSession it is built with.
 */
package com.dalvotia.network.mvp.presenter

import com.dalvotia.network.database.DaoSession
import com.dalvotia.network.mvp.contract.IOnlineFeedbackWebViewContract
import com.dalvotia.network.mvp.presenter.base.BasePresenter

import javax.inject.Inject

class OnlineFeedbackWebViewPresenter @Inject constructor(daoSession: DaoSession) : BasePresenter<IOnlineFeedbackWebViewContract.View>(daoSession), IOnlineFeedbackWebViewContract.Presenter {
}
