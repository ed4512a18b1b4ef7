/*
 * Delivers a finished chat-room join to the caller: run() hands the stored join bean to the
 * request callback's onJoinSuccess.
 */
package unnamed;

public class PostSuccessRunnable implements Runnable {
    public final ImJoinCallback imJoinCallback;
    public PostSuccessRunnable(final ImJoinCallback imJoinCallback) {
        this.imJoinCallback = imJoinCallback;
    }
    @Override
    public void run() {
        imJoinCallback.joinCallback.requestCallback.onJoinSuccess(imJoinCallback.joinVoiceBean);
    }
}
