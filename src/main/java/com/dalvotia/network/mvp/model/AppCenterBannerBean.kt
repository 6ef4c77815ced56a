/*
 * Immutable response wrapper with code, status, message and string list.
 */
package com.dalvotia.network.mvp.model

data class AppCenterBannerBean(
    val code: Int,
    val `data`: List<String>,
    val message: String,
    val status: String
)
