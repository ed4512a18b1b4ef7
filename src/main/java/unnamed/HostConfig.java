/*
 * Holds one host name with an ordered list of fallback items. Entries arrive through fromJson or
 * upsert, are culled by pruneItems and are queried by pickActive, which reports its choice to
 * FallbackManager. toJson writes the same host/fbs shape that fromJson reads. Most list work is
 * synchronized on the instance, but getFbList hands out the live list and toString reads it
 * without the lock.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HostConfig {
    public final ArrayList<FallbackItem> fbList = new ArrayList<>();
    public String host;

    /**
     * Rejects a null or empty host. The no-arg constructor skips this check and leaves host null
     * until fromJson sets it.
     */
    public HostConfig(String host) {
        if (TextUtils.isEmpty(host)) {
            throw new IllegalArgumentException("the host is empty");
        }

        this.host = host;
    }

    /**
     * Returns the last available item by scanning from the end, or null when none is available.
     * For example, with [A available, B unavailable], B is skipped and A is chosen.
     * FallbackManager is told only when an item is found.
     */
    public synchronized FallbackItem pickActive() {
        FallbackItem item = null;
        // search from the list end for the first available item
        for (int i = fbList.size() - 1; i >= 0; i--) {
            item = fbList.get(i);
            if (item.isAvailable()) {
                FallbackManager.getInstance().onFallbackSelected(item.getAddress());
                break;
            } else {
                item = null;
            }
        }
        return item;
    }

    /**
     * Appends to any items already present instead of replacing them. host is read first because
     * each new FallbackItem is built with it.
     */
    public synchronized HostConfig fromJson(JSONObject src) throws JSONException {
        this.host = src.getString("host");

        JSONArray array = src.getJSONArray("fbs");

        for (int i = 0; i < array.length(); i ++) {
            fbList.add(new FallbackItem(host).fromJson(array.getJSONObject(i)));
        }

        return this;
    }

    public String getHost() {
        return host;
    }

    public ArrayList<FallbackItem> getFbList() {
        return fbList;
    }

    /**
     * Replaces the first entry that isSameAs the new item, in place. If the loop ends without a
     * match, i equals the list size and the item is appended instead.
     */
    public synchronized void upsert(FallbackItem item) {
        int i;
        for (i = 0; i < fbList.size(); i ++) {
            if (fbList.get(i).isSameAs(item)) {
                fbList.set(i, item);
                break;
            }
        }

        if (i >= fbList.size()) {
            fbList.add(item);
        }
    }

    public synchronized JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("host", host);

        JSONArray array = new JSONArray();
        for (FallbackItem item : fbList) {
            array.put(item.toJson());
        }

        jsonObject.put("fbs", array);
        return jsonObject;
    }

    /**
     * Walks backwards so that removing index i never shifts an entry that has not been visited
     * yet. checkExpired picks the test: isExpired when true, and !isValid when false.
     */
    public synchronized void pruneItems(boolean checkExpired) {
        for (int i = fbList.size() - 1; i >= 0; i --) {
            FallbackItem item = fbList.get(i);
            if (checkExpired) {
                if (item.isExpired()) {
                    fbList.remove(i);
                }
            } else {
                if (!item.isValid()) {
                    fbList.remove(i);
                }
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(host);
        sb.append("\n");
        for (FallbackItem item : fbList) {
            sb.append(item);
        }
        return sb.toString();
    }

    public HostConfig() {
    }
}
