package com.dalvotia.network.ui.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dalvotia.network.network.BaseResponse
import com.dalvotia.network.network.ExceptionHandle
import com.dalvotia.network.network.ResponseThrowable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class BaseVModel : ViewModel(), LifecycleObserver {

    val ui: UIChange by lazy { UIChange() }

    /**
     * Runs block in viewModelScope. Code 200 goes to success; any other code becomes a
     * ResponseThrowable(code, message), and every exception is mapped by ExceptionHandle, then
     * passed to error and, when isShowToast, to ui.errorEvent. The dialog is always dismissed.
     */
    fun <T> launch(
        block: suspend CoroutineScope.() -> BaseResponse<T>,
        success: (BaseResponse<T>) -> Unit,
        error: (ResponseThrowable) -> Unit = {},
        isShowDialog: Boolean = true,
        isShowToast: Boolean = true
    ) {
        if (isShowDialog) ui.showDialog.value = ""
        viewModelScope.launch {
            try {
                val response = block()
                if (response.code == 200) {
                    success(response)
                } else {
                    throw ResponseThrowable(response.code, response.message ?: "")
                }
            } catch (e: Throwable) {
                val ex = ExceptionHandle.handleException(e)
                error(ex)
                if (isShowToast) ui.errorEvent.value = ex
            } finally {
                ui.dismissDialog.value = null
            }
        }
    }

    /**
     * UI events the screen observes: open and close the loading dialog, and errors to show.
     */
    inner class UIChange {
        val showDialog = MutableLiveData<String>()
        val dismissDialog = MutableLiveData<Void>()
        val errorEvent = MutableLiveData<ResponseThrowable>()
    }
}
