package com.dalvotia.network.mvp.model

/**
 * Paging information returned beside a list: the page sent, its size and the number of records.
 */
class Meta {
    var page: Int = 0
    var pageSize: Int = 0
    var total: Int = 0
}
