/*
 * Data class pairing an integer waiting_time with a profileId, which defaults to -1, and a
 * protoparam string.
 */
package com.dalvotia.network.mvp.model

data class WaitTimeEntity(
        var waiting_time: Int = 0,
        var profileId: Long = -1L,
        var protoparam: String = ""
)
