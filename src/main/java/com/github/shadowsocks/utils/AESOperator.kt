package com.github.shadowsocks.utils

import com.dalvotia.network.util.AESEncrypting

/**
 * Decrypts the server node strings of nodes_v2/ (AES/ECB/PKCS5Padding over Base64, the key of
 * AESEncrypting) into ProfileServer JSON.
 */
object AESOperator {
    @JvmStatic
    fun aesDecode(input: String): String = AESEncrypting.decrypt(input)
}
