package unnamed;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.EncoderException;

/**
 * Abstract superclass for Base-N encoders and decoders.
 */
public abstract class BaseNCodec implements Base64Decoder, ByteEncoder {

    /**
     * Buffer holding the encoded or decoded bytes.
     */
    public byte[] buffer;

    /**
     * Position where next character should be written in the buffer.
     */
    public int pos;

    /**
     * Position where next character should be read from the buffer.
     */
    public int palPos;

    /**
     * Flag indicating that the end of the input has been reached; once set and the buffer is drained,
     * {@link #readResults(byte[], int, int)} returns -1.
     */
    public boolean pal;

    /**
     * Per-line and per-block state for subclasses; cleared by {@link #reset()}.
     */
    public int cur;

    /**
     * Together with cur, holds per-block state for subclasses; reset() sets it back to 0.
     */
    public int rem;

    // Constants
    /**
     * The size in bytes of a MIME chunk.
     */
    public static final int MIME_LINE_LENGTH = 76;

    /**
     * The size in bytes of a PEM chunk.
     */
    public static final int PEM_LINE_LENGTH = 64;

    /**
     * Byte count of a two-byte chunk separator. getEncodedLength uses the chunkSeparatorLength
     * field instead.
     */
    public static final int CHUNK_SEPARATOR_LENGTH = 2;

    /**
     * Defines the default buffer size - currently {@value}
     */
    public static final int DEFAULT_BUFFER_SIZE = 8192;

    /** Mask used to extract 8 bits */
    public static final int MASK_8BITS = 0xff;

    /**
     * Byte used to pad output.
     */
    public static final byte PAD_DEFAULT = (byte) '=';

    /** Pad byte */
    public final byte PAD = PAD_DEFAULT;

    /**
     * Returns whether or not the {@code octet} is in the current alphabet.
     * Does not allow whitespace or pad.
     *
     * @param value The value to test
     * @return {@code true} if the value is defined in the current alphabet, {@code false} otherwise.
     */
    public abstract boolean isInAlphabet(byte value);

    /**
     * Tests a given byte array to see if it contains only valid characters within the alphabet.
     * The method optionally treats whitespace and pad as valid.
     *
     * @param arrayOctet byte array to test
     * @param allowWSPad if {@code true}, then whitespace and PAD are also allowed
     *
     * @return {@code true} if all bytes are valid characters in the alphabet or if the byte array is empty;
     *         {@code false}, otherwise
     */
    public boolean isInAlphabet(final byte[] arrayOctet, final boolean allowWSPad) {
        // A null array throws NullPointerException on the length read. An empty array skips the
        // loop and passes.
        for (int i = 0; i < arrayOctet.length; i++) {
            // A byte fails only if it is outside the alphabet and, when allowWSPad is set, is also
            // neither PAD nor whitespace.
            if (!isInAlphabet(arrayOctet[i]) &&
                    (!allowWSPad || (arrayOctet[i] != PAD && !isWhiteSpace(arrayOctet[i])))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Tests if there is data remaining in the buffer.
     *
     * @return {@code true} if there is data remaining in the buffer, {@code false} otherwise
     */
    public boolean hasData() {
        // Reports only whether a buffer is allocated. readResults drops the buffer once it is
        // fully read.
        return buffer != null;
    }

    /**
     * Tests if octets are in the current alphabet.
     * Uses {@link #isInAlphabet(byte)} to determine if the octets are in the alphabet.
     *
     * @param basen String to test
     * @return {@code true} if all characters in the String are valid characters in the alphabet or if
     *         the String is empty; {@code false}, otherwise
     */
    public boolean isInAlphabet(final String basen) {
        // Converts the string as UTF-8, and whitespace and PAD count as valid.
        return isInAlphabet(org.apache.commons.codec.binary.StringUtils.getBytesUtf8(basen), true);
    }

    /**
     * Tests a given byte array to see if it contains any characters within the alphabet or PAD.
     *
     * @param arrayOctet byte array to test
     * @return {@code true} if any byte is a valid character in the alphabet or PAD; {@code false}
     *         otherwise
     */
    public boolean containsAlphabetOrPad(final byte[] arrayOctet) {
        // A null array gives false instead of throwing.
        if (arrayOctet == null) {
            return false;
        }
        for (final byte element : arrayOctet) {
            if (PAD == element || isInAlphabet(element)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calculates the amount of space needed to encode the supplied array.
     *
     * @param pArray byte[] array which will later be encoded
     *
     * @return amount of space needed to encoded the supplied array.
     *         Returns a long since a max-len array will require > Integer.MAX_VALUE
     */
    public long getEncodedLength(final byte[] pArray) {
        // Calculate non-chunked size - rounded up to allow for padding
        // cast to long is needed to avoid possibility of overflow
        final long len = ((pArray.length + unencodedBlockSize - 1) / unencodedBlockSize) * (long) encodedBlockSize;
        // With block sizes 3 and 4, 10 input bytes round up to 4 blocks, which is 16 bytes. With
        // lineLength 76 and separator length 2, that is one line, giving 16 + 2 = 18.
        if (lineLength > 0) { // We're using chunking
            // Round up to nearest multiple
            return len + ((len + lineLength - 1) / lineLength) * chunkSeparatorLength;
        }
        return len;
    }

    /**
     * Block size for unencoded binary data.
     */
    public final int unencodedBlockSize;

    /**
     * Block size for encoded data.
     */
    public final int encodedBlockSize;

    /**
     * Chunk size for encoded data.
     */
    public final int lineLength;

    /**
     * Size of chunk separator.
     */
    public final int chunkSeparatorLength;

    /**
     * Note {@code lineLength} is rounded down to the nearest multiple of the encoded block size.
     * If {@code chunkSeparatorLength} is zero, then chunking is disabled.
     * @param unencodedBlockSize the size of an unencoded block
     * @param encodedBlockSize the size of an encoded block
     * @param lineLength if > 0, use chunking with a length {@code lineLength}
     * @param chunkSeparatorLength the chunk separator length, if relevant
     */
    public BaseNCodec(final int unencodedBlockSize, final int encodedBlockSize,
                      final int lineLength, final int chunkSeparatorLength) {
        this.unencodedBlockSize = unencodedBlockSize;
        this.encodedBlockSize = encodedBlockSize;
        // Chunking needs both values positive. Otherwise lineLength is stored as 0, which is what
        // getEncodedLength tests.
        final boolean useChunking = lineLength > 0 && chunkSeparatorLength > 0;
		/*
		 * In case lineLength is not a multiple of encodedBlockSize, we compute lineLength as the largest multiple of the
		 * encodedBlockSize smaller or equal to lineLength.
		 */
        this.lineLength = useChunking ? (lineLength / encodedBlockSize) * encodedBlockSize : 0;
        // Kept even when chunking is off. It only counts where lineLength > 0.
        this.chunkSeparatorLength = chunkSeparatorLength;

    }

    /**
     * Returns the amount of buffered data available for reading.
     *
     * @return The amount of buffered data available for reading.
     */
    public int available() {
        // Bytes written but not yet read. This is 0 when no buffer is allocated.
        return buffer != null ? pos - palPos : 0;
    }

    /**
     * Get the default buffer size. Can be overridden.
     *
     * @return {@link #DEFAULT_BUFFER_SIZE}
     */
    public int getDefaultBufferSize() {
        return DEFAULT_BUFFER_SIZE;
    }

    /**
     * Allocates the buffer, or doubles its size if it already exists.
     */
    public final void resizeBuffer() {
        // Only a first allocation resets the positions. Growth keeps pos and palPos, because the
        // old contents are copied to the same offsets.
        if (buffer == null) {
            buffer = new byte[getDefaultBufferSize()];
            pos = 0;
            palPos = 0;
        } else {
            // Each call grows the buffer by a single doubling. ensureBufferSize calls this once
            // per request.
            final byte[] b = new byte[buffer.length * 2];
            System.arraycopy(buffer, 0, b, 0, buffer.length);
            buffer = b;
        }
    }

    /**
     * Ensure that the buffer has room for {@code size} bytes
     *
     * @param size minimum spare space required
     */
    public void ensureBufferSize(final int size) {
        if (buffer == null || buffer.length < pos + size) {
            resizeBuffer();
        }
    }

    /**
     * Extracts buffered data into the provided byte[] array, starting
     * at position bPos, up to a maximum of bAvail bytes.  Returns how
     * many bytes were actually extracted.
     *
     * @param b
     *            byte[] array to extract the buffered data into.
     * @param bPos
     *            position in byte[] array to start extraction at.
     * @param bAvail
     *            amount of bytes we're allowed to extract. We may extract
     *            fewer (if fewer are available).
     * @return The number of bytes successfully extracted into the provided
     *         byte[] array.
     */
    public int readResults(final byte[] b, final int bPos, final int bAvail) {
        if (buffer != null) {
            // Copies at most what is buffered. For example, with 5 bytes available and bAvail 8,
            // the result is 5.
            final int len = Math.min(available(), bAvail);
            System.arraycopy(buffer, palPos, b, bPos, len);
            palPos += len;
            // Once everything is read, the buffer is dropped. The next call then returns -1 or 0,
            // depending on pal.
            if (palPos >= pos) {
                buffer = null; // so hasData() will return false, and this method can return -1
            }
            return len;
        }
        // Without a buffer, -1 means the end was reached and drained. 0 means no output yet.
        return pal ? -1 : 0;
    }

    /**
     * Clears the buffer and all encoding/decoding state.
     */
    public final void reset() {
        // All progress lives in instance fields. encode and decode call this first, so nothing
        // carries over from an earlier call.
        buffer = null;
        pos = 0;
        palPos = 0;
        cur = 0;
        rem = 0;
        pal = false;
    }

    /**
     * Checks if a byte value is whitespace or not.
     * Whitespace is taken to mean: space, tab, CR, LF
     *
     * @param byteToCheck the byte to check
     * @return true if byte is whitespace, false otherwise
     */
    public static boolean isWhiteSpace(final byte byteToCheck) {
        // Only these four bytes count. Other control bytes are not whitespace here.
        switch (byteToCheck) {
            case ' ' :
            case '\n' :
            case '\r' :
            case '\t' :
                return true;
            default :
                return false;
        }
    }

    /**
     * Encodes an Object using the Base-N algorithm. This method
     * will throw an EncoderException if the
     * supplied object is not of type byte[].
     *
     * @param obj Object to encode
     * @return An object (of type byte[]) containing the
     *              Base-N encoded data which corresponds to the byte[] supplied.
     * @throws EncoderException if the parameter supplied is not
     *                              of type byte[]
     */
    @Override
    public Object encode(final Object obj) throws EncoderException {
        // null also fails instanceof, so it gets the same EncoderException.
        if (!(obj instanceof byte[])) {
            throw new EncoderException("Parameter supplied to Base-N encode is not a byte[]");
        }
        return encode((byte[]) obj);
    }

    /**
     * Encodes a byte[] containing binary data, into a String containing
     * characters in the Base-N alphabet.
     *
     * @param pArray
     *            A byte array containing binary data
     * @return String containing only character data in the Base-N alphabet.
     */
    public String encodeToString(final byte[] pArray) {
        return org.apache.commons.codec.binary.StringUtils.newStringUtf8(encode(pArray));
    }

    /**
     * Encodes a byte[] containing binary data, into a String containing
     * characters in the alphabet.
     * <p>
     * Uses UTF8 encoding.
     * </p>
     *
     * @param pArray a byte array containing binary data
     * @return A String containing only alphabet character data.
     */
    public String encodeAsString(final byte[] pArray) {
        return org.apache.commons.codec.binary.StringUtils.newStringUtf8(encode(pArray));
    }

    /**
     * Decodes a String containing characters in the Base-N alphabet.
     *
     * @param pArray A String containing Base-N character data
     * @return a byte array containing binary data
     */
    public byte[] decodeString(final String pArray) {
        return decode(org.apache.commons.codec.binary.StringUtils.getBytesUtf8(pArray));
    }

    /**
     * Decodes a byte[] containing characters in the Base-N alphabet.
     *
     * @param pArray A byte array containing Base-N character data
     * @return a byte array containing binary data
     */
    @Override
    public byte[] decode(final byte[] pArray) {
        reset();
        // null or empty input comes back as the same reference, without decoding.
        if (pArray == null || pArray.length == 0) {
            return pArray;
        }
        decodeBlock(pArray, 0, pArray.length);
        // The -1 call lets the decoder flush a trailing partial block.
        decodeBlock(pArray, 0, -1); // Notify decoder of EOF.
        // reset() left palPos at 0, so pos equals all bytes produced. If nothing was written, the
        // result is an empty array.
        final byte[] result = new byte[pos];
        readResults(result, 0, result.length);
        return result;
    }

    /**
     * Decodes an Object using the Base-N algorithm. This method
     * will throw a DecoderException if the
     * supplied object is not of type byte[] or String.
     *
     * @param obj
     *            Object to decode
     * @return An object (of type byte[]) containing the
     *              binary data which corresponds to the byte[] or String
     *              supplied.
     * @throws DecoderException
     *             if the parameter supplied is not of type byte[] or String
     */
    @Override
    public Object decode(final Object obj) throws DecoderException {
        // A String is decoded from its UTF-8 bytes.
        if (obj instanceof byte[]) {
            return decode((byte[]) obj);
        }
        if (obj instanceof String) {
            return decodeString((String) obj);
        }
        throw new DecoderException("Parameter supplied to Base-N decode is not a byte[] or a String");
    }

    /**
     * Encodes a byte[] containing binary data, into a byte[] containing
     * characters in the alphabet.
     *
     * @param pArray
     *            a byte array containing binary data
     * @return A byte array containing only the basen alphabetic character
     *         data
     */
    @Override
    public byte[] encode(final byte[] pArray) {
        reset();
        if (pArray == null || pArray.length == 0) {
            return pArray;
        }
        encodeBlock(pArray, 0, pArray.length);
        encodeBlock(pArray, 0, -1); // Notify encoder of EOF.
        // If encodeBlock wrote nothing, the buffer is still null and both positions are 0, giving
        // an empty array.
        final byte[] buf = new byte[pos - palPos];
        readResults(buf, 0, buf.length);
        return buf;
    }

    /**
     * Encodes all of the provided data, starting at inPos, for inAvail bytes.
     * Called twice: once with the data to encode, and once
     * with inAvail set to "-1" to signal that EOF has been reached.
     *
     * @param in            byte[] array of binary data to encode.
     * @param inPos         Position in inArray to start encoding.
     * @param inAvail       Amount of bytes in inArray to encode.
     */
    public abstract void encodeBlock(final byte[] in, int inPos, int inAvail);

    /**
     * Decodes all of the provided data, starting at inPos, for inAvail bytes.
     * Called twice: once with the data to decode, and once
     * with inAvail set to "-1" to signal that EOF has been reached.
     *
     * @param in      byte[] array of binary data to decode.
     * @param inPos   Position in inArray to start decoding.
     * @param inAvail Amount of bytes in inArray to decode.
     */
    public abstract void decodeBlock(byte[] in, int inPos, int inAvail);
}
