/*
 * Holds an integer version and a fileUrl string, which default to 0 and empty.
 */
package com.dalvotia.network.mvp.model

// gfw原始数据
class GFWListInfo {
    var version: Int = 0
    var fileUrl: String = ""
}
