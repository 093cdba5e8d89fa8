package app.rsa;

import android.util.Base64;

import com.netease.libs.yxsecurity.encrypt.CryptoUtil;

public class RsaDecryptDemo {
    public static void decryptDemo() throws Exception {
        System.out.println("<<<<--------------私钥解密------------>>>>");
        // The timing covers key conversion as well as decryption.
        Long start_time = System.currentTimeMillis();
        String decryptedMai = "Dt4BpUMJTYnD4ycwJBCG9JNba8RZsJ0hCd4o19XNuguPtSjdISnfBwspTutqmCSjVKftG0qxD3t937H7wwFvOcvB8j0Sqr0qxvM8fNZQuObVNjFC75gSvm6k5w3kmB1eGPmYegZqyE1TGJ1CEZbNE4QMmN8jo67AUqAAZGPRQepQ/n+doJf/aQ9DYW09lCUPA5TecSnUDt6sm2sXCY8PkSzeOr8fk1fx3TTKs5KrBKBqREDj88yaKgNyMY9rU5FQparS3ffqPLmdWHwwnuHhPI1rSiZBouEfUy5j3MXAhIgDKKQzuEO4bgSuQVDlGU6BFlrX1SLTf2sQ5HaGUJ8/ow==";
        // The key is converted to an RSAPrivateKey before decryption, and decryptByPrivateKey
        // reads its input as hex text, so the Base64 text is turned into hex first.
        String decryptStringSecond = RsaUtil.decryptByPrivateKey(RsaUtil.bytesToHex(Base64.decode(decryptedMai, Base64.DEFAULT)), KeyFormatter.toPrivateKey(CryptoUtil.o().getPrivateKey()));
        System.out.println("RSA解密后-------->>>>" + decryptStringSecond);
        System.out.println("RSA解密时间为---------->>>>" + (System.currentTimeMillis() - start_time));
        System.out.println("<<<<---------------------------------------->>>>");
    }
}
