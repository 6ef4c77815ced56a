/*
 * An HttpError preset to the HttpErrorCode.PAGE_NOT_FOUND code.
 */
package com.dalvotia.network.http.error

class HttpPageNoFoundError : HttpError(HttpErrorCode.PAGE_NOT_FOUND)
