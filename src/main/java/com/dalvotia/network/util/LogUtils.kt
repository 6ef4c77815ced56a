/*
 * Sends error and info messages to the Logger library, either joined as "tag:message" or, for the
 * Objects overloads, as the message's toString() with the tag passed as an argument.
 */
package com.dalvotia.network.util

import com.orhanobut.logger.Logger
import java.util.Objects

object LogUtils {

    val TAG = "LeFan"


    fun e(tag: String, message: String){
        Logger.e("${tag}:${message}")
    }

    fun e(tag: String, message: Objects){
        Logger.e(message.toString(), "${tag}")
    }

    fun e(message: String){
        Logger.e(message)
    }

    fun i(tag: String, message: String){
        Logger.i("${tag}:${message}")
    }

    fun i(tag: String, message: Objects){
        Logger.i(message.toString(), tag)
    }

    fun i(message: String){
        Logger.i(message)
    }

}
