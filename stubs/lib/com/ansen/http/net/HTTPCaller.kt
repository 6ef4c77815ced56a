// Stand-in for the ansen http library's caller (com.ansen.http, not served here): the app only hands it its
// settings; it makes no requests of its own.
package com.ansen.http.net

import com.ansen.http.entity.HttpConfig

class HTTPCaller private constructor() {

    private var config: HttpConfig = HttpConfig()

    fun setHttpConfig(httpConfig: HttpConfig) {
        config = httpConfig
    }

    fun getHttpConfig(): HttpConfig = config

    companion object {
        private val shared by lazy { HTTPCaller() }

        @JvmStatic
        fun getInstance(): HTTPCaller = shared
    }
}
