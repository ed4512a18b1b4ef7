/*
 * Encrypts bytes with a Base64-given, X.509-encoded RSA public key using PKCS#1 v1.5 padding.
 * Input is split into chunks small enough for one RSA operation each, and the joined ciphertext is
 * returned as Base64. Failures go to PayResultHandler, and the method then returns null.
 */
package unnamed;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public final class  RsaEncryptor2 {
    public static String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    public static int KEY_SIZE_BITS = 2048;

    public static int KEY_SIZE_BYTES = KEY_SIZE_BITS / 8;

    public static int PADDING_SIZE = 11;

    /**
     * PKCS#1 v1.5 padding needs 11 bytes, so a 2048-bit (256-byte) key carries at most 245
     * plaintext bytes per block.
     */
    public static int MAX_BLOCK_SIZE = KEY_SIZE_BYTES - PADDING_SIZE;

    public static String encrypt(String publicKey, byte[] text) {
        // Ceiling division: 500 bytes gives 2 full blocks plus a 10-byte remainder, so 3 blocks
        // and a 768-byte output buffer.
        int blocks = text.length / MAX_BLOCK_SIZE;
        if (text.length % MAX_BLOCK_SIZE != 0) {
            blocks++;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(blocks * KEY_SIZE_BYTES);

        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(TRANSFORMATION);
            byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);

            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);

            KeyFactory factory = KeyFactory.getInstance("RSA");
            PublicKey key = factory.generatePublic(keySpec);

            // encrypt the data block by block
            cipher.init(Cipher.ENCRYPT_MODE, key);
            for (int i = 0; i < text.length; i += MAX_BLOCK_SIZE) {
                int thisBlockSize = text.length - i > MAX_BLOCK_SIZE ? MAX_BLOCK_SIZE : text.length - i;
                // Each chunk is a separate RSA operation; with a 2048-bit key, each one adds 256
                // ciphertext bytes.
                byte[] encryptedBlock = cipher.doFinal(text, i, thisBlockSize);

                baos.write(encryptedBlock);
            }

            byte[] encryptedText = baos.toByteArray();

            return Base64.encodeToString(encryptedText, Base64.DEFAULT);

        } catch (Exception e) {
            e.printStackTrace();
            PayResultHandler.getInstance().handleError(e);
        } finally {
            try {
                baos.close();
            } catch (IOException e) {
                PayResultHandler.getInstance().handleError(e);
                e.printStackTrace();
            }
        }

        return null;
    }


}
