/*
 * Reads a UTF-8 text stored at the end of a file, laid out as the text bytes, then a two-byte
 * little-endian length, then the eight-byte FOOTER_MARKER. readTrailerString checks the marker
 * with matchesFooter, reads the length with readLittleEndianShort, then seeks back over the text.
 * It returns "" when there is no marker or no positive length, and null when any exception is
 * caught.
 */
package unnamed;

import java.io.DataInput;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class FileTrailerReader {
    public static final byte[] FOOTER_MARKER = {108, 116, 108, 111, 118, 101, 122, 104};

    public static String readTrailerString(File file) {
        String result = null;
        RandomAccessFile raf = null;

        try {
            raf = new RandomAccessFile(file, "r");
            long fileLength = raf.length();

            // 1. 读取文件末尾 8 字节判断 footer
            byte[] markerBuf = new byte[FOOTER_MARKER.length];
            // A file shorter than the marker gives a negative position; seek then throws, and the
            // method returns null.
            long markerPos = fileLength - FOOTER_MARKER.length;
            raf.seek(markerPos);
            raf.readFully(markerBuf);

            if (!matchesFooter(markerBuf)) {
                return "";  // Footer 不存在
            }

            // 2. 读取文字长度（2 字节）
            long lengthPos = markerPos - 2;
            raf.seek(lengthPos); // 回到 marker 前 2 字节位置
            // The length is signed, so a stored value above 32767 reads as negative and is treated
            // as no text.
            short len = readLittleEndianShort(raf);

            if (len <= 0) return "";

            // 3. 读取文字
            raf.seek(lengthPos - len);
            byte[] buffer = new byte[len];
            raf.readFully(buffer);
            result = new String(buffer, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (raf != null) raf.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    public static short readLittleEndianShort(DataInput in) throws IOException {
        byte[] b = new byte[2];
        in.readFully(b);
        return ByteBuffer.wrap(b)
                .order(ByteOrder.LITTLE_ENDIAN)
                .getShort(0);
    }

    public static boolean matchesFooter(byte[] buf) {
        if (buf.length != FOOTER_MARKER.length) return false;
        for (int i = 0; i < FOOTER_MARKER.length; i++) {
            if (buf[i] != FOOTER_MARKER[i]) return false;
        }
        return true;
    }
}
