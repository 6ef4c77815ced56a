/*
 * Wraps one log string; the no-argument constructor sets it empty.
 */
package com.dalvotia.network.mvp.model

class UserLogRequest(var logText: String) {

    constructor() : this("") {

    }
}
