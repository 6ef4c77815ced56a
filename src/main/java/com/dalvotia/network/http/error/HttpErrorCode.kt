package com.dalvotia.network.http.error

/**
 * Codes carried by HttpError and its subclasses, with the message shown for each.
 */
object HttpErrorCode {
    /** The network is unreachable and nothing is cached (HTTP 504). */
    const val NO_CACHE_AND_NETWORK = 504

    /** The page or endpoint does not exist (HTTP 404, also used for 403). */
    const val PAGE_NOT_FOUND = 404

    /** The token is missing or no longer valid (HTTP 401). */
    const val UNAUTHORIZED = 401

    fun getErrorMsg(code: Int): String = when (code) {
        NO_CACHE_AND_NETWORK -> "网络不可用，且没有缓存数据"
        PAGE_NOT_FOUND -> "请求的页面不存在"
        UNAUTHORIZED -> "登录已失效，请重新登录"
        else -> "未知错误($code)"
    }
}
