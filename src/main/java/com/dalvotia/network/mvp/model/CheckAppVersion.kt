/*
 * Version-check reply; every field is a non-null string defaulting to empty.
 */
package com.dalvotia.network.mvp.model

class CheckAppVersion {
    var title:String=""
    var content:String=""
    var platform:String=""
    var latestVersion:String=""
    var appUrl:String=""
}
