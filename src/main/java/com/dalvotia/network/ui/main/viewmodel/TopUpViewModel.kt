/*
 * Exposes top-up products, payment channels, payment data and order status to observers through
 * LiveData, each filled by a ZLRepository call handed to the inherited launch helper. Each public
 * method writes only its own LiveData, so the methods need no particular call order.
 */
package com.dalvotia.network.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalvotia.network.mvp.model.ChannelModel
import com.dalvotia.network.mvp.model.PayDataResponseModel
import com.dalvotia.network.mvp.model.Product
import com.dalvotia.network.repository.ZLRepository
import okhttp3.RequestBody

class TopUpViewModel : CommonViewModel() {
    private val repository: ZLRepository by lazy { ZLRepository() }

    val productData: MutableLiveData<List<Product>> = MutableLiveData()
    val channelListData: MutableLiveData<List<ChannelModel>> = MutableLiveData()
    val paymentData: MutableLiveData<PayDataResponseModel> = MutableLiveData()

    // 0: 未完成，1: 已完成
    val paymentResult: MutableLiveData<Int> = MutableLiveData()

    fun getProducts() {
        launch({ repository.getProducts() }, { bean ->
            productData.value = bean.data
        })
    }

    fun getChannels() {
        launch({ repository.getChannels() }, { bean ->
            channelListData.value = bean.data
        })
    }

    fun payment(body: RequestBody) {
        launch({ repository.payment(body) }, { bean ->
            paymentData.value = bean.data
        })
    }

    fun checkOrderStatus(body: RequestBody) {
        launch({ repository.checkOrderStatus(body) }, {
            // The response is ignored, so reaching this lambda alone records 1, while the third
            // lambda given to launch records 0.
            paymentResult.value = 1
        }, {
            paymentResult.value = 0
        })
    }
}
