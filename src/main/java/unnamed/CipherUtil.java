package unnamed;

import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Builds AES ciphers in CBC or GCM mode. Failures are logged and turned into null, -1 or an empty
 * array, except in doFinalIntoBuffer, which rethrows crypto errors.
 */
public class CipherUtil {

    public final static String TAG = "CipherUtil";
    public static final String TRANSFORMATION_GCM = "AES/GCM/NoPadding";
    public static final String TRANSFORMATION_CBC = "AES/CBC/PKCS5Padding";
    public static final String ALGORITHM_AES = "AES";
    public static final int AES_KEY_LENGTH = 16;
    public static final String EMPTY = "";
    public static final int GCM_IV_LENGTH = 12;
    public static final int CBC_IV_LENGTH = 16;

    /**
     * get cipher output size
     *
     * @param cipher Cipher object
     * @param data   data bytes
     * @return output size
     */
    public static int getOutputSize(Cipher cipher, byte[] data) {
        // -1 means a null argument, which includes a null cipher coming from a failed getter.
        if (null == cipher || null == data) {
            return -1;
        }
        return cipher.getOutputSize(data.length);
    }

    /**
     * get cbc cipher
     *
     * @param key    encrypt key
     * @param iv     iv byte
     * @param opMode {@link Cipher}
     * @return cipher
     */
    public static Cipher getCbcCipher(byte[] key, byte[] iv, int opMode) {
        // A null IV or one shorter than 16 bytes returns null before any cipher is built.
        if (null == iv || iv.length < CBC_IV_LENGTH) {
            Logger8.e(TAG, "cbc iv param is not right");
            return null;
        }
        return getCipher(key, iv, opMode, TRANSFORMATION_CBC);
    }

    /**
     * get gcm cipher
     *
     * @param key    encrypt key
     * @param iv     iv byte
     * @param opMode {@link Cipher}
     * @return cipher
     */
    public static Cipher getGcmCipher(byte[] key, byte[] iv, int opMode) {
        if (null == iv || iv.length < GCM_IV_LENGTH) {
            Logger8.e(TAG, "gcm iv param is not right");
            return null;
        }
        return getCipher(key, iv, opMode, TRANSFORMATION_GCM);
    }

    /**
     * Builds an AES cipher; GCM transformations get a GCM spec, all others an {@link IvParameterSpec}.
     */
    public static Cipher getCipher(byte[] key, byte[] iv, int opmode, String transformation) {
        Cipher cipher;
        // Every mode, CBC included, needs a key of at least 16 bytes and GcmSupport.isSupported().
        if (null == key || key.length < AES_KEY_LENGTH || !GcmSupport.isSupported()) {
            Logger8.e(TAG, "gcm encrypt param is not right");
            return null;
        }
        try {
            // The key length picks the AES variant: 16, 24 or 32 bytes. Any other length fails in
            // init and returns null.
            SecretKeySpec secretKey = new SecretKeySpec(key, ALGORITHM_AES);
            cipher = Cipher.getInstance(transformation);
            AlgorithmParameterSpec algorithmParameterSpec;
            // Exact string match, so only "AES/GCM/NoPadding" gets the GCM spec.
            if (TRANSFORMATION_GCM.equals(transformation)) {
                algorithmParameterSpec = GcmSupport.createGcmSpec(iv);
            } else {
                algorithmParameterSpec = new IvParameterSpec(iv);
            }
            cipher.init(opmode, secretKey, algorithmParameterSpec);
            return cipher;
        } catch (GeneralSecurityException e) {
            Logger8.e(TAG, "GCM encrypt data error" + e.getMessage());
        }
        return null;
    }

    /**
     * get cbc encrypt cipher
     *
     * @param key encrypt key
     * @return cipher
     */
    public static Cipher getEncryptCbcCipher(byte[] key) {
        // Draws a fresh random 16-byte IV on every call. To decrypt, read it back with
        // cipher.getIV().
        return getEncryptCbcCipher(key, RandomBytes.generate(CBC_IV_LENGTH));
    }

    /**
     * get cbc encrypt cipher
     *
     * @param key encrypt key
     * @param iv  iv byte
     * @return cipher
     */
    public static Cipher getEncryptCbcCipher(byte[] key, byte[] iv) {
        return getCbcCipher(key, iv, Cipher.ENCRYPT_MODE);
    }

    /**
     * get cbc decrypt cipher
     *
     * @param key    encrypt key
     * @param cipher cbc cipher
     * @return cipher
     */
    public static Cipher getDecryptCbcCipher(byte[] key, Cipher cipher) {
        // cipher must be non-null. Its IV is reused for decryption.
        return getDecryptCbcCipher(key, cipher.getIV());
    }

    /**
     * get cbc decrypt cipher
     *
     * @param key encrypt key
     * @param iv  decrypt iv
     * @return cipher
     */
    public static Cipher getDecryptCbcCipher(byte[] key, byte[] iv) {
        return getCbcCipher(key, iv, Cipher.DECRYPT_MODE);
    }

    /**
     * get gcm encrypt cipher
     *
     * @param key encrypt key
     * @return cipher
     */
    public static Cipher getEncryptGcmCipher(byte[] key) {
        byte[] iv = RandomBytes.generate(GCM_IV_LENGTH);
        Logger8.d(TAG, "getEncryptCipher: iv is : " + HexUtils.toHexString(iv));
        return getEncryptGcmCipher(key, iv);
    }

    /**
     * get gcm encrypt cipher
     *
     * @param key encrypt key
     * @param iv  iv byte
     * @return cipher
     */
    public static Cipher getEncryptGcmCipher(byte[] key, byte[] iv) {
        return getGcmCipher(key, iv, Cipher.ENCRYPT_MODE);
    }

    /**
     * get gcm decrypt cipher
     *
     * @param key    encrypt key
     * @param cipher gcm cipher
     * @return cipher
     */
    public static Cipher getDecryptGcmCipher(byte[] key, Cipher cipher) {
        // cipher must be non-null. Its IV is reused for decryption.
        return getDecryptGcmCipher(key, cipher.getIV());
    }

    /**
     * get gcm decrypt cipher
     *
     * @param key encrypt key
     * @param iv  iv byte
     * @return cipher
     */
    public static Cipher getDecryptGcmCipher(byte[] key, byte[] iv) {
        return getGcmCipher(key, iv, Cipher.DECRYPT_MODE);
    }

    /**
     * get cipher output size in cbc model
     *
     * @param data data bytes
     * @param key  token secret
     * @return output size
     */
    public static int getCbcOutputSize(byte[] data, byte[] key) {
        // The IV value does not affect the size. It is random only so a cipher can be built. With
        // PKCS5 padding, 20 bytes gives 32 and 16 bytes gives 32, since full blocks gain a padding
        // block.
        return getCbcOutputSize(data, key, RandomBytes.generate(CBC_IV_LENGTH));
    }

    /**
     * get cipher output size in cbc model
     *
     * @param data data bytes
     * @param key  token secret
     * @param iv   iv byte
     * @return output size
     */
    public static int getCbcOutputSize(byte[] data, byte[] key, byte[] iv) {
        Cipher cipher = getEncryptCbcCipher(key, iv);
        return getOutputSize(cipher, data);
    }

    /**
     * get cipher output size in gcm mode
     *
     * @param data data bytes
     * @param key  token secret
     * @return output size
     */
    public static int getGcmOutputSize(byte[] data, byte[] key) {
        // The size includes the GCM authentication tag added to the input length.
        return getGcmOutputSize(data, key, RandomBytes.generate(GCM_IV_LENGTH));
    }

    /**
     * get cipher output size in gcm mode
     *
     * @param data data bytes
     * @param key  token secret
     * @param iv   iv byte
     * @return output size
     */
    public static int getGcmOutputSize(byte[] data, byte[] key, byte[] iv) {
        Cipher cipher = getEncryptGcmCipher(key, iv);
        return getOutputSize(cipher, data);
    }

    /**
     * write cipher final into byte buffer
     *
     * @param cipher       {@link Cipher} object
     * @param content      source data bytes
     * @param offset       source data offset
     * @param len          source data len
     * @param outBuf       receive the output byte array
     * @param outBufOffset the offset to start writing data into outBuf
     * @return the number of bytes stored in <code>outBuf</code>, or -1 if cipher or content is null
     * @throws BadPaddingException       {@link Cipher}
     * @throws IllegalBlockSizeException {@link Cipher}
     * @throws ShortBufferException      {@link Cipher}
     */
    @Deprecated
    public static int doFinalIntoBuffer(Cipher cipher, byte[] content, int offset,
                                        int len, byte[] outBuf, int outBufOffset) throws BadPaddingException,
            IllegalBlockSizeException, ShortBufferException {
        // -1 only for null cipher or content. Padding, block-size and buffer errors propagate to
        // the caller.
        if (cipher == null || content == null) {
            Logger8.e(TAG, "getEncryptCOntent: cipher is null or content is null");
            return -1;
        }
        return cipher.doFinal(content, offset, len, outBuf, outBufOffset);
    }

    /**
     * write cipher final into byte buffer
     *
     * @param cipherContext {@link Cipher}
     * @return the number of bytes stored in the output buffer, or -1 if cipherContext is null
     * @throws IllegalBlockSizeException {@link Cipher}
     * @throws ShortBufferException      {@link Cipher}
     * @throws BadPaddingException       {@link Cipher}
     */
    public static int doFinalFromParams(CipherContext cipherContext)
            throws IllegalBlockSizeException, ShortBufferException, BadPaddingException {
        if (null == cipherContext) {
            return -1;
        }
        return doFinalIntoBuffer(cipherContext.getCipher(), cipherContext.getIv(),
                cipherContext.getOffset(), cipherContext.getLength(), cipherContext.getKey(),
                cipherContext.getTagSize());
    }

    /**
     * write cipher final into byte buffer
     *
     * @param cipher  {@link Cipher} object
     * @param content source data bytes
     * @param output  receive the output byte array
     * @return the number of bytes stored in <code>output</code>, or -1 on failure
     */
    public static int doFinalWithOutput(
            Cipher cipher,
            byte[] content,
            byte[] output) {
        if (cipher == null || content == null) {
            Logger8.e(TAG, "getEncryptCOntent: cipher is null or content is null");
            return -1;
        }
        try {
            // output must hold at least getOutputSize(content.length) bytes. Otherwise
            // ShortBufferException gives -1, the same value as a null argument.
            return cipher.doFinal(content, 0, content.length, output);
        } catch (BadPaddingException e) {
            Logger8.e(TAG, "getContent: BadPaddingException");
        } catch (IllegalBlockSizeException e) {
            Logger8.e(TAG, "getContent: IllegalBlockSizeException");
        } catch (ShortBufferException e) {
            Logger8.e(TAG, "getContent: ShortBufferException");
        }
        return -1;
    }

    /**
     * write cipher final into byte
     *
     * @param cipher  {@link Cipher} object
     * @param content source data bytes
     * @return result bytes, or an empty array on failure
     */
    public static byte[] doFinalBytes(
            Cipher cipher,
            byte[] content) {
        if (cipher == null || content == null) {
            Logger8.e(TAG, "getEncryptCOntent: cipher is null or content is null");
            return new byte[]{};
        }
        try {
            // The same empty array comes back on failure, so callers cannot tell it apart from an
            // empty decryption.
            return cipher.doFinal(content, 0, content.length);
        } catch (BadPaddingException e) {
            Logger8.e(TAG, "getContent: BadPaddingException");
        } catch (IllegalBlockSizeException e) {
            Logger8.e(TAG, "getContent: IllegalBlockSizeException");
        }
        return new byte[]{};
    }

}
