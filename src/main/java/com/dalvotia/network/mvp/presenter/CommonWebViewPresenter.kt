/*
 * Binds the ICommonWebViewContract view to a presenter that adds nothing beyond BasePresenter and
 * its injected DaoSession.
 */
package com.dalvotia.network.mvp.presenter

import com.dalvotia.network.database.DaoSession
import com.dalvotia.network.mvp.contract.ICommonWebViewContract
import com.dalvotia.network.mvp.presenter.base.BasePresenter
import javax.inject.Inject

class CommonWebViewPresenter @Inject constructor(daoSession: DaoSession) : BasePresenter<ICommonWebViewContract.View>(daoSession), ICommonWebViewContract.Presenter{
}
