package com.dalvotia.network.network

/**
 * Local error codes for failures that carry no server code; value is the text shown to the user.
 */
enum class ERROR(val key: Int, val value: String) {
    PARSE_ERROR(1001, "解析错误，请稍后再试"),
    NETWORD_ERROR(1002, "网络连接错误，请稍后重试"),
    TIMEOUT_ERROR(1006, "网络连接超时，请稍后重试")
}
