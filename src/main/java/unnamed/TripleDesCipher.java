/*
 * Encrypts and decrypts with Triple DES in CBC mode with PKCS5 padding, using an IV that
 * CipherIvUtils builds from the given string. The string methods wrap the byte methods, adding
 * Base642 encoding of the ciphertext and default-charset conversion of the text. Every method
 * returns null on any exception, which includes null arguments, an unaccepted key length and a
 * padding failure.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class TripleDesCipher {


    public static String TRANSFORMATION = "DESede/CBC/PKCS5Padding";

    public static String decryptToString(String key, String cipherText, String fixedIv){
        String decryptString = null;
        try {
            byte[] decodeBytes = Base642.decode(cipherText);
            byte[] decryptBytes = decryptBytes(key, decodeBytes, fixedIv);
            // Decodes the plaintext with the default charset, which matches the
            // clearText.getBytes() call in encryptToString.
            decryptString = new String(decryptBytes);
        } catch (Exception e) {
        }
        return decryptString;
    }

    public static byte[] decryptBytes(String key,byte[] cipherText,String fixedIv){
        byte[] decryptData = null;
        try {
            // The key string's default-charset bytes are used directly as the DESede key; if the
            // provider rejects their length, init throws and the method returns null.
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "DESede");
            Cipher decryptCipher = Cipher.getInstance(TRANSFORMATION);
            // The IV is derived from the cipher and fixedIv, so decryption must receive the same
            // fixedIv that encryption used.
            byte[] iv = CipherIvUtils.buildIv(decryptCipher, fixedIv);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            decryptCipher.init(Cipher.DECRYPT_MODE, secretKeySpec,ivParameterSpec);
            decryptData = decryptCipher.doFinal(cipherText);
        } catch (Exception e) {
        }
        return decryptData;
    }


    public static String encryptToString(String key,String clearText,String fixedIv){
        String encryptString = null;
        try {
            byte[] encryptBytes = encryptBytes(key, clearText.getBytes(), fixedIv);
            encryptString = Base642.encode(encryptBytes);
        } catch (Exception e) {
        }

        return encryptString;
    }
    public static byte[] encryptBytes(String key,byte[] clearText,String fixedIv){
        byte[] cipherText = null;
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "DESede");
            Cipher encryptCipher = Cipher.getInstance(TRANSFORMATION);
            byte[] iv = CipherIvUtils.buildIv(encryptCipher, fixedIv);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            encryptCipher.init(Cipher.ENCRYPT_MODE, secretKeySpec,ivParameterSpec);
            cipherText = encryptCipher.doFinal(clearText);
        } catch (Exception e) {
        }
        return cipherText;
    }
}
