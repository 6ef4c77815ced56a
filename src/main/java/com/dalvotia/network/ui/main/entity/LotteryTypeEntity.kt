/*
 * Holds a code and value pair, defaulting to zero and an empty string.
 */
package com.dalvotia.network.ui.main.entity

data class LotteryTypeEntity(
        var code: Int = 0,
        var value: String = ""
)
