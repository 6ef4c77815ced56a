/*
 * Data holder for a user's numeric id and name.
 */
package com.dalvotia.network.ui.main.entity

data class LotteryRecordUser(
        var id: Long = 0,
        var name: String = ""
)
