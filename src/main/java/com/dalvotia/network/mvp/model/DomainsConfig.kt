package com.dalvotia.network.mvp.model

/**
 * This starts with isCNDomain false and an empty address until both are set.
 */
class DomainsConfig {
    // CN 是否是使用CN域名
    var isCNDomain: Boolean = false

    //  host地址
    var address: String = ""

}
