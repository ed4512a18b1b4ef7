/*
 * Keeps one shared map from gift bag id to a status code fetched from the server and answers
 * whether a bag is available. loadGiftBags replaces the whole map on success and posts a
 * GiftBagRefreshEvent on the default EventBus; on error it keeps the old map and only logs. Until
 * the first successful load the map is null, so every id reads as unavailable and markGiftBagUsed
 * does nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.callerex.skwy.base.request.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class GiftBagManager {
    public static final String TAG = "GiftBagManager_";
    public HashMap<String, Integer> giftBagStatus;
    public static final GiftBagManager INSTANCE = new GiftBagManager();

    public static GiftBagManager getInstance() {
        return INSTANCE;
    }

    public void loadGiftBags() {
        UserBootstrap.queryRechargeGiftAble(new ApiCallback<HashMap<String, Integer>>() {
            @Override
            public void onSuccess(HashMap<String, Integer> value) {
                giftBagStatus = value;
                AppLogger.log(TAG, "请求成功:" + value);
                EventBus.getDefault().post(new GiftBagRefreshEvent());
            }

            @Override
            public void onError(ApiException e) {
                AppLogger.log(TAG, "e:" + e.getMessage());
            }
        });
    }

    //检查giftId是否可用
    public boolean isGiftBagAvailable(String giftBagId) {
        if (giftBagStatus == null || TextUtils.isEmpty(giftBagId)) return false;

        Integer status = giftBagStatus.get(giftBagId);
        // Ids missing from the map count as unavailable.
        if (status == null) return false;

        // 判断这个状态值是否是“可用状态”
        return status == GiftBagManager.STATUS_AVAILABLE;
    }

    public void markGiftBagUsed(String giftBagId) {
        if (giftBagStatus != null) {
            giftBagStatus.remove(giftBagId);
            // Status 2 differs from STATUS_AVAILABLE (1), so later checks for this id return false
            // until the next successful load replaces the map.
            giftBagStatus.put(giftBagId, 2);
        }
    }

    public static final short STATUS_AVAILABLE = 1;  // 可用
}
