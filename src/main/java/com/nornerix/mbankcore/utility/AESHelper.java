/*
 * encrypt and decrypt are inverses over one fixed key, which key() derives again on each call from
 * a SHA-256 digest of KEY_SEED. encrypt puts the fresh IV in front of the cipher text so that
 * decrypt can split it off again. Both throw on any failure rather than return a fallback.
 */
package com.nornerix.mbankcore.utility;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the MPIN that the app keeps in its preferences, with AES in CBC mode. Each result holds
 * its own random IV before the cipher text, in Base64.
 */
public class AESHelper {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;
    private static final String KEY_SEED = "com.nornerix.mbankcore.mpin";

    public static String encrypt(String plainText) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        // The result holds the IV in bytes 0 to 15 and the cipher text after it. Example: five
        // UTF-8 bytes pad to one 16-byte block, giving 32 bytes, which is 44 Base64 characters.
        byte[] result = new byte[IV_LENGTH + encrypted.length];
        System.arraycopy(iv, 0, result, 0, IV_LENGTH);
        System.arraycopy(encrypted, 0, result, IV_LENGTH, encrypted.length);
        return Base64.encodeToString(result, Base64.NO_WRAP);
    }

    public static String decrypt(String encrypted) throws Exception {
        byte[] data = Base64.decode(encrypted, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The first 16 decoded bytes rebuild the IV. Input that decodes to fewer than 16 bytes
        // throws here.
        cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(data, 0, IV_LENGTH));
        return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
    }

    private static SecretKeySpec key() throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(KEY_SEED.getBytes(StandardCharsets.UTF_8));
        // Only the first 16 of the digest's 32 bytes are used, so the key is AES-128.
        return new SecretKeySpec(digest, 0, 16, "AES");
    }
}
