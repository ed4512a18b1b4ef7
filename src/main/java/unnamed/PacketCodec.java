/*
 * Builds and parses length-prefixed packets in which every field is a five-digit, zero-padded
 * decimal length followed by its bytes. encode turns a Letter's envelope and body into a
 * ParsedPayload and can compress the body first. When encrypted is set, encode also adds this
 * instance's key wrapped by RsaUtil and encrypts the body with TripleDesCipher under that key and
 * the caller's iv. decode reads an envelope field and a body field. It reverses the encryption
 * with the same key and iv and decompresses when the payload's flag is set.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

/**
 * 封包 解包处理
 */
public final class PacketCodec {
    public boolean encrypted;
    public String key;

    public PacketCodec(boolean encrypted) {
        this.encrypted = encrypted;
        // Each codec creates its own 24-character key once. encode sends it wrapped, and decode
        // uses it as it is.
        this.key = RandomUtil.randomString(24);
    }

    public static byte[] decrypt(String key,byte[] bytes,String iv){
        return TripleDesCipher.decryptBytes(key,bytes,iv);
    }

    public static int parseLength(String str) {
        return Integer.parseInt(str);
    }

    public static String formatLength(int length) {
        // Locale.ROOT keeps the digits ASCII, so 42 becomes "00042". pack rejects lengths above
        // 99999, which keeps the prefix at five characters.
        String str = String.format(Locale.ROOT, "%05d", length);
        return str;
    }

    /**
     * 数据包解码
     */
    public Letter decode(ParsedPayload packet,String iv) {
        String envelope = null;
        String body = null;


        ByteArrayInputStream inputStream = null;
        try {
            inputStream = new ByteArrayInputStream(packet.getData());
            byte[] envelopeLengthBuffer = new byte[5];
            inputStream.read(envelopeLengthBuffer);
            // A prefix that is not a number makes parseInt throw. The catch below logs it, and
            // envelope stays null.
            int envelopeLength = parseLength(new String(envelopeLengthBuffer));

            byte[] envelopeBuffer = new byte[envelopeLength];
            inputStream.read(envelopeBuffer);
            envelope = new String(envelopeBuffer);
        byte[] bodyLengthBuffer = new byte[5];
        inputStream.read(bodyLengthBuffer);
        int bodyLength = parseLength(new String(bodyLengthBuffer));
        byte[] bodyBuffer = null;
        // A zero body length leaves body null, so a packet holding only an envelope decodes to a
        // Letter with a null body.
        if (bodyLength > 0) {

            bodyBuffer = new byte[bodyLength];
            inputStream.read(bodyBuffer);
            // Decryption comes before decompression, the reverse of encode, which compresses
            // before it encrypts.
            if (encrypted) {
                bodyBuffer = decrypt(key, bodyBuffer,iv);
            }
            byte[] data = packet.getCompressed() ? CompressUtil.decompress(bodyBuffer) : bodyBuffer;
            body = new String(data);
        }

        } catch (Exception ex) {
            LogUtils2.logException(ex);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ex1) {
                }
            }
        }
        // 解析中途失败时，已读出的信封仍会返回
        if(envelope ==null && body==null)return null;
        return new Letter(envelope, body);
    }

    public static byte[] pack(byte[]... byteArraies) {
        // An empty argument list returns null here. An item longer than 99999 bytes or a null item
        // also ends in null, because the exception is logged and data is never assigned.
        if (byteArraies == null || byteArraies.length == 0) {
            return null;
        }
        byte[] data = null;
        ByteArrayOutputStream baos = null;
        DataOutputStream ds = null;
        try {
            baos = new ByteArrayOutputStream();
            ds = new DataOutputStream(baos);

            for (byte[] item : byteArraies) {
                if (item.length > 99999) throw new IllegalArgumentException("length exceeds 5-digit prefix");
                // For one two-byte item the output is the five bytes "00002" followed by the two
                // item bytes, seven bytes in all.
                ds.write(formatLength(item.length).getBytes());
                ds.write(item);
            }
            ds.flush();
            data = baos.toByteArray();

        } catch (Exception ex) {
            LogUtils2.logException(ex);
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (Exception ex1) {
                }
            }
            if (ds != null) {
                try {
                    ds.close();
                } catch (Exception ex1) {
                }
            }
        }
        return data;
    }

    public static byte[] encrypt(String key, byte[] bytes,String iv) {
        return TripleDesCipher.encryptBytes(key,bytes,iv);
    }

    public static byte[] wrapKey(String key, String pubKey) {

        return RsaUtil.encrypt(key, pubKey);
    }

    public ParsedPayload encode(Letter message, boolean compress,String iv) {
        if (message == null) {
            return null;
        }
        byte[] envelopeBuffer = message.getEnvelope().getBytes();
        byte[] bodyBuffer = message.getBody().getBytes();
        if (compress) {
            try {
                bodyBuffer = CompressUtil.compress(bodyBuffer);
            } catch (Exception ex) {
                // If compression fails, the body stays uncompressed and the flag is cleared, so
                // the returned ParsedPayload tells decode not to decompress.
                compress = false;
            }
        }
        byte[] data;
        if (encrypted) {
            // The encrypted layout has three fields: the envelope, then the key encrypted with
            // KeyConfig.RSA_PUBLIC_KEY, then the encrypted body.
            byte[] encryptedKey = wrapKey(key, KeyConfig.RSA_PUBLIC_KEY);
            byte[] encryptedBodyBuffer = encrypt(key, bodyBuffer,iv);
            data = pack(envelopeBuffer,encryptedKey,encryptedBodyBuffer) ;
        } else {
            data = pack(envelopeBuffer,bodyBuffer);
        }

        return new ParsedPayload(compress,data);
    }
}
