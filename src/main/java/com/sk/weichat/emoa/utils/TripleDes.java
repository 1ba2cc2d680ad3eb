/*
 * Encrypts and decrypts strings with DESede in CBC mode with PKCS5 padding, using UTF-8 for text.
 * Both directions derive the same 24-byte key from the caller's key through buildKey and use the
 * same IV, so a string encrypted here decrypts here only with the same key. Ciphertext is carried
 * as text through EncodeUtils, which decrypt reverses before deciphering.
 */
package com.sk.weichat.emoa.utils;

import com.sk.weichat.util.Md5Util;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 3Des 加密解密
 */
public class TripleDes {

    // 向量
    private final static String IV = "20060514";
    // 加解密统一使用的编码方式
    private final static String CHARSET = "utf-8";

    //密匙+solvimex_（盐）的md5值 然后取其前24位 作为三重des加密的 密钥
    private final static String KEY_SUFFIX = "solvimex_";

    /**
     * A round trip printed to standard output; errors are printed rather than thrown.
     */
    public static void runDemo(String[] args) {
        try {
            String data = "测试文本";
            System.out.println("明文==" + data);

            data = encrypt(data, "YOUR_3DES_KEY");
            System.out.println("加密后==" + data);

            data = decrypt(data, "YOUR_3DES_KEY");
            System.out.println("解密后的明文：" + data);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static String encrypt(String data, String key) throws Exception {
        String algorithm = "desede";
        String transformation = "desede/CBC/PKCS5Padding";

        DESedeKeySpec dks = new DESedeKeySpec(buildKey(key));
        // 创建一个密匙工厂，然后用它把DESedeKeySpec转换成SecretKey
        SecretKey secretKey = SecretKeyFactory.getInstance(algorithm).generateSecret(dks);
        Cipher cipher = Cipher.getInstance(transformation);
        // The DESede block is 8 bytes, so the IV must encode to exactly 8 bytes in UTF-8.
        IvParameterSpec iv = new IvParameterSpec(IV.getBytes(CHARSET));
        // 用密匙初始化Cipher对象,ENCRYPT_MODE用于将 Cipher 初始化为加密模式的常量
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);

        byte[] bs = cipher.doFinal(data.getBytes(CHARSET));

        String des = EncodeUtils.encode(bs);
        return des;
    }


    public static byte[] buildKey(String rawKey) {
        // Takes the MD5 of the raw key plus KEY_SUFFIX; the first 24 bytes of that string in the
        // default charset become the key, the length DESedeKeySpec needs. A string shorter than 24
        // bytes throws ArrayIndexOutOfBoundsException.
        String key = Md5Util.md5(rawKey + KEY_SUFFIX);
        String str = new String(key);

        byte[] bytes = str.getBytes();
        byte[] keyBytes = new byte[24];
        for (int i = 0; i < keyBytes.length; i++) {
            keyBytes[i] = bytes[i];
        }
        return keyBytes;
    }

    public static String decrypt(String data, String key) throws Exception {
        String algorithm = "desede";
        String transformation = "desede/CBC/PKCS5Padding";

        DESedeKeySpec dks = new DESedeKeySpec(buildKey(key));
        // 创建一个密匙工厂，然后用它把DESedeKeySpec转换成SecretKey
        SecretKey secretKey = SecretKeyFactory.getInstance(algorithm).generateSecret(dks);
        Cipher cipher = Cipher.getInstance(transformation);

        IvParameterSpec iv = new IvParameterSpec(IV.getBytes(CHARSET));
        // 用密匙初始化Cipher对象
        cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);

        // A wrong key or altered data usually fails the padding check and throws
        // BadPaddingException.
        byte[] bs = cipher.doFinal(EncodeUtils.decode(data));

        String ret = new String(bs, CHARSET);
        return ret;
    }
}
