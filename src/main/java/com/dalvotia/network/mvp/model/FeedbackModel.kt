/*
 * Carries only the feedback text, which defaults to an empty string.
 */
package com.dalvotia.network.mvp.model

class FeedbackModel {
    var content: String = ""
}
