/*
 * Exception carrying a numeric code and message, taken from an ERROR entry's key and value or
 * given directly.
 */
package com.dalvotia.network.network

class ResponseThrowable : Exception {
    var code: Int = 0
    var msg: String

    constructor(error: ERROR) : super(error.value) {
        code = error.key
        msg = error.value
    }

    constructor(code: Int, msg: String) : super(msg) {
        this.code = code
        this.msg = msg
    }

}
