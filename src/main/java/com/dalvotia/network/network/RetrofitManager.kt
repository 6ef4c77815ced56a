/*
 * Declares only a file-private log tag constant.
 */
package com.dalvotia.network.network

private const val TAG = "RetrofitManager"
