// Replacement for AES of the maker's security library (not on Maven Central), written from its
// callers (FileKeyValueStore): b(text, seed, iv) encrypts, a(cipherText, seed, iv) decrypts.
// AES-128 with javax.crypto: the key is the MD5 of the seed, CBC with the iv's MD5 when an iv is
// given, else ECB (the same text always gives the same cipher text, so cipher keys can be looked
// up); cipher text is Base64 without line breaks.
package com.netease.libs.yxsecurity.encrypt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AES {

    private AES() {
    }

    /** Decrypts Base64 cipher text made by b with the same seed and iv. */
    public static String a(String cipherText, String seed, String iv) throws CryptoException {
        byte[] data = Base64.decode(cipherText, Base64.NO_WRAP);
        return new String(run(Cipher.DECRYPT_MODE, data, seed, iv), StandardCharsets.UTF_8);
    }

    /** Encrypts text, giving Base64. */
    public static String b(String text, String seed, String iv) throws CryptoException {
        byte[] data = run(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8), seed, iv);
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    private static byte[] run(int mode, byte[] data, String seed, String iv) throws CryptoException {
        try {
            SecretKeySpec key = new SecretKeySpec(md5(seed), "AES");
            Cipher cipher;
            if (iv == null || iv.isEmpty()) {
                cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(mode, key);
            } else {
                cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(mode, key, new IvParameterSpec(md5(iv)));
            }
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new CryptoException(e);
        }
    }

    private static byte[] md5(String text) throws Exception {
        return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
    }

    /** A key, padding or cipher text that does not fit. */
    public static class CryptoException extends Exception {
        public CryptoException(Throwable cause) {
            super(cause);
        }
    }
}
