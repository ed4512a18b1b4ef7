/*
 * Opens a file read-only, has SigningBlockReader locate a block in it and split that block into
 * buffers keyed by integer id, then copies the entries for the requested ids out as byte arrays or
 * UTF-8 strings. readStrings calls readByteArrays, which calls readBuffers, so each call re-reads
 * the file and callers get copies, not views into shared buffers.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

public final class ApkReader {

    public static Map<Integer, ByteBuffer> readBuffers(final File file) {
        Map<Integer, ByteBuffer> map = null;
        RandomAccessFile randomAccessFile = null;
        FileChannel channel = null;
        try {
            // Any IOException from opening, locating or parsing makes the method return null
            // rather than a partial map.
            randomAccessFile = new RandomAccessFile(file, "r");
            channel = randomAccessFile.getChannel();
            map = SigningBlockReader.parseBlockEntries((ByteBuffer) SigningBlockReader.locateBlock(channel).getFirst());
        } catch (IOException e) {
            // an unreadable file yields null
        } finally {
            // The channel and the file are closed separately, and a failure to close one does not
            // stop the other from being closed.
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException ignored) {
                }
            }
        }
        return map;
    }

    /**
     * Copies the bytes between position and limit from the heap buffer's backing array, shifted by
     * arrayOffset: offset 4, position 2 and limit 10 copy array indices 6 to 13, which is 8 bytes.
     */
    public static byte[] copyBytes(final ByteBuffer buffer) {
        final byte[] arrays = buffer.array();
        final int offset = buffer.arrayOffset();
        return Arrays.copyOfRange(arrays, offset + buffer.position(), offset + buffer.limit());
    }

    public static String[] readStrings(final File file, final int[] ids) {
        final byte[][] byteArrays = readByteArrays(file, ids);
        if (byteArrays == null) {
            return null;
        }
        // Ids with no entry become empty strings, so the result always has the same length as ids.
        final String[] array = new String[ids.length];
        try {
            for (int i = 0; i < ids.length; i++) {
                if (byteArrays[i] != null) {
                    array[i] = new String(byteArrays[i], "UTF-8");
                } else {
                    array[i] = "";
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return array;
    }

    public static byte[][] readByteArrays(final File file, final int[] array) {
        final Map<Integer, ByteBuffer> buffers = readBuffers(file);
        // An empty id array gives null, as an unreadable file does; otherwise slots for missing
        // ids stay null.
        if (buffers != null && array.length > 0) {
            byte[][] array2 = new byte[array.length][];
            for (int i = 0; i < array.length; i++) {
                final ByteBuffer byteBuffer = buffers.get(array[i]);
                if (byteBuffer != null) {
                    array2[i] = copyBytes(byteBuffer);
                }
            }
            return array2;
        }
        return null;
    }
}
