/*
 * Exposes server results as LiveData for task, sign-in, lottery and exchange screens. Each request
 * method hands CommonViewModel's launch a repository call as block and, on success, writes the
 * response's data field into its own MutableLiveData. The fields share no state beyond the
 * repository, and calls may come in any order.
 */
package com.dalvotia.network.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dalvotia.network.mvp.model.CardActiveRecord
import com.dalvotia.network.network.BaseResponse
import com.dalvotia.network.repository.ZLRepository
import com.dalvotia.network.ui.main.entity.LotteryListEntity
import com.dalvotia.network.ui.main.entity.LotteryRecordEntity
import com.dalvotia.network.ui.main.entity.LotteryResultEntity
import com.dalvotia.network.ui.main.entity.MyLotteryRecordEntity
import com.dalvotia.network.ui.main.entity.TaskListEntity

class TaskViewModel:CommonViewModel() {

    /**
     * Built on the first request, so a view model that never loads anything never creates a
     * repository.
     */
    private val repository by lazy { ZLRepository() }

    /**
     * Each success replaces the whole list; nothing is merged with earlier results.
     */
    val taskListData = MutableLiveData<List<TaskListEntity>>()
    fun getTaskList(){
        launch(
            block = { repository.getTaskList() },
            success = {
                taskListData.value = it.data
            },
            isShowToast = false
        )
    }

    /**
     * Typed Any because the sign-in response data is forwarded as-is without being read.
     */
    val signInData = MutableLiveData<Any>()
    /**
     * The id is passed straight to the repository without checks, so an empty id still triggers a
     * request.
     */
    fun signInFinished(id:String){
        launch(
            block = { repository.signInFinished(id) },
            success = {
                signInData.value = it.data
            },
            isShowToast = false
        )
    }

    /**
     * Holds a single LotteryListEntity, not a list, filled from the products-coupon call.
     */
    val couponsListData = MutableLiveData<LotteryListEntity>()
    fun getProductsCoupon() {
        launch(
            block = { repository.getProductsCoupon() },
            success = {
                couponsListData.value = it.data
            },
            isShowToast = false
        )
    }

    val lotteryRecordListData = MutableLiveData<List<LotteryRecordEntity>>()
    fun getLotteryRecord() {
        launch(
            block = { repository.getLotteryRecord() },
            success = {
                lotteryRecordListData.value = it.data
            },
            isShowToast = false
        )
    }

    val lotteryUseResult = MutableLiveData<Any>()
    /**
     * Unlike most requests here, no isShowToast is passed, so launch's default applies; getLottery
     * does the same.
     */
    fun lotteryUse(id:String) {
        launch(
            block = { repository.lotteryUse(id) },
            success = {
                lotteryUseResult.value = it.data
            }
        )
    }

    val myLotteryRecordListData = MutableLiveData<List<MyLotteryRecordEntity>>()
    /**
     * Forwards order, page and limit in that order; loading page 2 overwrites page 1's list, so
     * observers must keep earlier pages.
     */
    fun getMyLotteryRecord(order:Boolean,page: Int, limit: Int) {
        launch(
            block = { repository.getMyLotteryRecord(order,page, limit) },
            success = {
                myLotteryRecordListData.value = it.data
            },
            isShowToast = false
        )
    }

    val lotteryResult = MutableLiveData<LotteryResultEntity>()
    fun getLottery() {
        launch(
            block = { repository.getLottery() },
            success = {
                lotteryResult.value = it.data
            }
        )
    }

    /**
     * Filled from the card activation record call, so exchange records are CardActiveRecord items.
     */
    val exchangeListData = MutableLiveData<List<CardActiveRecord>>()
    /**
     * 获取兑换记录
     */
    fun getExchangeRecord() {
        launch(
            block = { repository.getCardActiveRecord() },
            success = {
                exchangeListData.value = it.data
            },
            isShowToast = false
        )
    }

}
