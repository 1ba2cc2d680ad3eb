/*
 * Encrypts and decrypts UTF-8 text with AES, turning a hex key string into raw key bytes. The
 * ciphertext travels as unwrapped Base64, and encrypt and decrypt are inverses when both get the
 * same key.
 */
package com.sk.weichat.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) over Base64 text for encrypted message content. The key is a 32-digit
 * hex MD5 string, read as its 16 bytes.
 */
public final class AesUtil {

    private AesUtil() {
    }

    private static SecretKeySpec keyOf(String hexKey) {
        // Two hex characters make one byte, so 32 characters give 16 bytes, an AES-128 key. An
        // odd-length string drops its last character, and a non-hex pair throws
        // NumberFormatException.
        byte[] key = new byte[hexKey.length() / 2];
        for (int i = 0; i < key.length; i++) {
            key[i] = (byte) Integer.parseInt(hexKey.substring(i * 2, i * 2 + 2), 16);
        }
        return new SecretKeySpec(key, "AES");
    }

    public static String encrypt(String content, String hexKey) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keyOf(hexKey));
        byte[] out = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String content, String hexKey) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keyOf(hexKey));
        byte[] out = cipher.doFinal(Base64.decode(content, Base64.NO_WRAP));
        return new String(out, StandardCharsets.UTF_8);
    }
}
