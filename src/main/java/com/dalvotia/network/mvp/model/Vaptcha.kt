/*
 * Holds a single vid string, which stays empty until assigned.
 */
package com.dalvotia.network.mvp.model

class Vaptcha {
    var vid: String = ""
}
