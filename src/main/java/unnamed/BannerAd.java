/*
 * Ad object for one ad unit id that accepts only the "load" and "show" actions; its Factory builds
 * one from JSON.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class BannerAd extends BaseAdObject {

    public BannerAd(String adUnitId) {
        super(adUnitId);
    }

    @Override
    public final boolean isSupportedAction(String action, JSONObject args) {
        switch (action) {
            case "load":
            case "show":
                return true;
            default:
                return false;
        }
    }

    @Override
    public void reportNoAdModule() {
        // Throws NullPointerException if host is null, before any error is reported.
        host.getClass();
        // Reports the fixed message with error code 1008 through onError.
        onError("\u6ca1\u6709\u5e7f\u544a\u6a21\u5757", 1008);
    }

    @Override
    public void release() {
        // Do nothing!
    }

    public static class Factory extends BaseSudObject.Factory {
        @Override
        public BaseSudObject create(JSONObject data) {
            try {
                String adUnitId = data.getString("adUnitId");
                return new BannerAd(adUnitId);
            } catch (JSONException e) {
                e.printStackTrace();
                // Returns null instead of throwing when data has no "adUnitId".
                return null;
            }
        }
    }
}
