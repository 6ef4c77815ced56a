/*
 * Holds captcha data as strings, each defaulting to empty rather than null.
 */
package com.dalvotia.network.mvp.model

class Captcha {
    var hash: String = ""
    var base64: String = ""
    var sensitive: String = ""
    var code:String=""
}
