/*
 * Holds one feedback entry and its optional reply; Gson maps the snake_case JSON keys onto these
 * camelCase fields.
 */
package com.dalvotia.network.mvp.model

import com.google.gson.annotations.SerializedName

class FeedbackData {
    var id: Long = 0
    var content: String = ""

    @SerializedName("user_id")
    var userId: Long = 0

    /**
     * The reply fields are nullable and default to null, unlike the non-null user and creation
     * fields.
     */
    @SerializedName("reply_id")
    var replyId: Long? = null

    @SerializedName("reply_content")
    var replyContent: String? = null

    @SerializedName("created_at")
    var createdAt: String = ""

    @SerializedName("reply_at")
    var replayAt: String? = null

}
