/*
 * Groups Android device details as strings, each empty until set by the caller.
 */
package com.dalvotia.network.mvp.model

class ClientInfo {
    //设备品牌
    var androidDeviceBrand: String = ""

    //WiFi信息
    var androidWifiInfo: String = ""

    //设备型号
    var androidSystemModel: String = ""

    //系统版本
    var androidSystemVersion: String = ""
}
