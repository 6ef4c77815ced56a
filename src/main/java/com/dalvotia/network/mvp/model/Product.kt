/*
 * Holds a product's id, text, prices as both numbers and strings, and flags, each starting from a
 * non-null default.
 */
package com.dalvotia.network.mvp.model

class Product {

    var id = 0
    var title = ""
    var content = ""
    var price = 0.0
    var showPrice = 0.0
    var isTop = false
    var isHot = false
    var vip = 0
    var showPriceStr = ""
    var priceStr = ""
    var production_id=""
}
