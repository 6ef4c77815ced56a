/*
 * One FAQ entry; Gson maps JSON keys ico, question and answer onto iconUrl, title and content.
 */
package com.dalvotia.network.mvp.model

import com.google.gson.annotations.SerializedName

class FaqData {
    //问题图标
    @SerializedName("ico")
    var iconUrl: String = ""

    //问题
    @SerializedName("question")
    var title: String = ""

    //答案
    @SerializedName("answer")
    var content: String = ""
}
