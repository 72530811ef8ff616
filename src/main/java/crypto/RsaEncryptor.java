/*
 * Encrypts text with an RSA public key parsed from a string. setPublicKey, called directly or
 * through encryptWithKey, must run before encrypt, which turns the text's default-charset bytes
 * into ciphertext and formats them with the inherited encode.
 */
package crypto;

import com.baileren.rsalibrary.RsaBase;
import com.baileren.rsalibrary.RsaUtils;

import java.security.PublicKey;

public class RsaEncryptor extends RsaBase {
    private PublicKey publicKey;

    public String encrypt(String content) {
        if (this.publicKey == null) {
            throw new NullPointerException("PublicKey is null, please init it first");
        }

        byte[] encryptedData = RsaUtils.encrypt(content.getBytes(), publicKey);
        return encode(encryptedData);
    }

    /**
     * 初始化公钥，并加密数据
     */
    public String encryptWithKey(String publicKey, String content) {
        setPublicKey(publicKey);
        return encrypt(content);
    }

    /**
     * 初始化公钥
     */
    public void setPublicKey(String publicKey) {
        try {
            this.publicKey = RsaUtils.loadPublicKey(publicKey);
        } catch (Exception e) {
            // A failed parse also clears any earlier key, so the next encrypt throws.
            this.publicKey = null;
            e.printStackTrace();
        }
    }
}
