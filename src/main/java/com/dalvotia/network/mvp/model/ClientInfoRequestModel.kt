/*
 * Wraps one log text string, empty by default, as a request body.
 */
package com.dalvotia.network.mvp.model

class ClientInfoRequestModel(var logText: String="") {
}
