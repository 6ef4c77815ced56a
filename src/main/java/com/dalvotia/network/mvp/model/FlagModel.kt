/*
 * Holds a flags string and an svgUrl, both empty strings by default.
 */
package com.dalvotia.network.mvp.model

class FlagModel {
    var flags: String = ""
    var svgUrl: String = ""
}
