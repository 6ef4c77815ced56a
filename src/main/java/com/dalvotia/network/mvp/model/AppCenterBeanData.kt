/*
 * Holds one app-center entry; fields default to -1, empty, false or 0.
 */
package com.dalvotia.network.mvp.model

data class AppCenterBeanData(
    var download: Int? = -1,

    var icon: String? = "",

    var id: Int? = -1,

    var link: String? = "",

    var name: String? = "",

    var app_open: Boolean? = false,

    var type: Int = 0

)
