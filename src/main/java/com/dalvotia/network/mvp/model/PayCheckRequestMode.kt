/*
 * Request that carries one outTradeNo, which stays empty unless set at construction.
 */
package com.dalvotia.network.mvp.model

class PayCheckRequestMode(var outTradeNo: String = "")
