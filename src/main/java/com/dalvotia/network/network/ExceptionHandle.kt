/*
 * Maps any Throwable from a network call to a ResponseThrowable carrying a code and message, so
 * callers handle one error type. The checks run in when-order: an existing ResponseThrowable
 * passes through, then connection and HTTP failures, then timeouts or unknown hosts, then parse
 * failures. Anything left falls to a catch-all that logs and returns code -1.
 */
package com.dalvotia.network.network

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.dalvotia.network.util.LogUtils
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandle {
    fun handleException(e: Throwable?): ResponseThrowable {
        val ex = when (e) {
            is ResponseThrowable -> {
                // Already mapped, so it is returned as is rather than wrapped again.
                e
            }
            is ConnectException, is HttpException -> {
                // A ConnectException carries no status code, so it yields null here and maps to
                // the network error.
                val httpException: HttpException? =
                        if (e is HttpException) {
                            e
                        } else {
                            null
                        }
                if (httpException == null) {
                    ResponseThrowable(ERROR.NETWORD_ERROR)
                } else {
                    var content: String? = null
                    // Only status 401 gets its own code and message; a 500, for example, falls to
                    // the generic network error.
                    when (httpException?.code()) {
                        401 -> {
                            content = "认证失败"
                            ResponseThrowable(401, content)
                        }
                        else -> ResponseThrowable(ERROR.NETWORD_ERROR)
                    }
                }
            }
            is ConnectTimeoutException, is UnknownHostException, is SocketTimeoutException -> ResponseThrowable(ERROR.TIMEOUT_ERROR)
            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> ResponseThrowable(ERROR.PARSE_ERROR)
            else -> {
                // Also reached when e is null, in which case the logged text is "null".
                LogUtils.e(e?.message.toString())
                ResponseThrowable(-1, "网络不佳，建议切换线路")
            }
        }
        return ex
    }
}
