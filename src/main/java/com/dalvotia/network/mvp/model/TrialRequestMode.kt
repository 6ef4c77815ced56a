/*
 * Holds phone model and imei strings plus a nullable Gson JsonObject named openinstall.
 */
package com.dalvotia.network.mvp.model

import com.google.gson.JsonObject

class TrialRequestMode {
    var phoneModel=""
    var imei=""
    var openinstall: JsonObject? = null
}
