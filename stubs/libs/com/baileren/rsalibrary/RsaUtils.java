// Stand-in for rsalibrary's com.baileren.rsalibrary.RsaUtils (library not served); written from the app's callers.
package com.baileren.rsalibrary;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA public-key encryption (RSA/ECB/PKCS1Padding) with keys given as Base64 text.
 */
public final class RsaUtils {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    private RsaUtils() {
    }

    /**
     * Reads an RSA public key from Base64 X.509 (SubjectPublicKeyInfo) text; PEM header and
     * footer lines and white space are allowed.
     *
     * @throws Exception when the text is not such a key
     */
    public static PublicKey loadPublicKey(String publicKey) throws Exception {
        if (publicKey == null) {
            throw new IllegalArgumentException("public key is null");
        }
        String body = publicKey.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        byte[] der = Base64.decode(body, Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
    }

    /**
     * Encrypts the data with the public key. Data longer than one RSA block is encrypted block
     * by block and the cipher blocks are joined in order.
     *
     * @throws IllegalStateException when the key cannot encrypt
     */
    public static byte[] encrypt(byte[] data, PublicKey publicKey) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            int keyBytes = publicKey instanceof RSAPublicKey
                    ? (((RSAPublicKey) publicKey).getModulus().bitLength() + 7) / 8 : 128;
            int block = keyBytes - 11;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < data.length || offset == 0; offset += block) {
                int length = Math.min(block, data.length - offset);
                out.write(cipher.doFinal(data, offset, length));
                if (data.length == 0) {
                    break;
                }
            }
            return out.toByteArray();
        } catch (GeneralSecurityException | java.io.IOException e) {
            throw new IllegalStateException("RSA encryption failed", e);
        }
    }
}
