/*
 * Stand-in for the app's backend service (tests and the start command): the app's wire cipher, server side.
 *
 * The app sends some request bodies as AES/ECB/PKCS5Padding + Base64 text (Chang.encrypt,
 * CryptoUtils.aesEncrypt) and decodes each node string of nodes_v2/ the same way (AESOperator.aesDecode).
 * Key and encoding follow src/main/java/com/dalvotia/network/util/AESEncrypting.kt: the key string's
 * UTF-8 bytes, android.util.Base64.DEFAULT (lines of 76 characters, each ended by '\n').
 */
package com.dalvotia.network.stub;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class WireCrypto {
    /** AESEncrypting.DEFAULT_KEY. */
    public static final String KEY = "AES_KEY_PLACEHLD";

    private WireCrypto() {}

    /** JSON text -> Base64 text, as Base64.encode(..., Base64.DEFAULT) writes it. */
    public static String encrypt(String plain) {
        byte[] bytes = aes(Cipher.ENCRYPT_MODE, plain.getBytes(StandardCharsets.UTF_8));
        return Base64.getMimeEncoder(76, new byte[]{'\n'}).encodeToString(bytes) + "\n";
    }

    /** Base64 text (line breaks and blanks allowed) -> JSON text; IllegalArgumentException if it isn't ours. */
    public static String decrypt(String text) {
        return new String(aes(Cipher.DECRYPT_MODE, Base64.getMimeDecoder().decode(text.trim())), StandardCharsets.UTF_8);
    }

    private static byte[] aes(int mode, byte[] in) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return c.doFinal(in);
        } catch (Exception e) {
            throw new IllegalArgumentException("not AES text of the app's key", e);
        }
    }
}
