/*
 * Groups three callback interfaces used as listeners. The first two take a chunk id, an index and
 * a hash, plus either a total count or a File. The third receives play start, progress, seek and
 * end, and extends BaseView2.
 */
package unnamed;

import java.io.File;

public class FileTransferListeners {

    public interface ChunkListener {
        void onChunkReceived(int chunkId, int index, int totalChunks, String hash, ApiCallback callback);
        void onFileReceived(int chunkId, String hash, int index, File file, ApiResultObserver callback);
    }

    public interface FileSendListener {
        void onFileSent(int chunkId, String hash, int index, File file, int retryCount);
        void onMessageSent(int chunkId, int index, int totalChunks, String hash, int retryCount);
    }

    public interface PlaybackListener extends BaseView2 {
        void onPlayStart();
        void onProgressChanged(int progress);
        void onPlayEnd();

        void onSeek(int progress);
    }
}
