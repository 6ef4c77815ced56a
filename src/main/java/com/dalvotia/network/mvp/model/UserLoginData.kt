/*
 * Holds one set of login credentials and a flag for account login; setData replaces all three
 * values together.
 */
package com.dalvotia.network.mvp.model

class UserLoginData {

    var isAccountLogin: Boolean = false;

    var account: String = "";

    var password: String = "";

    fun setData(isAccountLogin: Boolean, account: String, password: String) {
        this.isAccountLogin = isAccountLogin;
        this.account = account;
        this.password = password;
    }
}
