/*
 * Callback contract for a channel whose calls carry an int id: incoming text notices with status,
 * named events, acknowledgements with a long token, and a send request returning a long while
 * reporting start, progress, completion or error through ProgressListener.
 */
package unnamed;

public interface ChannelListener {
    void onReceive(int id, TextNotice notice);
    void onEvent(int id, String event, EmptyToken token);
    void onAck(int id, long token);
    long onSend(int id, PackageLoadType type, String jsonBody, String receiver, ProgressListener listener);

    interface EmptyToken {
    }

    interface ProgressListener {
        void onComplete(String result, ResultData data);
        void onError(int code, String message, ResultData data);
        void onProgress(long total, long current);
        void onStart();
    }

    interface TextNotice {
        void onStatus(boolean successful, String code, String message);
        void onText(String text);
    }
}
