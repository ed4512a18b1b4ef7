/*
 * AES in CBC mode with PKCS5 padding. encrypt and decrypt each build a fresh Cipher through
 * createCipher with the caller's key and the class's fixed iv, then run doFinal over the whole
 * array. Because both directions share that iv, data decrypts with the same key used to encrypt
 * it. Failures surface as the checked JCE exceptions.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipherUtil {
    /**
     * Sixteen bytes, matching the AES block size that CBC requires for the IV.
     */
    public static final byte[] iv = new byte[]{100, 23, 84, 114, 72, 0, 4, 97, 73, 97, 2, 52, 84, 102, 18, 32};

    public static Cipher createCipher(byte[] key, int mode)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        // The key length picks the AES variant (16, 24 or 32 bytes); other lengths make init throw
        // InvalidKeyException.
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, secretKeySpec, ivParameterSpec);
        return cipher;
    }

    public static byte[] decrypt(byte[] key, byte[] encrypted)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = createCipher(key, Cipher.DECRYPT_MODE);
        // Ciphertext whose length is not a multiple of 16 throws IllegalBlockSizeException, and a
        // wrong key usually ends in BadPaddingException.
        return cipher.doFinal(encrypted);
    }

    public static byte[] encrypt(byte[] key, byte[] plain)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = createCipher(key, Cipher.ENCRYPT_MODE);
        // Padding always adds between 1 and 16 bytes, so a 16-byte input yields 32 bytes and a
        // 20-byte input yields 32.
        return cipher.doFinal(plain);
    }

}
