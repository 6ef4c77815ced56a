/*
 * Version-check request; platform defaults to android, channel to GW, versionCode to 0.
 */
package com.dalvotia.network.mvp.model

class CheckAppVersionRequestModel {
    var versionCode:Int=0
    var platform:String="android"
    var channel:String="GW"
    var appVersion:String=""
    var systemVersion:String=""
    var imei:String=""
}
