/*
 * Turns Base64 ciphertext into plain text with a Base64-encoded DES key. createDesKey builds the
 * SecretKey, and decrypt uses it to run the cipher and decode the result as text. Every failure
 * reaches the caller as a checked exception.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES decryption of Base64 encoded text with a Base64 encoded key.
 */
public  abstract  class DesCrypto {

    public static  String decrypt(String src, String sKey) throws InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // With only "DES" given, the provider picks its default mode and padding.
        Cipher deCipher = Cipher.getInstance("DES");
        deCipher.init(Cipher.DECRYPT_MODE, createDesKey(sKey));
        byte[] desBytes = deCipher.doFinal(Base64.decode(src,      Base64.DEFAULT));
        // The bytes are read with the platform's default charset, and trim removes leading and
        // trailing characters up to U+0020.
        return new String(desBytes, Charset.defaultCharset()).trim();
    }

    public static Key createDesKey(String sKey) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException {
        // DESKeySpec takes the first 8 decoded key bytes and throws InvalidKeyException when fewer
        // than 8 are present.
        DESKeySpec desKeySpec   = new DESKeySpec(Base64.decode(sKey,     Base64.DEFAULT));
        SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
        return factory.generateSecret(desKeySpec);
    }

}
