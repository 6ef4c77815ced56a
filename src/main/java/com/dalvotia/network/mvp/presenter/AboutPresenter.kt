/*
 * Binds the about screen's view contract to BasePresenter, taking an injected DaoSession and
 * adding no behaviour of its own.
 */
package com.dalvotia.network.mvp.presenter

import com.dalvotia.network.database.DaoSession
import com.dalvotia.network.mvp.contract.IAboutContract
import com.dalvotia.network.mvp.presenter.base.BasePresenter

import javax.inject.Inject

class AboutPresenter @Inject
constructor(daoSession: DaoSession) : BasePresenter<IAboutContract.View>(daoSession), IAboutContract.Presenter {
}
