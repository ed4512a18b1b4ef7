/*
 * On success, copies data.globalId from the response into the static TurboSdkState.globalId and
 * saves it in preferences under ks_global_id.
 */
package unnamed;

public class GlobalIdCallback implements ResultListener4 {
    public final TurboSdkState storage;

    public GlobalIdCallback(TurboSdkState tps) {
        this.storage = tps;
    }

    @Override
    public void onEvent(UploadResponse uploadResponse) {
        Logger3.errorIfEnabled("TurboSDK", "request global success");
        // A null response or null data leaves the stored id unchanged.
        if (uploadResponse != null) {
            UploadResponse.DataInfo dataInfo = uploadResponse.data;
            if (dataInfo != null) {
                TurboSdkState.globalId = dataInfo.globalId;
                PrefsStore.save(this.storage.context, "ks_global_id", TurboSdkState.globalId);
            }
        }
    }

    @Override
    public void onFailure(int i, String str) {
    }
}
