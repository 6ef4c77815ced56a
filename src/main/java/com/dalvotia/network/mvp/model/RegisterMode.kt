/*
 * Holds registration input: username, phone, password and confirmation, captcha and phone model,
 * all empty by default.
 */
package com.dalvotia.network.mvp.model

class RegisterMode {
    var username=""
    var phone=""
    var password=""
    var passwordConfirmation=""
    var captcha=""
    var phoneModel=""
}
