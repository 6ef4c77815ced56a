/*
 * Holds the base address that network requests are resolved against.
 */
package com.dalvotia.network.util

object ApiData {
    val BASE_URL: String = "https://s.service.example/api/"
}
