// Stand-in for the ShareTrace SDK's APK signing-block reader (SigningBlockReader uses it to read the
// channel entry 0x71777777): finds the APK Signing Block in front of the ZIP Central Directory and
// splits it into its id-value pairs, as the APK Signature Scheme v2 block format defines.
package cn.net.solvono.sharetracesdk.apk;

import android.util.Pair;

import cn.net.solvono.sharetracesdk.exception.SignatureNotFoundException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ApkUtils {
    /** "APK Sig Block 42", read as two little-endian longs. */
    private static final long APK_SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L;
    private static final long APK_SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L;
    private static final int APK_SIG_BLOCK_MIN_SIZE = 32;
    private static final int ZIP_EOCD_REC_MIN_SIZE = 22;
    private static final int ZIP_EOCD_REC_SIG = 0x06054b50;
    private static final int ZIP_EOCD_COMMENT_LENGTH_OFFSET = 20;
    private static final int UINT16_MAX = 0xffff;

    private ApkUtils() {
    }

    /** Length of the ZIP comment, found by scanning back for the End of Central Directory record. */
    public static long getCommentLength(FileChannel channel) throws IOException {
        long archiveSize = channel.size();
        if (archiveSize < ZIP_EOCD_REC_MIN_SIZE) {
            throw new IOException("APK too small for ZIP End of Central Directory record");
        }
        long maxCommentLength = Math.min(archiveSize - ZIP_EOCD_REC_MIN_SIZE, UINT16_MAX);
        long eocdWithEmptyComment = archiveSize - ZIP_EOCD_REC_MIN_SIZE;
        for (int expected = 0; expected <= maxCommentLength; expected++) {
            long eocdStart = eocdWithEmptyComment - expected;
            ByteBuffer sig = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
            channel.position(eocdStart);
            channel.read(sig);
            if (sig.getInt(0) == ZIP_EOCD_REC_SIG) {
                ByteBuffer len = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN);
                channel.position(eocdStart + ZIP_EOCD_COMMENT_LENGTH_OFFSET);
                channel.read(len);
                int actual = len.getShort(0) & 0xffff;
                if (actual == expected) {
                    return actual;
                }
            }
        }
        throw new IOException("ZIP End of Central Directory record not found");
    }

    /** Offset of the ZIP Central Directory, read from the End of Central Directory record. */
    public static long findCentralDirStartOffset(FileChannel channel, long commentLength) throws IOException {
        ByteBuffer offset = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
        // The offset field is the 4 bytes before the 2-byte comment length field.
        channel.position(channel.size() - commentLength - 6);
        channel.read(offset);
        return offset.getInt(0) & 0xffffffffL;
    }

    /** The whole APK Signing Block (little-endian, array-backed) and its offset in the file. */
    public static Pair<ByteBuffer, Long> findApkSigningBlock(FileChannel channel)
            throws IOException, SignatureNotFoundException {
        long centralDirOffset = findCentralDirStartOffset(channel, getCommentLength(channel));
        if (centralDirOffset < APK_SIG_BLOCK_MIN_SIZE) {
            throw new SignatureNotFoundException("APK too small for APK Signing Block");
        }
        // Footer: uint64 block size, then the 16-byte magic, right before the Central Directory.
        ByteBuffer footer = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
        channel.position(centralDirOffset - footer.capacity());
        channel.read(footer);
        if (footer.getLong(8) != APK_SIG_BLOCK_MAGIC_LO || footer.getLong(16) != APK_SIG_BLOCK_MAGIC_HI) {
            throw new SignatureNotFoundException("No APK Signing Block before ZIP Central Directory");
        }
        long sizeInFooter = footer.getLong(0);
        if (sizeInFooter < footer.capacity() || sizeInFooter > Integer.MAX_VALUE - 8) {
            throw new SignatureNotFoundException("APK Signing Block size out of range: " + sizeInFooter);
        }
        int totalSize = (int) (sizeInFooter + 8);
        long blockOffset = centralDirOffset - totalSize;
        if (blockOffset < 0) {
            throw new SignatureNotFoundException("APK Signing Block offset out of range: " + blockOffset);
        }
        ByteBuffer block = ByteBuffer.allocate(totalSize).order(ByteOrder.LITTLE_ENDIAN);
        channel.position(blockOffset);
        channel.read(block);
        long sizeInHeader = block.getLong(0);
        if (sizeInHeader != sizeInFooter) {
            throw new SignatureNotFoundException("APK Signing Block sizes in header and footer differ: "
                    + sizeInHeader + " vs " + sizeInFooter);
        }
        return Pair.create(block, blockOffset);
    }

    /** The id-value pairs of the block; each value is a slice of the block's array. */
    public static Map<Integer, ByteBuffer> findIdValues(ByteBuffer apkSigningBlock) throws SignatureNotFoundException {
        if (apkSigningBlock.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
        // Layout: uint64 size, the pairs, uint64 size, 16-byte magic.
        ByteBuffer pairs = slice(apkSigningBlock, 8, apkSigningBlock.capacity() - 24);
        Map<Integer, ByteBuffer> idValues = new LinkedHashMap<>();
        int entry = 0;
        while (pairs.hasRemaining()) {
            entry++;
            if (pairs.remaining() < 8) {
                throw new SignatureNotFoundException("Insufficient data to read size of entry #" + entry);
            }
            long lenLong = pairs.getLong();
            if (lenLong < 4 || lenLong > Integer.MAX_VALUE) {
                throw new SignatureNotFoundException("Entry #" + entry + " size out of range: " + lenLong);
            }
            int len = (int) lenLong;
            int next = pairs.position() + len;
            if (len > pairs.remaining()) {
                throw new SignatureNotFoundException("Entry #" + entry + " size out of range: " + len
                        + ", available: " + pairs.remaining());
            }
            int id = pairs.getInt();
            idValues.put(id, slice(pairs, pairs.position(), pairs.position() + len - 4));
            pairs.position(next);
        }
        return idValues;
    }

    /** [start, end) of the buffer as a new little-endian buffer sharing its array. */
    private static ByteBuffer slice(ByteBuffer source, int start, int end) {
        if (start < 0 || end < start || end > source.capacity()) {
            throw new IllegalArgumentException("slice [" + start + ", " + end + ") of " + source.capacity());
        }
        int originalLimit = source.limit();
        int originalPosition = source.position();
        try {
            source.position(0);
            source.limit(end);
            source.position(start);
            ByteBuffer result = source.slice();
            result.order(source.order());
            return result;
        } finally {
            source.position(0);
            source.limit(originalLimit);
            source.position(originalPosition);
        }
    }
}
