/*
 * Recognises and unpacks a framed byte format: a 4-byte magic, then a big-endian version short,
 * one type byte, an original-size int, a payload-length int and the payload. parse turns framed
 * input into an Envelope and wraps any other input as a type-0 raw envelope. Codecs.decode ties
 * these together: it hands the payload to a Codec only when the envelope type equals the codec's
 * id, and otherwise returns the bare payload. GzipCodec inflates up to originalSize bytes and
 * falls back to its input on an I/O error.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.GZIPInputStream;

public class Envelope {
    /** ASCII "PUSH" */
    public static final byte[] MAGIC = new byte[]{'P', 'U', 'S', 'H'};
    /**
     * Header version; the three-argument constructor sets it to 1.
     */
    public short version;
    public byte type;
    /**
     * For raw input, parse sets this to the input length; for framed input it is read from the
     * header and not checked against the payload.
     */
    public int originalSize;
    public byte[] payload;
    /**
     * getTypeId must equal the envelope's type byte for Codecs.decode to use the codec.
     */
    public interface Codec {
        /** 对应 Envelope 里的 1 字节类型标识 */
        byte getTypeId();

        /** 把压缩数据还原为原始字节 */
        byte[] decode(byte[] data, int originalSize);
    }

    public static final class NoneCodec {}

    /** GZIP：整块解压成 originalSize 长度 */
    public static final class GzipCodec implements Codec {
        @Override public byte getTypeId() { return 2; }

        /**
         * A negative originalSize skips inflation and returns data unchanged; an originalSize of 0
         * skips the loop and yields an empty array.
         */
        @Override public byte[] decode(byte[] data, int originalSize) {
            if (originalSize < 0) {
                return data;
            }
            GZIPInputStream gis = null;
            try {
                gis = new GZIPInputStream(new ByteArrayInputStream(data));
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                // 循环读取，直到读满 originalSize 或流结束
                int read = 0;
                while (read < originalSize) {
                    // Each read is capped at the bytes still wanted, so output never exceeds
                    // originalSize; e.g. originalSize 10000 gives reads of at most 8192, then
                    // 1808. If the stream ends early, the shorter result is returned.
                    int n = gis.read(buf, 0, Math.min(buf.length, originalSize - read));
                    if (n <= 0) break;
                    out.write(buf, 0, n);
                    read += n;
                }
                return out.toByteArray();
            } catch (IOException e) {
                // 解压失败就原样返回
                return data;
            } finally {
                // Close errors are ignored so they cannot replace the array already returned or
                // the fallback.
                if (gis != null) try { gis.close(); } catch (IOException ignore) {}
            }
        }
    }

    public static class Codecs {
        public static final NoneCodec NO_COMPRESSION = new NoneCodec();
        public static final GzipCodec GZIP = new GzipCodec();

        public static byte[] decode(byte[] data) {
            return decode(data, Codecs.GZIP);
        }

        /**
         * Non-framed input comes back as the same array. A framed type-2 input with the GZIP codec
         * is inflated. A framed input whose type is 0, or a type the codec does not claim, returns
         * its payload bytes as stored, without the header.
         */
        public static byte[] decode(byte[] data, Codec codec) {
            byte[] payload = data;
            if (Envelope.isEnvelope(data)) {
                Envelope env = Envelope.parse(data);
                if (Envelope.getType(env) != 0) {
                    if (Envelope.getType(env) == codec.getTypeId()) {
                        return codec.decode(Envelope.getPayload(env), Envelope.getOriginalSize(env));
                    }
                }
                payload = Envelope.getPayload(env);
            }
            return payload;
        }
    }
    /** payload 压缩类型：0=None,2=GZIP */
    public Envelope(byte type, int originalSize, byte[] payload) {
        // Defaults the version to 1.
        this((short)1, type, originalSize, payload);
    }

    public Envelope(short version, byte type, int originalSize, byte[] payload) {
        this.version      = version;
        this.type         = type;
        this.originalSize = originalSize;
        this.payload      = payload;
    }

    /** 快速工厂：默认 v1 */
    public static Envelope of(byte type, int originalSize, byte[] payload) {
        return new Envelope(type, originalSize, payload);
    }

    /** 指定版本创建 */
    public static Envelope create(short version, byte type, int originalSize, byte[] payload) {
        return new Envelope(version, type, originalSize, payload);
    }

    /** 是否是我们的封装 */
    public static boolean isEnvelope(byte[] data) {
        // Only the first four bytes are compared, and input shorter than four bytes never counts
        // as an envelope.
        return prefixMatches(MAGIC, data, MAGIC.length);
    }

    /** 解析（如果是封装）；否则原样返回 RAW */
    public static Envelope parse(byte[] data) {
        if (isEnvelope(data)) {
            // The header is 15 bytes (4 magic, 2 version, 1 type, 4 original size, 4 payload
            // length); framed input shorter than that makes a get call throw
            // BufferUnderflowException.
            ByteBuffer bb = ByteBuffer.wrap(data).order(ByteOrder.BIG_ENDIAN);
            bb.getInt(); // magic
            short ver = bb.getShort();
            byte type = bb.get();
            int original = bb.getInt();
            int plen = bb.getInt();
            // A negative or too-large payload length throws instead of allocating; bytes after the
            // payload are ignored.
            if (plen < 0 || plen > bb.remaining()) {
                throw new BufferUnderflowException();
            }
            byte[] payload = new byte[plen];
            bb.get(payload);
            return Envelope.create(ver, type, original, payload);
        } else {
            return Envelope.of((byte)0, data.length, data);                  // RAW：就把 originalSize 设为 payload 长度
        }
    }

    public static byte getType(Envelope envelope) {
        return envelope.type;
    }

    public static int getOriginalSize(Envelope envelope) {
        return envelope.originalSize;
    }

    public static byte[] getPayload(Envelope envelope) {
        return envelope.payload;
    }

    /* 辅助方法：前缀匹配 */
    public static boolean prefixMatches(byte[] prefix, byte[] data, int len) {
        // Returns false when either array is shorter than len, so short data never matches.
        if (prefix.length < len || data.length < len) return false;
        for (int i = 0; i < len; i++) {
            if (prefix[i] != data[i]) return false;
        }
        return true;
    }
}
