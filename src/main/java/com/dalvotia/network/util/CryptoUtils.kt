package com.dalvotia.network.util

/**
 * The request-body cipher of the MVVM requests: the same AES/ECB/PKCS5Padding + Base64 as
 * Chang.encrypt (AESEncrypting's key).
 */
object CryptoUtils {
    /** The Base64 ciphertext of [input], or null when it can't be encrypted. */
    @JvmStatic
    fun aesEncrypt(input: String): String? = try {
        AESEncrypting.encrypt(input)
    } catch (e: Exception) {
        null
    }
}
