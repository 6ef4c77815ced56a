/*
 * Pairs a Meta with a list of FaqData items, both null by default.
 */
package com.dalvotia.network.mvp.model

class FaqResponseRecord {
    var meta: Meta? = null
    var data: ArrayList<FaqData>? = null
}
