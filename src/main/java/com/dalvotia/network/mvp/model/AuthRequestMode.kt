/*
 * Request body for authentication, pairing user credentials with the device's phone model.
 */
package com.dalvotia.network.mvp.model

class AuthRequestMode {
    var username: String = ""
    var password:String=""
    var phoneModel:String=""
}
