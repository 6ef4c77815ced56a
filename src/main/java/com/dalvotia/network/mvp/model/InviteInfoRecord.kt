/*
 * Groups a nullable invite list with the totalGetTime and totalNum counters, both starting at 0.
 */
package com.dalvotia.network.mvp.model

class InviteInfoRecord {
    var invite: ArrayList<InviteInfo>? = null
    var totalGetTime: Int = 0
    var totalNum: Int = 0
}
