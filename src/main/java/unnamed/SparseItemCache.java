/*
 * Per-task cache keyed by a DownloadTask2 taskId. Items come from the supplied Factory; the first
 * one goes into the single cachedItem slot and later ones into the SparseArray, and lookups check
 * the slot before the array, all under the instance lock.
 */
package unnamed;

import android.util.SparseArray;

public class SparseItemCache<T extends SparseItemCache.Keyed> {
    public final SparseArray<T>   items;
    public final Factory<T>       factory;
    public volatile T cachedItem;

    public SparseItemCache(Factory<T> itemFactory) {
        this.items = new SparseArray<>();
        this.factory = itemFactory;
    }

    public T addItem(DownloadTask2 task, DownloadInfo info) {
        T item = factory.create(task.taskId);
        synchronized (SparseItemCache.this) {
            // The first item is kept in a fast-path slot, later ones go to the sparse array
            if (cachedItem == null) {
                cachedItem = item;
            } else {
                items.put(task.taskId, item);
            }
            // attach runs only for non-null info, so an item added without info stays unattached.
            if (info != null) {
                item.attach(info);
            }
        }
        return item;
    }

    public T getItem(DownloadTask2 task, DownloadInfo info) {
        final int taskId = task.taskId;
        T breakPoint = null;
        synchronized (SparseItemCache.this) {
            // With a duplicate taskId, the slot copy wins: adding id 7 twice puts the second item
            // in the array, yet getItem returns the first.
            if (cachedItem != null && cachedItem.getKey() == taskId) {
                breakPoint = cachedItem;
            }
            if (breakPoint == null) {
                breakPoint = items.get(taskId);
            }
        }
        return breakPoint;
    }

    public interface Factory<T extends Keyed> {
        T create(int key);
    }

    public interface Keyed {
        int getKey();
        void attach(DownloadInfo info);
    }
}
