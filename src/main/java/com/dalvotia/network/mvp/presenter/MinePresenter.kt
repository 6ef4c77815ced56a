/*
 * Ties IMineContract.View to BasePresenter with an injected DaoSession and declares no behaviour
 * of its own.
 */
package com.dalvotia.network.mvp.presenter

import com.dalvotia.network.database.DaoSession
import com.dalvotia.network.mvp.contract.IMineContract
import com.dalvotia.network.mvp.presenter.base.BasePresenter

import javax.inject.Inject

class MinePresenter @Inject constructor(daoSession: DaoSession) : BasePresenter<IMineContract.View>(daoSession), IMineContract.Presenter {
}
