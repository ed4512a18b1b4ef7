/*
 * Builds an initialization vector one cipher block long. It first fills a block with SecureRandom
 * bytes, then fills a buffer twice the block size from the key's characters and copies that
 * buffer's second half over the block.
 */
package unnamed;

import android.text.TextUtils;

import java.security.SecureRandom;

import javax.crypto.Cipher;

public class CipherIvUtils {

    /**
     * 随机向量
     */
    public static byte[] buildIv(Cipher encryptCipher, String randomKey) {
        SecureRandom random = new SecureRandom();
        int blockSize = encryptCipher.getBlockSize();
        // TextUtils.isEmpty also covers null, and the replacement text is never empty, so the
        // modulo below never divides by zero.
        if (TextUtils.isEmpty(randomKey)) {
            randomKey = Double.toString(random.nextDouble());
        }
        int halfSize = blockSize * 2;
        byte[] kiv = new byte[halfSize];
        byte[] iv = new byte[blockSize];
        random.nextBytes(iv);

        for (int i = 1; i < halfSize; ++i) {
            // Keeps the low seven bits of the key's code point at i modulo its length, so short
            // keys repeat; e.g. a 3-character key repeats every 3 positions.
            kiv[i] = (byte) (randomKey.codePointAt(i % randomKey.length()) & 0x007F);
            if (i >= blockSize) {
                kiv[i] = (byte) (kiv[i] & kiv[0]);
            }
        }
        System.arraycopy(kiv, blockSize, iv, 0, blockSize);
        return iv;
    }


}
