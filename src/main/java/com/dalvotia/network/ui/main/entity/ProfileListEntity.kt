/*
 * Holds one profile list entry as a mutable data class whose connection, display and region fields
 * all start from fixed defaults.
 */
package com.dalvotia.network.ui.main.entity

/**
 * Only flag_image has no default, so every construction must pass it; the generated equals,
 * hashCode and copy cover all twenty constructor properties.
 */
data class ProfileListEntity (
        var id: Long = -1L,
        var flag: String = "",
        var name: String = "unknown",
        var vip: Int = 0,
        var ip: String = "",
        var method: String = "chacha20-ietf",
        var bandUsed: Float = 0.0f,
        var protocol: String = "origin",
        var protoparam: String = "",
        var obfs: String = "plain",
        var obfsparam: String = "",
        var port: Int = 13218,
        var passwd: String = "",
        var isGost: Boolean = false,
        var gostProtocol: String = "relay+wss",
        var loadNodes: String = "None",
        var label: String = "",
        var isChinaNode: Boolean = false,
        var region: String = "",
        var flag_image: String
)
