package com.dalvotia.network

import android.content.Context
import com.dalvotia.network.util.AESEncrypting

/**
 * The request-body cipher of the MVP requests (login, trial, captcha, client info, card, ad
 * recharge): AES/ECB/PKCS5Padding with the key of AESEncrypting, Base64 text, sent as
 * "application/text".
 */
object Chang {

    /** The application context the cipher was set up with (MyApp.initDefaultHeaderInfo). */
    var context: Context? = null
        private set

    @JvmStatic
    fun init(ctx: Context?) {
        context = ctx?.applicationContext ?: ctx
    }

    /** Encrypts the request JSON into the Base64 text the server decrypts. */
    @JvmStatic
    fun encrypt(json: String, ctx: Context?): String {
        if (context == null) init(ctx)
        return AESEncrypting.encrypt(json)
    }
}
