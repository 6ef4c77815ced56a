package com.dalvotia.network.mvp.model

/**
 * Paging request body: the first page of 20 records unless set otherwise.
 */
class PageModel {
    var page: Int = 1
    var pageSize: Int = 20
}
