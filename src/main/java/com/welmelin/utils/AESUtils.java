/*
 * A single static call turns a plaintext into Base64 ciphertext. Any encoding, key or cipher
 * failure is thrown to the caller.
 */
package com.welmelin.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密登录、注册密码：AES/ECB/PKCS5Padding，密钥为key的UTF-8字节，结果Base64（NO_WRAP）
 */
public class AESUtils {

    public static String Encrypt(String plain, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key string's UTF-8 bytes must be 16, 24 or 32 long, the sizes AES accepts, or init
        // throws.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "AES"));
        return Base64.encodeToString(cipher.doFinal(plain.getBytes("UTF-8")), Base64.NO_WRAP);
    }
}
