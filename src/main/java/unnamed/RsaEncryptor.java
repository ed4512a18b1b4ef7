/*
 * Encrypts a byte array in a single doFinal call, using a fixed RSA public key with PKCS#1 v1.5
 * padding. On every call, the key text is Base64-decoded and parsed as an X.509 encoded public
 * key.
 */
package unnamed;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RsaEncryptor {

    public static final Map<String, CachedKey> keyCache = new HashMap<>();

    public static byte[] encrypt(byte[] sourceData) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String rsa_public_key = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA84624QluMte2OQf27WRmq4q3nVjVCQX0o+2lZm3ktKHG2PZf5AjxjZiCuNjqfWSo1gJDsyJZC4FSubhhjDSXrPcJRKS6lXt5DKuhABWWqgkUhcJX3/loigHG4Abyi/+b0NkKPaqTbJ64j9jylyXvO6fj1TMmOw+5zJ/6rV0FMVHosyTUX0zTCt6T5OooGiSt+wCvxlj1IT6vqJ4k8EyM6zYhPzQMK7xZniUyYfdl4OeS9NMT1wW62scuEQ5y2VVeHxFSeauGw9CaQLMIjZl2yj87N8gEtsRj5+hQWmG2kEQOZMv9jRwLGpsH0JoBdJwiThf0fYdB3T1jtgL5eyUnewIDAQAB";
        // Decoding and key parsing run before the input is checked, so a bad key throws even for
        // null input.
        byte[] encodedKey = Base64.decode(rsa_public_key, Base64.NO_WRAP);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(encodedKey);
        KeyFactory factory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = factory.generatePublic(keySpec);

        byte[] encryptedBytes = null;
        // Null or empty input returns null and no cipher is created. Because one doFinal covers
        // the whole array, the input must fit a single RSA block: the modulus size minus 11 bytes
        // for PKCS#1 padding. Longer data makes the cipher throw instead of being split.
        if (sourceData != null && sourceData.length != 0) {
            Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            encryptedBytes = cipher.doFinal(sourceData);
        }
        return encryptedBytes;
    }

    public static class CachedKey {
        public byte[] key;
    }

}
