/*
 * FAQ record holding its icon as a base64 string rather than a URL.
 */
package com.dalvotia.network.mvp.model

class FaqInfoRecord(
        var title: String = "",
        var content: String = "",
        var iconBase64: String = ""
)
