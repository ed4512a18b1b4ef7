/*
 * Encrypts and decrypts strings with AES in CBC mode under a key derived from a password by
 * PBKDF2, and exchanges the result as uppercase hex. encrypt takes a key spec with a new 16-byte
 * salt from newKeySpec, aesEncrypt puts that salt in front of the cipher text, and toHex renders
 * the result. decrypt reverses this with hexToBytes and aesDecrypt, which rebuild the key from the
 * password and the leading 16 bytes. Both directions use the IV from getIvBytes and the same
 * derivation settings, and the public entry points return null instead of throwing.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipherUtil2 {
    public static String keySeed = "idnjfhncnsfuobcnt847y929o449u474w7j3h22aoddc98euk#%&&)*&^%#";

    /**
     * Takes every fourth character from index 0 and stops before the last index; for "abcdefghi"
     * (length 9) the loop visits 0 and 4 and returns "ae".
     */
    public static String sampleKeyChars() {
        String Orgin_key = new String();
        for (int i = 0; i < keySeed.length() - 1; i += 4) {
            Orgin_key += keySeed.charAt(i);
        }
        return Orgin_key;
    }

    /**
     * The text becomes bytes in the platform default charset, and decrypt decodes in the same
     * default, so a round trip relies on both sides sharing it; any failure gives null.
     */
    public static String encrypt(String password, String TextInput) {
        try {
            return toHex(aesEncrypt(newKeySpec(password), TextInput.getBytes(), getIvBytes()));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A null input gives an empty string; each byte becomes exactly two uppercase digits, so {10,
     * -1} gives "0AFF".
     */
    public static String toHex(byte[] buf) {
        if (buf == null) {
            return "";
        }
        StringBuffer result = new StringBuffer(buf.length * 2);
        for (int i = 0; i < buf.length; i++) {
            appendHexByte(result, buf[i]);
        }
        return result.toString();
    }

    /**
     * On failure this prints the trace and returns null, and encrypt and decrypt then fail inside
     * their try blocks and return null.
     */
    public static byte[] getIvBytes() {
        try {
            StringBuilder ivChars = new StringBuilder();
            String str = "AsAgAtA5A6AdAgABABACADAfAsAdAfAsAgAaAgA3A5A6=8=0";
            // Every second character forms the Base64 text of the IV.
            for (int i = 0; i < 48; i += 2) {
                ivChars.append(str.charAt(i));
            }
            return Base64Helper.decode(ivChars.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void appendHexByte(StringBuffer out, byte b) {
        // The mask after the shift removes sign extension: for b = -1 the shift still gives -1,
        // and & 15 turns it into 15, which is 'F'.
        out.append("0123456789ABCDEF".charAt((b >> 4) & 15));
        out.append("0123456789ABCDEF".charAt(b & 15));
    }

    public static byte[] aesEncrypt(PBEKeySpec password, byte[] plainText, byte[] iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException {
        SecretKey key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(password);
        byte[] raw = key.getEncoded();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(1, skeySpec, new IvParameterSpec(iv));
        byte[] salt = password.getSalt();
        // Output is the salt followed by the cipher text.
        ByteBuffer cipherText = ByteBuffer.allocate(salt.length + cipher.getOutputSize(plainText.length));
        cipherText.put(salt);
        // With PKCS5 padding, a 20-byte input becomes 32 bytes, so the buffer holds 16 salt bytes
        // plus 32; doFinal writes after the salt because put already advanced the position.
        cipher.doFinal(ByteBuffer.wrap(plainText), cipherText);
        return cipherText.array();
    }

    public static byte[] hexToBytes(String str) {
        byte[] bArr = new byte[(str.length() / 2)];
        for (int i = 0; i < bArr.length; i++) {
            // Each character pair is parsed in base 16 and narrowed, so "FF" gives 255 and then
            // -1; an odd length drops the last character, and a non-hex pair throws
            // NumberFormatException.
            bArr[i] = Integer.valueOf(str.substring(i * 2, (i * 2) + 2), 16).byteValue();
        }
        return bArr;
    }

    public static String decrypt(String oringal_key, String content) {
        try {
            byte[] resultBytes = aesDecrypt(newKeySpec(oringal_key), hexToBytes(content), getIvBytes());
            // aesDecrypt returns null for input of 16 bytes or fewer; throwing here sends that
            // case to the same null result as any other failure.
            if (resultBytes == null) {
                throw new Exception();
            }
            String result = new String(resultBytes);
            if (StringUtils3.isPrintableAscii(result)) {
                return result;
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public static PBEKeySpec newKeySpec(String password) throws UnsupportedEncodingException, ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // The class is named by a Base64 string and built with its no-argument constructor; its
        // public nextBytes(byte[]) fills the 16-byte salt.
        Class<?> random = Class.forName(new String(Base64Helper.decode("amF2YS5zZWN1cml0eS5TZWN1cmVSYW5kb20=")));
        Object obj = random.newInstance();
        byte[] bytes = new byte[16];
        Method m = random.getMethod("nextBytes", new Class[]{bytes.getClass()});
        m.setAccessible(true);
        m.invoke(obj, new Object[]{bytes});
        // aesDecrypt repeats 10 iterations and 128 bits, so changing them on one side only means
        // older cipher texts no longer decrypt.
        PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), bytes, 10, 128);
        return keySpec;
    }

    public static byte[] aesDecrypt(PBEKeySpec password, byte[] cipherText, byte[] iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (cipherText.length <= 16) {
            return null;
        }
        byte[] saltBytes = Arrays.copyOf(cipherText, 16);
        // Only the password comes from the given spec; its salt is replaced by the 16 bytes stored
        // at the front of the input.
        KeySpec keySpec = new PBEKeySpec(password.getPassword(), saltBytes, 10, 128);
        SecretKey key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(keySpec);
        byte[] raw = key.getEncoded();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(2, skeySpec, new IvParameterSpec(iv));
        // Mode 2 is Cipher.DECRYPT_MODE; for a 48-byte input, bytes 0 to 15 are salt and the
        // remaining 32 are decrypted.
        return cipher.doFinal(cipherText, 16, cipherText.length - 16);
    }
}
