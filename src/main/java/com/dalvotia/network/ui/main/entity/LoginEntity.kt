/*
 * Mutable login result holding a token, a nullable expiry defaulting to 0, and a user.
 */
package com.dalvotia.network.ui.main.entity

data class LoginEntity(
    var expiredIn: Int? = 0,
    var token: String = "",
    var user: User = User()
)
