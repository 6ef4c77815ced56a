/*
 * Holds three strings, phone model, imei and data, each empty by default.
 */
package com.dalvotia.network.mvp.model

class ScanQrcodeLoginMode {
    var phoneModel=""
    var imei=""
    var data=""
}
