package com.dalvotia.network.util

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AESEncrypting {
    private const val DEFAULT_KEY = "AES_KEY_PLACEHLD"

    /**
     * AES ECB PKCS5Padding
     * @param input String
     * @param key String
     * @return String
     */
    fun encrypt(input: String, key: String = DEFAULT_KEY): String {
        var result: ByteArray? = null
        try {
            val skeySpec = SecretKeySpec(key.toByteArray(), "AES")
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec)
            result = cipher.doFinal(input.toByteArray())
        } catch (e: Exception) {
            println(e.toString())
        }
        return String(Base64.encode(result, Base64.DEFAULT))
    }

    /**
     * AES ECB PKCS5Padding
     * @param input String
     * @param key String
     * @return String
     */
    fun decrypt(input: String, key: String = DEFAULT_KEY): String {
        var result: ByteArray? = null
        try {
            val skeySpec = SecretKeySpec(key.toByteArray(), "AES")
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, skeySpec)
            result = cipher.doFinal(Base64.decode(input, Base64.DEFAULT))
        } catch (e: Exception) {
            println(e.toString())
            throw e
        }
        // A failed decryption throws the underlying exception
        return result?.let { String(it, Charsets.UTF_8) }.toString()
    }
}
