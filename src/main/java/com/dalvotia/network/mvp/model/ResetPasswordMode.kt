/*
 * Holds username, password and captcha strings, each empty until set.
 */
package com.dalvotia.network.mvp.model

class ResetPasswordMode(
) {
    var username=""
    var password=""
    var captcha=""
}
