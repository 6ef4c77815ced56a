/*
 * Data holder pairing an integer code with its string value.
 */
package com.dalvotia.network.ui.main.entity

data class LotteryRecordType(
        var code: Int = 0,
        var value: String = ""
)
