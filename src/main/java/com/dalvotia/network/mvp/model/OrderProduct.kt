/*
 * Holds a nullable goodsId and goodsName, both null by default.
 */
package com.dalvotia.network.mvp.model

class OrderProduct {

    var goodsId: String? = null

    var goodsName: String? = null
}
