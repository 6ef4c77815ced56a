/*
 * Immutable record of one activity-center entry; every field is required, with no defaults.
 */
package com.dalvotia.network.mvp.model

data class ActivityCenterBean(
    val `goto`: Boolean,
    val image: String,
    val link: String,
    val status: String,
    val status_desc: String,
    val app_open: Boolean,
    val title: String,
    val message: String
)
