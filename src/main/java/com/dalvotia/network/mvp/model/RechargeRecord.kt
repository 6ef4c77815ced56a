/*
 * Pairs a nullable list of Order entries with a nullable Meta; both start null.
 */
package com.dalvotia.network.mvp.model

import java.util.ArrayList

class RechargeRecord {
    var data: ArrayList<Order>? = null
    var meta: Meta? = null
}
