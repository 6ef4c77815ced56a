package com.dalvotia.network.mvp.model

// 以右边为依据，作为判断 左右
class FeedbackRecord(var isLeft: Boolean? = true, var timeText: String? = "", var content: String? = "")
