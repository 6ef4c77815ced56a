/*
 * Token response; Gson maps the JSON key expired_in onto expiredIn.
 */
package com.dalvotia.network.mvp.model

import com.google.gson.annotations.SerializedName

class BasicToken {
    @SerializedName("expired_in")
    var expiredIn:Int=0
    var token:String=""
    var user:User?=null
}
