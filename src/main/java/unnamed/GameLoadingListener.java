/*
 * Receives install and loading updates through the InstallStateUpdater.UpdateListener callbacks.
 * Only onLoadComplete acts, writing a completion message to the file log and to SudLogger under
 * TAG. Every other callback and state method returns without effect, and the getters yield 0 and
 * null.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import org.json.JSONObject;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.core.GameInfo;
import tech.renlefen.mgp.logger.SudLogger;

public class GameLoadingListener implements InstallStateUpdater.UpdateListener {
    /**
     * Built once from the class and the "SudMGP " prefix, and shared by every instance for
     * SudLogger output.
     */
    public static final String TAG = LogTags.forClass(GameLoadingListener.class, TagPrefix.of("SudMGP "));

    public String text = "";

    public LoadingCallback callback;

    public GameLoadingListener(Context context) {
        Bundle args = new Bundle();
    }

    public interface LoadingCallback {
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(LoadStage loadStage, long newProgress, long newTotalSize) {

    }

    @Override
    public void onLoadComplete() {
        // The file log uses a fixed tag name instead of TAG, so the same event appears under two
        // different tags.
        LogUtils.file("SudGameLoadingViewModel", "loading complete");
        SudLogger.d(TAG, "loading complete");

    }

    @Override
    public void onGameInfo(GameInfo gameInfo) {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onData(LoadStage loadStage, JSONObject newProgress) {

    }

    @Override
    public void onReady(LoadStage loadStage) {

    }

    @Override
    public void onEvent(String event, String data) {

    }

    @Override
    public void onError(LoadStage loadStage, int code, String msg) {

    }

    public void clearState() {

    }

    public void setProgress(int integer) {

    }

    public void reset() {

    }

    public int getCount() {
        return 0;
    }

    public View getView() {
        return null;
    }

    public void release() {

    }
}
