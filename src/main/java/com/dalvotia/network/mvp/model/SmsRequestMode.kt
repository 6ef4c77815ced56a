/*
 * Holds three strings, username, hash and captcha, each empty until set.
 */
package com.dalvotia.network.mvp.model

class SmsRequestMode {
    var username = ""
    var hash = ""
    var captcha = ""
}
