/*
 * Encrypts a UTF-8 string with an RSA public key using PKCS1 padding. The input is split into
 * chunks and the encrypted chunks are concatenated.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtil {
    public static final String ALGORITHM = "RSA";

    /**
     * The key text is turned into bytes by Base642.decode and read as an X.509 public key encoding
     * for the given algorithm.
     */
    public static PublicKey loadPublicKey(String algorithm,String pk) throws NoSuchAlgorithmException, Exception {
        byte[] decodedKey = Base642.decode(pk);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decodedKey);
        KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
        return keyFactory.generatePublic(keySpec);
    }
    /**
     * Any exception is logged and makes the method return null rather than a partial result, since
     * enBytes is set only after the loop ends.
     */
    public static byte[] encrypt(String content,String pk) {
        ByteArrayOutputStream writer = null;
        byte [] enBytes=null;
        try {
            PublicKey publicKey = loadPublicKey(ALGORITHM,pk);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] data =content.getBytes("UTF-8");
            int blockSize = cipher.getBlockSize();
            int index = 0;
            writer=new ByteArrayOutputStream();
            while (index < data.length) {
                // Each chunk is at most blockSize bytes and the last takes what remains. Each
                // doFinal result is appended in order.
                int len = Math.min(blockSize, data.length - index);
                byte[] temp=cipher.doFinal(data, index, len);
                writer.write(temp);
                index += blockSize;
            }
            enBytes = writer.toByteArray();
        } catch (Exception e) {
            AppLogger.logError(e);
        }finally {
            if(writer!=null){
                try {
                    writer.close();
                } catch (IOException e) {
                    AppLogger.logError(e);
                }
                writer=null;
            }
        }
        return enBytes;
    }




}
