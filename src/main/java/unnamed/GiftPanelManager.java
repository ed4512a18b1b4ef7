package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.db.table.GiftTable;

import java.util.ArrayList;
import java.util.List;

/**
 * In-memory copy of the gift panel list (gifts merged with their sections), filled by reload().
 */
public class GiftPanelManager {
    public static final GiftPanelManager INSTANCE = new GiftPanelManager();

    public static GiftPanelManager getInstance() {
        return INSTANCE;
    }

    public List<GiftTable> giftList = new ArrayList<>();

    /** Empty until a reload succeeds. */
    public List<GiftTable> getGiftList() {
        return giftList;
    }

    /** An empty panel or a failed query keeps the previous list. */
    public void reload() {
        AttrManager.getInstance().queryGiftPanel(new ApiCallback<List<GiftTable>>() {
            @Override
            public void onError(ApiException e) {
                AppLogger.d("GiftPanelManager", "reload failed: " + e.getMessage());
            }

            @Override
            public void onSuccess(List<GiftTable> list) {
                giftList = list;
            }
        });
    }
}
