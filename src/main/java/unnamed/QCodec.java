/*
 * Converts text to and from the Q form of encoded words. encodeBytes escapes bytes outside
 * PRINTABLE_CHARS as quoted-printable and, when encodeSpaceAsUnderscore is set, turns spaces into
 * underscores. decodeBytes turns underscores back into spaces before quoted-printable decoding.
 * String-level work goes through the inherited encodeText and decodeText, using the charset given
 * at construction, which is UTF-8 by default. Wrong argument types and charset errors are rethrown
 * as codec exceptions.
 */
package unnamed;

import org.apache.commons.codec.net.QuotedPrintableCodec;
import org.apache.commons.codec.StringDecoder;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;
import java.util.BitSet;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.EncoderException;

public class QCodec extends EncodedWordCodec implements TextEncoder, StringDecoder {

    /**
     * Bytes set here pass through unescaped; all others are written as an equals sign followed by
     * two hex digits.
     */
    public static final BitSet PRINTABLE_CHARS;
    public static final byte SPACE_BYTE = 32;
    public static final byte UNDERSCORE_BYTE = 95;

    static {
        PRINTABLE_CHARS = new BitSet(256);

        // '=', '?' and '_' are left out, so they always get escaped
        for (byte i = 33; i <= 60; ++i) {
            PRINTABLE_CHARS.set(i);
        }

        PRINTABLE_CHARS.set(62);

        for (byte i = 64; i <= 94; ++i) {
            PRINTABLE_CHARS.set(i);
        }

        for (byte i = 96; i <= 126; ++i) {
            PRINTABLE_CHARS.set(i);
        }

        // Space is set so quoted-printable leaves it literal; encodeBytes may then swap it for an
        // underscore.
        PRINTABLE_CHARS.set(SPACE_BYTE);
    }

    /**
     * Defaults to false, so encoded output keeps raw spaces unless a caller enables this.
     */
    public boolean encodeSpaceAsUnderscore;

    public QCodec(Charset charset) {
        super(charset);
    }

    public QCodec(String charset) {
        this(Charset.forName(charset));
    }

    public QCodec() {
        this(StandardCharsets.UTF_8);
    }

    @Override
    public String getEncoding() {
        return "Q";
    }

    @Override
    public byte[] encodeBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        } else {
            byte[] data = QuotedPrintableCodec.encodeQuotedPrintable(PRINTABLE_CHARS, bytes);
            if (this.getEncodeSpaceAsUnderscore()) {
                for (int i = 0; i < data.length; ++i) {
                    // This works after escaping because any underscore from the input was already
                    // escaped as =5F, so each remaining 32 is a real space.
                    if (data[i] == 32) {
                        data[i] = 95;
                    }
                }
            }

            return data;
        }
    }

    @Override
    public byte[] decodeBytes(byte[] bytes) throws DecoderException {
        if (bytes == null) {
            return null;
        } else {
            // A first scan avoids a copy when no underscore appears, passing the input straight to
            // the decoder.
            boolean hasUnderscores = false;
            int length = bytes.length;

            for (int index = 0; index < length; ++index) {
                byte b = bytes[index];
                if (b == 95) {
                    hasUnderscores = true;
                    break;
                }
            }

            if (!hasUnderscores) {
                return QuotedPrintableCodec.decodeQuotedPrintable(bytes);
            } else {
                // Example: a_b=3D becomes a b=3D, which decodes to the bytes of a b=.
                byte[] noUnderscores = new byte[bytes.length];

                for (int i = 0; i < bytes.length; ++i) {
                    byte b = bytes[i];
                    if (b != 95) {
                        noUnderscores[i] = b;
                    } else {
                        noUnderscores[i] = 32;
                    }
                }

                return QuotedPrintableCodec.decodeQuotedPrintable(noUnderscores);
            }
        }
    }

    /**
     * An UnsupportedCharsetException is rethrown as an EncoderException, keeping the original as
     * its cause.
     */
    public String encodeWithCharsetName(String str, String charsetName) throws EncoderException {
        try {
            return this.encodeTextWithCharsetName(str, charsetName);
        } catch (UnsupportedCharsetException e) {
            throw new EncoderException(e.getMessage(), e);
        }
    }

    public String encodeWithCharset(String str, Charset charset) throws EncoderException {
        return this.encodeText(str, charset);
    }

    public boolean getEncodeSpaceAsUnderscore() {
        return this.encodeSpaceAsUnderscore;
    }


    public void setEncodeSpaceAsUnderscore(boolean encodeSpaceAsUnderscore) {
        this.encodeSpaceAsUnderscore = encodeSpaceAsUnderscore;
    }

    @Override
    public Object decode(Object obj) throws DecoderException {
        if (obj == null) {
            return null;
        } else {
            if (obj instanceof String) {
                return this.decodeString((String) obj);
            } else {
                throw new DecoderException("Objects of type " + obj.getClass().getName() + " cannot be decoded using Q codec");
            }
        }
    }

    @Override
    public String decodeString(String str) throws DecoderException {
        // A charset error from decodeText is rethrown as a DecoderException, keeping its cause.
        try {
            return this.decodeText(str);
        } catch (UnsupportedEncodingException e) {
            throw new DecoderException(e.getMessage(), e);
        }
    }

    @Override
    public Object encode(Object obj) throws EncoderException {
        if (obj == null) {
            return null;
        } else {
            if (obj instanceof String) {
                return this.encode((String) obj);
            } else {
                throw new EncoderException("Objects of type " + obj.getClass().getName() + " cannot be encoded using Q codec");
            }
        }
    }

    @Override
    public String encode(String str) throws EncoderException {
        // Uses the charset fixed at construction; encodeWithCharset allows a different one per
        // call.
        return this.encodeWithCharset(str, getCharset());
    }
}
