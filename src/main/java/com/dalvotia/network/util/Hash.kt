/*
 * Produces MD5 digests as uppercase hex, with printHexBinary turning each byte into two
 * characters.
 */
package com.dalvotia.network.util

import java.security.MessageDigest

object Hash {
    private val HEX_CHARS = "0123456789ABCDEF".toCharArray()

    fun md5(input: String): String {
        val md = MessageDigest.getInstance("MD5")
        return printHexBinary(md.digest(input.toByteArray()))
    }

    fun printHexBinary(data: ByteArray): String {
        val r = StringBuilder(data.size * 2)
        data.forEach { b ->
            val i = b.toInt()
            // Infix calls evaluate left to right, so this is (i shr 4) and 0xF, the high nibble
            // even for negative bytes: -85 (0xAB) gives A, then B.
            r.append(HEX_CHARS[i shr 4 and 0xF])
            r.append(HEX_CHARS[i and 0xF])
        }
        return r.toString()
    }
}
