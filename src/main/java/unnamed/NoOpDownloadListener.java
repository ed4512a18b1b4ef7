/*
 * Listener whose start and progress callbacks do nothing, for callers that need no download
 * events.
 */
package unnamed;

/**
 * 空实现下载监听器
 */
public class NoOpDownloadListener implements EventSink.Listener {
    @Override
    public void onProgress(long length, long total) {
    }

    @Override
    public void onStart() {
    }

}
