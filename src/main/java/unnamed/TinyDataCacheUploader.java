/*
 * Prepares statistics items for upload and sends them in batches by category. uploadTinyData fills
 * in each item's missing fields, buckets the items into a map keyed by category, then calls the
 * uploader once per non-empty bucket. When there is nothing to send, it only logs. An exception
 * from one bucket's upload is logged, and the remaining buckets are still sent.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TinyDataCacheUploader {
    /**
     * Groups the items by category after filling in their defaults; returns null for a null or empty list.
     */
    public static HashMap<String, ArrayList<StatData>> groupItems(Context context, List<StatData> items) {
        if (items != null && items.size() != 0) {
            HashMap<String, ArrayList<StatData>> groups = new HashMap<>();

            for (StatData item : items) {
                fillDefaults(context, item);
                // Because fillDefaults runs first, the key is the filled-in category; items whose
                // categories are equal share one list.
                ArrayList<StatData> group = groups.get(item.getCategory());
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(item.getCategory(), group);
                }

                group.add(item);
            }

            return groups;
        } else {
            return null;
        }
    }

    public static void fillDefaults(Context context, StatData item) {
        if (item.fromSdk) {
            item.setChannel("push_sdk_channel");
        }

        if (TextUtils.isEmpty(item.getId())) {
            item.setId(IdGenerator.generate());
        }

        // The timestamp is overwritten unconditionally, so any value set earlier is replaced by
        // the time of grouping.
        item.setTimestamp(System.currentTimeMillis());
        // Package name must be resolved before the category, since an empty category falls back to
        // it; an item with neither set ends up with both equal to the context's package name.
        if (TextUtils.isEmpty(item.getPackageName())) {
            item.setPackageName(context.getPackageName());
        }

        if (TextUtils.isEmpty(item.getCategory())) {
            item.setCategory(item.getPackageName());
        }

    }

    public static void uploadGroups(Context context, TinyDataUploader uploader, HashMap<String, ArrayList<StatData>> groups) {
        for (Map.Entry<String, ArrayList<StatData>> entry : groups.entrySet()) {
            try {
                ArrayList<StatData> group = entry.getValue();
                if (group != null && group.size() != 0) {
                    // The first item's package name stands for the whole group, so items of one
                    // category with different package names still upload under that single name.
                    uploader.upload(group, group.get(0).getPackageName(), entry.getKey());
                }
            } catch (Exception e) {
                AppLogger.log("TinyData TinyDataCacheUploader.uploadGroups failed for category " + entry.getKey() + ": " + e);
            }
        }

    }

    public static void uploadTinyData(Context context, TinyDataUploader uploader, List<StatData> items) {
        HashMap<String, ArrayList<StatData>> groups = groupItems(context, items);
        // A null from groupItems, for a null or empty list, lands in the logging branch, as does
        // an empty map.
        if (groups != null && groups.size() != 0) {
            uploadGroups(context, uploader, groups);
        } else {
            AppLogger.log("TinyData TinyDataCacheUploader.uploadTinyData itemsUploading == null || itemsUploading.size() == 0  ts:" + System.currentTimeMillis());
        }

    }
}
