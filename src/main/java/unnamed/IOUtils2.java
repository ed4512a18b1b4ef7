/*
 * Static helpers that read a stream into memory, copy between streams, and close or delete
 * resources without throwing. Copies go through copyWithBuffer, and copy supplies it with a fresh
 * BUFFER_SIZE array. Every close helper passes through closeQuietly and file deletion passes
 * through deleteSecure, so failures are logged under TAG instead of raised. The copy helpers leave
 * their streams open.
 */
package unnamed;

import android.database.Cursor;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

public class IOUtils2 {
    public static final String TAG = "IOUtil";

    /**
     * Reads until end of stream and returns everything as one array, so the whole content must fit
     * in memory.
     */
    public static byte[] readBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream baOut = new ByteArrayOutputStream();
        IOUtils2.copy(inputStream, baOut);

        return baOut.toByteArray();
    }

    public static long copy(InputStream input, OutputStream output) throws IOException {
        return copyWithBuffer(input, output, new byte[BUFFER_SIZE]);
    }

    public static long copyWithBuffer(InputStream input, OutputStream output, byte[] buffer)
            throws IOException {
        long count = 0;
        int n;
        // Loops until read reports -1 and writes only the n bytes actually read. The count is a
        // long, so totals past Integer.MAX_VALUE bytes do not overflow.
        while (-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
            count += n;
        }
        return count;
    }

    /**
     * 将字节数组转换为 InputStream
     */
    public static InputStream toInputStream(byte[] bt) throws IOException {
        return new ByteArrayInputStream(bt);
    }

    public static void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    public static void deleteSecure(File file) {
        // A null or missing file is ignored; a warning is logged only when an existing file fails
        // to delete.
        if (file != null && file.exists() && !file.delete()) {
            AppLogger.warn(TAG, "deleteSecure exception");
        }
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            AppLogger.warn(TAG, "closeSecure IOException");
        }
    }

    public static void closeInputStream(InputStream is) {
        closeQuietly(is);
    }

    public static void closeOutputStream(OutputStream os) {
        closeQuietly(os);
    }

    public static void closeWriter(Writer writer) {
        closeQuietly(writer);
    }

    public static void closeReader(Reader reader) {
        closeQuietly(reader);
    }

    public static void deleteFile(String pathDoamin) {
        if (!TextUtils.isEmpty(pathDoamin)) {
            File file = new File(pathDoamin);
            deleteSecure(file);
        }
    }

    public static final int BUFFER_SIZE = 1024 * 4;

}
