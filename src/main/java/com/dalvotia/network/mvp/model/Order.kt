/*
 * Describes one order: its identifiers, integer status, payment details, quantity, prices and an
 * optional OrderProduct.
 */
package com.dalvotia.network.mvp.model

class Order {

    var id: Long = 0
    var orderNo: String = ""
    var status: Int = 0

    var orderTradeNo: String? = null

    var escrowTradeNo: String? = null

    var payTime: String? = null

    var payChannel: String? = null
    var quantity: Int = 0
    /**
     * unitPrice is an Int while total is a Double, and totalString holds a separate text form of
     * the total.
     */
    var unitPrice: Int = 0
    var total: Double = 0.0
    var totalString: String = ""
    var orderItem: OrderProduct? = null

    var createAt: String? = null
}
