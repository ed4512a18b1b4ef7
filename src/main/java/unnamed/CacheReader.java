/*
 * Reads one block of a download from an input stream into a reused buffer and writes it to that
 * block's output stream inside a shared MultiPointOutputStream. The block's stream is opened only
 * on its first write. Each read call checks for interruption, lets the download strategy inspect
 * the network, reads once, writes the bytes and adds them to the unsynced byte counters. It then
 * starts the background sync job if none is running and adds the bytes to the chain's pending
 * progress, which is flushed only after the task's minimum callback interval. Stream creation and
 * counter updates happen while holding the shared output object's lock, so blocks of one task do
 * not race on its maps.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.StatFs;
import android.os.SystemClock;

import com.liulishuo.okdownload.core.exception.InterruptException;
import com.liulishuo.okdownload.core.exception.PreAllocateException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicLong;
import com.liulishuo.okdownload.core.file.DownloadOutputStream;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.file.MultiPointOutputStream;
import com.liulishuo.okdownload.core.file.DownloadUriOutputStream;

public class CacheReader implements ContentLengthReader {

    public final DownloadTask2 config;
    public final InputStream inputStream;
    /**
     * Output object shared by the task's block readers; its lock guards the per-block stream and
     * counter maps.
     */
    public final MultiPointOutputStream cacheTask;
    /**
     * Block index; it keys this reader's entries in the output's stream and counter maps and
     * selects the block's start offset.
     */
    public final int sourceIndex;
    public final byte[] buffer;
    public final MainThreadCallbackHub stats;

    public CacheReader(int sourceIndex, InputStream inputStream, MultiPointOutputStream cacheTask, DownloadTask2 config) {
        this.sourceIndex = sourceIndex;
        this.inputStream = inputStream;
        // Allocated once at the task's read buffer size and reused on every call, so one read
        // moves at most that many bytes.
        this.buffer = new byte[config.getReadBufferSize()];
        this.cacheTask = cacheTask;
        this.config = config;
        this.stats = OkDownload.getInstance().getCallbackHub();
    }

    @Override
    public long read(DownloadChain chain) {
        try {
            // Checked before any I/O, so an interrupted chain stops without reading more.
            if (chain.cache.isInterrupted()) {
                throw InterruptException.SIGNAL;
            }
            OkDownload.getInstance().downloadStrategy.inspectNetwork(chain.task);
            int readLen = inputStream.read(buffer);
            // End of stream returns -1 at once, without touching the output or the progress
            // counters.
            if (readLen == -1) {
                return readLen;
            }
            MultiPointOutputStream output = cacheTask;
            int blockIndex = sourceIndex;
            byte[] bytes = buffer;
            synchronized (output) {
                // After cancellation the bytes are not written, yet they are still added to
                // pending progress and returned below.
                if (!output.canceled) {
                    DownloadOutputStream stream;
                    synchronized (output) {
                        stream = output.outputStreams.get(blockIndex);
                        // Open the output stream for this block on its first write
                        if (stream == null) {
                            boolean isFile = output.task.uri.getScheme().equals("file");
                            Uri uri;
                            if (isFile) {
                                File file = output.task.getFile();
                                if (file == null) {
                                    // A file URI needs a resolved file before a stream can be
                                    // opened on it.
                                    throw new FileNotFoundException("Filename is not ready!");
                                }
                                File parentFile = output.task.parentFile;
                                if (!parentFile.exists() && !parentFile.mkdirs()) {
                                    throw new IOException("Create parent folder failed!");
                                }
                                if (file.createNewFile()) {
                                    file.getName();
                                }
                                uri = Uri.fromFile(file);
                            } else {
                                uri = output.task.uri;
                            }
                            Context context = OkDownload.getInstance().context;
                            int bufferSize = output.flushBufferSize;
                            DownloadUriOutputStream created = new DownloadUriOutputStream(context, uri, bufferSize);
                            // With seeking supported, a block starting at, say, offset 1048576 has
                            // its channel moved there so its bytes land in its own region of the
                            // shared file; offset 0 needs no move.
                            if (output.supportSeek) {
                                long startOffset = output.info.blocks.get(blockIndex).getStartOffset();
                                if (startOffset > 0L) {
                                    created.channel.position(startOffset);
                                    int taskId = output.task.id;
                                }
                            }
                            // Only the first stream opened for the task marks the file dirty in
                            // the store.
                            if (output.firstOutputStream) {
                                output.store.markFileDirty(output.task.id);
                            }
                            // Pre-allocation runs once, for the first stream, and only for
                            // non-chunked downloads.
                            if (!output.info.chunked && output.firstOutputStream && output.preAllocateLength) {
                                long totalLength = output.info.getTotalLength();
                                if (isFile) {
                                    File file = output.task.getFile();
                                    // Only the missing part must fit: a 100 MB total with 40 MB
                                    // already on disk needs 60 MB free, else PreAllocateException
                                    // is thrown.
                                    long requiredSpace = totalLength - file.length();
                                    if (requiredSpace > 0L) {
                                        long availableBytes = new StatFs(file.getAbsolutePath()).getAvailableBytes();
                                        if (availableBytes < requiredSpace) {
                                            throw new PreAllocateException(requiredSpace, availableBytes);
                                        }
                                        created.setLength(totalLength);
                                    }
                                } else {
                                    // Non-file URIs get the full length set with no free space
                                    // check.
                                    created.setLength(totalLength);
                                }
                            }
                            // Stream and counter are added together under the noSyncLengths lock,
                            // so code that locks that map sees both entries or neither.
                            synchronized (output.noSyncLengths) {
                                output.outputStreams.put(blockIndex, created);
                                output.noSyncLengths.put(blockIndex, new AtomicLong());
                            }
                            // Cleared so blocks opened later skip the dirty mark and
                            // pre-allocation.
                            output.firstOutputStream = false;
                            stream = created;
                        }
                    }
                    stream.write(bytes, 0, readLen);
                    AtomicLong allNoSyncLength = output.allNoSyncLength;
                    long written = readLen;
                    // Both the task-wide and the per-block unsynced totals grow by the bytes just
                    // written.
                    allNoSyncLength.addAndGet(written);
                    output.noSyncLengths.get(blockIndex).addAndGet(written);
                    IOException syncException = output.syncException;
                    // A failure stored by the background sync is rethrown here, so the reading
                    // block stops.
                    if (syncException != null) {
                        throw syncException;
                    }
                    // Checked again under the syncRunnable lock so only one sync job is submitted
                    // even when two calls arrive here together.
                    if (output.syncFuture == null) {
                        synchronized (output.syncRunnable) {
                            if (output.syncFuture == null) {
                                output.syncFuture = MultiPointOutputStream.SYNC_EXECUTOR.submit(output.syncRunnable);
                            }
                        }
                    }
                }
            }
            long len = readLen;
            chain.pendingBytes += len;
            DownloadTask2 task = config;
            // Example: interval 3000 ms, last callback at 10000, now 12500; 2500 is below 3000, so
            // the bytes stay pending; an interval of zero or less flushes on every read.
            long minInterval = task.minIntervalMillis;
            long now = SystemClock.uptimeMillis();
            // Flush progress once the minimum callback interval has passed
            if (minInterval <= 0L || now - task.lastCallbackTime.get() >= minInterval) {
                chain.flushPendingBytes();
            }
            return len;
        } catch (Throwable thrown) {
            // Every throwable, checked IOException included, is rethrown as it is, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked, so a checked exception escapes without being declared; the
     * RuntimeException return type only lets callers write throw, as the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
