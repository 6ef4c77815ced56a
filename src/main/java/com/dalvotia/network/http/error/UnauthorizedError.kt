/*
 * An HttpError preset to the HttpErrorCode.UNAUTHORIZED code.
 */
package com.dalvotia.network.http.error

class UnauthorizedError:HttpError(HttpErrorCode.UNAUTHORIZED)
