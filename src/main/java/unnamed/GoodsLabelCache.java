/*
 * Process-wide cache of goods labels keyed by id, filled from the callback of AttrManager's
 * queryGoodsLabels. getLabel starts a load only while the map is still null. loadLabels empties
 * the map, and the loading flag stops a second request until the first callback arrives. Lookups
 * return null until onSuccess has filled the map; a label with a duplicate id replaces the earlier
 * one.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.db.table.GoodsLabelTable;

import java.util.HashMap;
import java.util.List;

public class GoodsLabelCache {

    public HashMap<String, GoodsLabelTable> labels;
    public boolean loading;
    public static final GoodsLabelCache instance = new GoodsLabelCache();

    public static GoodsLabelCache getInstance() {
        return instance;
    }

    public GoodsLabelTable getLabel(String labelId) {
        if (labels == null) {
            loadLabels();
        }
        // Empty means nothing has loaded yet or nothing came back; once the map exists, getLabel
        // never reloads, even after a failed load.
        if (labels.isEmpty()) {
            return null;
        }
        return labels.get(labelId);
    }

    public void loadLabels() {
        if (labels == null) {
            labels = new HashMap<>();
        }
        if (loading) {
            return;
        }
        loading = true;
        labels.clear();
        AttrManager.getInstance().queryGoodsLabels(new ApiCallback<List<GoodsLabelTable>>() {
            @Override
            public void onError(ApiException e) {
                loading = false;
            }

            @Override
            public void onSuccess(List<GoodsLabelTable> goodsLabelList) {
                loading = false;
                if (goodsLabelList != null && goodsLabelList.size() != 0) {
                    for (GoodsLabelTable labelTable : goodsLabelList) {
                        labels.put(labelTable.id, labelTable);
                    }
                }
            }
        });
    }
}
