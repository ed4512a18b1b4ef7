/*
 * Writes bytes to a content URI through a buffered stream over a read-write file descriptor. write
 * only fills the buffer; flush pushes the buffer to the descriptor and then syncs it to storage,
 * so data is durable only after flush or close. preallocate works on the descriptor directly and
 * is independent of the buffer. close releases the streams first and the descriptor last.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class ParcelFileOutput implements ByteSink {
    public final ParcelFileDescriptor pfd;
    public final FileOutputStream fileOutput;
    public final FileChannel channel;
    public final BufferedOutputStream bos;

    /**
     * Throws FileNotFoundException when the resolver returns no descriptor; bufferSize sets how
     * many bytes accumulate before the stream writes.
     */
    public ParcelFileOutput(Context context, Uri uri, int bufferSize)
            throws FileNotFoundException {
        pfd = context.getContentResolver().openFileDescriptor(uri, "rw");
        if (pfd == null) {
            throw new FileNotFoundException("result of " + uri + " is null!");
        }
        fileOutput = new FileOutputStream(pfd.getFileDescriptor());
        // The channel belongs to the same stream, so it shares the file position with buffered
        // writes.
        channel = fileOutput.getChannel();
        bos = new BufferedOutputStream(fileOutput, bufferSize);
    }

    @Override
    public void flush() throws IOException {
        bos.flush();
        // Syncing after the buffer flush matters: syncing first would leave the still-buffered
        // bytes off the storage.
        pfd.getFileDescriptor().sync();
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        bos.write(bytes, offset, length);
    }

    /**
     * Reserves size bytes from offset 0. When fallocate fails with ENOSYS or ENOTSUP, it sets the
     * length with ftruncate instead; any other failure is caught and not propagated.
     */
    public void preallocate(long size) {
        try {
            Os.posix_fallocate(pfd.getFileDescriptor(), 0, size);
        } catch (Throwable e) {
            if (e instanceof ErrnoException) {
                // Fall back to truncation where fallocate is not supported
                if (((ErrnoException) e).errno == OsConstants.ENOSYS || ((ErrnoException) e).errno == OsConstants.ENOTSUP) {
                    try {
                        Os.ftruncate(pfd.getFileDescriptor(), size);
                    } catch (Throwable t) {
                        t.toString();
                    }
                }
            } else {
                e.toString();
            }
        }
    }

    @Override
    public void close() {
        try {
            try {
                bos.close();
                fileOutput.close();
            } finally {
                pfd.close();
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    public static class ParcelFileOutputFactory implements ByteSink.Factory {}
}
