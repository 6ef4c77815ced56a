/*
 * Pairs a Meta with a nullable list of FeedbackData entries, both null by default.
 */
package com.dalvotia.network.mvp.model

class FeedbackResponseRecord {
    var meta: Meta? = null
    var data: ArrayList<FeedbackData>? = null
}
