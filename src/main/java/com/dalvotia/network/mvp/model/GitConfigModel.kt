/*
 * Gson maps the JSON keys enable_version_code and base_url onto versionCode and baseUrl.
 */
package com.dalvotia.network.mvp.model

import com.google.gson.annotations.SerializedName

class GitConfigModel {
    @SerializedName("enable_version_code")
    var versionCode: Int = 0

    @SerializedName("base_url")
    var baseUrl: String = ""


}
