/*
 * Describes one server profile: address, port, credentials, protocol settings, region, labels and
 * usage figures, all starting from defaults.
 */
package com.dalvotia.network.mvp.model

class ProfileServer {

    /**
     * Starts at -1, while node_id starts at 0.
     */
    var id : Long = -1
    var flag = ""
    var name = "unknown"
    var ip = ""
    var method = "chacha20-ietf"
    var protocol = "origin"
    var protoparam = ""
    var obfs = "plain"
    var obfsparam = ""
    /**
     * Default port used until a value is assigned.
     */
    var port = 13218
    var passwd = ""
    var vip = 0
    var gostProtocol = "relay+wss"
    var loadNodes = "None"
    var label = ""
    var region = ""
    var isGost = false
    var isChinaNode:Boolean = false
    var flag_image = ""
    var bandUsed = 0f
    var node_id:Long=0
    var online:Long=0
}
