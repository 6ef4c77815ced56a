/*
 * An injected presenter for the advanced screen that passes its DaoSession to BasePresenter and
 * relies wholly on inherited behaviour.
 */
package com.dalvotia.network.mvp.presenter

import com.dalvotia.network.database.DaoSession
import com.dalvotia.network.mvp.contract.IAdvancedContract
import com.dalvotia.network.mvp.presenter.base.BasePresenter

import javax.inject.Inject

class AdvancedPresenter @Inject
constructor(daoSession: DaoSession) : BasePresenter<IAdvancedContract.View>(daoSession), IAdvancedContract.Presenter {

}
