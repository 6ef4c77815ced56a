/*
 * Plain mutable message record; fields start false or empty until assigned.
 */
package com.dalvotia.network.mvp.model

class AdModel {
    var read:Boolean = false
    var id:String = ""
    var title:String = ""
    var msgLink:String = ""
    var msgType:String = ""
    var msgTime:String = ""
    var contents:String = ""
    var msg:String = ""
}
