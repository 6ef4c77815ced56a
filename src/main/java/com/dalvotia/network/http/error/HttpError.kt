/*
 * A generic HTTP failure whose message is looked up from the error code.
 */
package com.dalvotia.network.http.error

open class HttpError(var errorCode: Int):Error(HttpErrorCode.getErrorMsg(errorCode))
