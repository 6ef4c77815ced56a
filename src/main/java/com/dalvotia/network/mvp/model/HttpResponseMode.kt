package com.dalvotia.network.mvp.model

/**
 * The envelope of every API response: code 200 means success, message explains a failure and
 * data carries the payload, absent when the call failed.
 */
class HttpResponseMode<T>(
    val code: Int = 0,
    val message: String? = null,
    val data: T? = null
)
