/*
 * Immutable data class of code, data list, message and status; equality compares all four.
 */
package com.dalvotia.network.mvp.model

data class MessageBean (
    val code: Int,
    val data: List<String>,
    val message: String,
    val status: String
)
