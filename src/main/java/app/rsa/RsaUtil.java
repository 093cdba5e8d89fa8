/*
 * Converts text to and from RSA ciphertext written as uppercase hex, using PKCS#1 v1.5 padding and
 * a new Cipher for each block, so the class holds no shared state. To encrypt, the text is cut
 * into chunks of whole code points that fit the modulus size minus 11, and each encrypted block's
 * hex is appended. To decrypt, the hex is turned back into bytes, cut into modulus-sized blocks,
 * and each decrypted block is decoded and joined. Keys come from Base64 text, either passed as a
 * string or read from a stream with the '-' marker lines left out.
 */
package app.rsa;

import android.util.Base64;

import com.netease.libs.yxsecurity.encrypt.ras.RsaException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

public class RsaUtil {

    public static final String ALGORITHM = "RSA";
    public static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * Reads wLen ASCII hex characters two at a time, high nibble first, into wLen/2 bytes, so an
     * even count is expected. For example, "1F" gives (1 << 4) + 15 = 0x1F.
     */
    public static byte[] hexToBytes(byte[] hexB, int wLen) {
        byte[] ret = new byte[(wLen / 2)];
        int i = 0;
        for (int j = 0; j < (wLen + 1) / 2; j++) {
            ret[j] = hexCharToValue(hexB[i]);
            if (i + 1 >= wLen) {
                ret[j] = (byte) (ret[j] << 4);
            } else {
                i++;
                ret[j] = (byte) ((ret[j] << 4) + hexCharToValue(hexB[i]));
            }
            i++;
        }
        return ret;
    }

    @Deprecated
    public static String bytesToHex(byte[] bytes) {
        char[] hexArray = new char[(bytes.length * 2)];
        for (int j = 0; j < bytes.length; j++) {
            // Masking with 255 removes sign extension, so negative bytes map to 0..255 before they
            // are split into nibbles.
            int v = bytes[j] & 255;
            int hex = (char) (v >> 4);
            int i = j * 2;
            hexArray[i] = (char) (hex > 9 ? (hex + 65) - 10 : hex + 48);
            hex = (char) (v & 15);
            hexArray[i + 1] = (char) (hex > 9 ? (hex + 65) - 10 : hex + 48);
        }
        return new String(hexArray);
    }

    /**
     * Reverses encryptByPublicKey: the hex text becomes raw bytes, is cut into modulus-sized
     * blocks, and each block is decrypted and decoded on its own. Because encryption cut the
     * plaintext on whole code points, decoding each block separately does not split a character.
     */
    public static String decryptByPrivateKey(String content, RSAPrivateKey privateKey) throws Exception {
        try {
            // For a 2048-bit modulus this is 256, the size of each encrypted block, which is 512
            // hex characters.
            int byteLen = privateKey.getModulus().bitLength() / 8;
            byte[] contentBytes = content.getBytes();
            byte[] decryptedData = hexToBytes(contentBytes, contentBytes.length);
            StringBuilder sb = new StringBuilder();
            for (byte[] arrDecrypt : splitBytes(decryptedData, byteLen)) {
                sb.append(new String(decryptBlockWithPrivateKey(arrDecrypt, privateKey)));
            }
            return sb.toString();
        } catch (IndexOutOfBoundsException iobe) {
            throw new RsaException("私钥被篡改", iobe);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RsaException("私钥解密出错", e);
        }

    }

    /**
     * doFinal removes the PKCS#1 padding, so the result holds at most the modulus bytes minus 11.
     */
    public static byte[] decryptBlockWithPrivateKey(byte[] ciphertext, RSAPrivateKey privateKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        return cipher.doFinal(ciphertext);
    }

    /**
     * Mirrors decryptByPrivateKey for data from encryptByPrivateKey. It has no try block, so
     * failures reach the caller without being wrapped.
     */
    public static String decryptByPublicKey(String content, RSAPublicKey publicKey) throws Exception {
        int byteLen = publicKey.getModulus().bitLength() / 8;
        byte[] contentBytes = content.getBytes();
        byte[] decryptedData = hexToBytes(contentBytes, contentBytes.length);
        StringBuilder sb = new StringBuilder();
        for (byte[] arrDecrypt : splitBytes(decryptedData, byteLen)) {
            sb.append(new String(decryptBlockWithPublicKey(arrDecrypt, publicKey)));
        }
        return sb.toString();
    }

    public static byte[] decryptBlockWithPublicKey(byte[] ciphertext, RSAPublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        return cipher.doFinal(ciphertext);
    }

    public static String encryptByPrivateKey(String content, RSAPrivateKey rsaPrivateKey) throws Exception {
        // A 2048-bit key allows 256 - 11 = 245 per chunk. The limit is applied to the encoded
        // byte count of each chunk.
        int maxLength = (rsaPrivateKey.getModulus().bitLength() / 8) - 11;
        StringBuilder encryptedHexStr = new StringBuilder();
        // Each chunk encrypts to one modulus-sized block, so the hex output grows by twice the
        // modulus byte count per chunk, which is the block size the decrypt methods split on.
        for (String arr : splitByByteLength(content, maxLength)) {
            encryptedHexStr.append(bytesToHex(encryptBlockWithPrivateKey(arr.getBytes(), rsaPrivateKey)));
        }
        return encryptedHexStr.toString();
    }

    public static byte[] encryptBlockWithPrivateKey(byte[] plaintext, RSAPrivateKey privateKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, privateKey);
        return cipher.doFinal(plaintext);
    }

    public static String encryptByPublicKey(String content, RSAPublicKey rsaPublicKey) throws Exception {
        try {
            int maxLength = (rsaPublicKey.getModulus().bitLength() / 8) - 11;
            StringBuilder encryptedHexStr = new StringBuilder();
            for (String arr : splitByByteLength(content, maxLength)) {
                encryptedHexStr.append(bytesToHex(encryptBlockWithPublicKey(arr.getBytes(), rsaPublicKey)));
            }
            return encryptedHexStr.toString();
        } catch (IndexOutOfBoundsException iobe) {
            throw new RsaException("公钥被篡改", iobe);
        } catch (Exception e) {
            throw new RsaException("公钥加密出错", e);
        }

    }

    public static byte[] encryptBlockWithPublicKey(byte[] plaintext, RSAPublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(plaintext);
    }

    public static RSAPrivateKey readPrivateKey(InputStream privateKeyStream) throws Exception {
        try {
            // If the stream is null, the InputStreamReader constructor throws
            // NullPointerException, which the second catch handles.
            BufferedReader br = new BufferedReader(new InputStreamReader(privateKeyStream));
            StringBuilder base64code = new StringBuilder();
            while (true) {
                String line = br.readLine();
                if (line == null) {
                    return parsePrivateKey(base64code.toString());
                }
                // Lines starting with '-', such as PEM BEGIN and END markers, are skipped, and the
                // other lines are joined with '\r'. An empty line makes charAt throw, and the last
                // catch wraps that exception.
                if (line.charAt(0) != '-') {
                    base64code.append(line).append('\r');
                }
            }
        } catch (IOException e) {
            throw new RsaException("私钥数据读取错误", e);
        } catch (NullPointerException e) {
            throw new RsaException("私钥输入流为空", e);
        } catch (Exception e2) {
            throw new RsaException("其他错误", e2);
        }
    }

    public static RSAPrivateKey parsePrivateKey(String privateKeyBase64) throws Exception {
        try {
            // The decoded bytes are parsed as a PKCS#8 key by the RSA KeyFactory, so the cast to
            // RSAPrivateKey matches what that factory returns.
            PrivateKey privateKey = KeyFactory.getInstance(ALGORITHM).generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKeyBase64, Base64.DEFAULT)));
            return (RSAPrivateKey) privateKey;
        } catch (NoSuchAlgorithmException e) {
            throw new RsaException("无此算法", e);
        } catch (InvalidKeySpecException e2) {
            throw new RsaException("私钥非法", e2);
        } catch (NullPointerException e3) {
            throw new RsaException("私钥数据为空", e3);
        } catch (Exception e4) {
            throw new RsaException("其他错误", e4);
        }
    }

    public static RSAPublicKey readPublicKey(InputStream publicKeyStream) throws Exception {
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(publicKeyStream));
            StringBuilder base64code = new StringBuilder();
            while (true) {
                String line = br.readLine();
                if (line == null) {
                    return parsePublicKey(base64code.toString());
                }
                // There is no catch-all here, so the StringIndexOutOfBoundsException from an empty
                // line reaches the caller unwrapped.
                if (line.charAt(0) != '-') {
                    base64code.append(line).append('\r');
                }
            }
        } catch (IOException e) {
            throw new RsaException("公钥数据流读取错误", e);
        } catch (NullPointerException e) {
            throw new RsaException("公钥输入流为空", e);
        }
    }

    public static RSAPublicKey parsePublicKey(String publicKeyBase64) throws Exception {
        try {
            // The decoded bytes are parsed as an X.509 SubjectPublicKeyInfo structure.
            PublicKey publicKey = KeyFactory.getInstance(ALGORITHM).generatePublic(new X509EncodedKeySpec(Base64.decode(publicKeyBase64, Base64.DEFAULT)));
            return (RSAPublicKey) publicKey;
        } catch (NoSuchAlgorithmException e) {
            throw new RsaException("无此算法", e);
        } catch (InvalidKeySpecException e2) {
            throw new RsaException("公钥非法", e2);
        } catch (NullPointerException e3) {
            throw new RsaException("公钥数据为空", e3);
        }
    }

    @Deprecated
    public static byte[][] splitBytes(byte[] bytes, int maxLength) {
        int integerNum = bytes.length / maxLength;
        int remainder = bytes.length % maxLength;
        byte[][] blocks = new byte[(integerNum + (remainder == 0 ? 0 : 1))][];
        for (int i = 0; i < blocks.length; i++) {
            byte[] newArray = new byte[maxLength];
            if (i == blocks.length - 1 && remainder != 0) {
                System.arraycopy(bytes, i * maxLength, newArray, 0, remainder);
            } else {
                System.arraycopy(bytes, i * maxLength, newArray, 0, maxLength);
            }
            blocks[i] = newArray;
        }
        return blocks;
    }

    @Deprecated
    public static String[] splitString(String content, int maxLength) {
        int integerNum = content.length() / maxLength;
        int remainder = content.length() % maxLength;
        String[] blocks = new String[(integerNum + (remainder == 0 ? 0 : 1))];
        for (int i = 0; i < blocks.length; i++) {
            String str;
            if (i != blocks.length - 1 || remainder == 0) {
                str = content.substring(maxLength * i, (maxLength * i) + maxLength);
            } else {
                str = content.substring(maxLength * i, (maxLength * i) + remainder);
            }
            blocks[i] = str;
        }
        return blocks;
    }

    /**
     * Builds chunks whose encoded size in the default charset stays within maxBytes. With UTF-8
     * and a limit of 245, 3-byte characters give 81 per chunk, because the 82nd would reach 246.
     * Empty text gives an empty array.
     */
    private static String[] splitByByteLength(String content, int maxBytes) {
        List<String> blocks = new ArrayList<>();
        int start = 0;
        int bytes = 0;
        for (int i = 0; i < content.length(); ) {
            // Stepping by whole code points keeps surrogate pairs in the same chunk.
            int next = i + Character.charCount(content.codePointAt(i));
            int len = content.substring(i, next).getBytes().length;
            // The i > start test means a chunk is never empty: a single code point that is larger
            // than maxBytes still becomes a chunk of its own.
            if (bytes + len > maxBytes && i > start) {
                blocks.add(content.substring(start, i));
                start = i;
                bytes = 0;
            }
            bytes += len;
            i = next;
        }
        // The loop closes a chunk only when the next character overflows, so the last chunk is
        // added here.
        if (start < content.length()) {
            blocks.add(content.substring(start));
        }
        return blocks.toArray(new String[0]);
    }

    /**
     * Maps ASCII '0'-'9', 'A'-'F' and 'a'-'f' to 0..15. For example, 'c' (99) gives 99 - 97 + 10 =
     * 12.
     */
    public static byte hexCharToValue(byte hexC) {
        if (hexC >= 48 && hexC <= 57) {
            hexC = (byte) (hexC - 48);
        } else if (hexC >= 65 && hexC <= 70) {
            hexC = (byte) ((hexC - 65) + 10);
        } else if (hexC >= 97 && hexC <= 102) {
            hexC = (byte) ((hexC - 97) + 10);
        } else {
            // Non-hex characters are treated like digits
            hexC = (byte) (hexC - 48);
        }
        return hexC;
    }

    public static String getPrivateKeyBase64() {
        return "YOUR_PRIVATE_KEY_BASE64";
    }
}
