package com.dalvotia.network.database

/**
 * The payload of the app's QR codes, as Gson JSON: type is "accountCard", "tmpMember" or
 * "cardinfo", data the token or code it carries.
 */
data class QRCodeBean(val type: String?, val data: String?)
