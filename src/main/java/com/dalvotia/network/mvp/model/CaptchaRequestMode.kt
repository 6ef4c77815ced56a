/*
 * Captcha request body with username, phone and type, all defaulting to empty.
 */
package com.dalvotia.network.mvp.model

class CaptchaRequestMode {
    var username: String = ""
    var phone: String = ""
    var type: String = ""
}
