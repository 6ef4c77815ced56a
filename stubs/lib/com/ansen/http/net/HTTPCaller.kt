// Stand-in for the ansen http library's caller (com.ansen.http, not served here): the app only hands it its
// settings and makes no request through it, so it keeps none.
package com.ansen.http.net

import com.ansen.http.entity.HttpConfig

class HTTPCaller private constructor() {

    fun setHttpConfig(httpConfig: HttpConfig) {
    }

    companion object {
        private val shared by lazy { HTTPCaller() }

        @JvmStatic
        fun getInstance(): HTTPCaller = shared
    }
}
