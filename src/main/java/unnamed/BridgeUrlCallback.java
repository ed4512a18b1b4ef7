/*
 * Hooks for buy, close, share, camera and face-verify success events.
 */
package unnamed;

import java.util.Map;

public interface BridgeUrlCallback {
    void onBuy(Map mapBean);

    void onClose();

    void onCanShare();

    void onCamera(String callback);

    void onFaceVerifySuccess();
}
