/*
 * Groups profiles under one region with its host, flag and name, plus child-display flags.
 */
package com.dalvotia.network.database

import java.util.ArrayList

class ProfileRegionBean(id: Long, flag: String = "", host: String, regionName: String, showChild: Boolean, haseChild: Boolean, profiles: ArrayList<Profile>) {
    var id: Long = 0
    var flag: String = ""
    var host: String = ""
    var regionName: String = ""
    var showChild: Boolean = false
    var haseChild: Boolean = false
    var profiles: ArrayList<Profile> = ArrayList()

    /**
     * The constructor takes plain parameters rather than properties, so each one is copied into
     * its field here, and the list is kept by reference.
     */
    init {
        this.id=id
        this.flag=flag
        this.host=host
        this.regionName=regionName
        this.showChild=showChild
        this.haseChild=haseChild
        this.profiles=profiles
    }

}
