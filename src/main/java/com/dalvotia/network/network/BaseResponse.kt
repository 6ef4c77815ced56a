package com.dalvotia.network.network

/**
 * The server's envelope: code 200 means success, message explains a failure, data is the payload.
 */
data class BaseResponse<T>(val code: Int, val message: String?, val data: T?)
