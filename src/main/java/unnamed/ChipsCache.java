/*
 * Records the adapter positions of the first and last views of each row passed to
 * setTransitionViews in two ascending sets, then answers lookups against them, such as the nearest
 * row start at or before a position. setPosition and setCount purge entries. Like getSelectedId,
 * they do nothing while endPositions is empty, which is the state isEnabled reports. Both sets are
 * saved and restored through a CacheParcelableContainer.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcelable;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.cache.CacheParcelableContainer;

import java.util.Iterator;
import java.util.List;
import java.util.NavigableSet;
import java.util.TreeSet;
import androidx.annotation.Nullable;

/**
 * Caches the adapter positions of the first and last views of laid out rows.
 */

public class ChipsCache implements SwipeLayoutHost {
    public static final int DEFAULT_SIZE = 1000;
    public static final String TAG = "iu8";
    public RecyclerView.LayoutManager layoutManager;

    /**
     * TreeSet keeps entries unique and ascending, so first() is the smallest cached position and
     * last() the largest.
     */
    public NavigableSet<Integer> startPositions = new TreeSet<>();
    public NavigableSet<Integer> endPositions = new TreeSet<>();
    /**
     * Gates only the recording done in setTransitionViews; lookups and purges ignore it, and
     * turning it off does not clear the sets.
     */
    public boolean cachingEnabled;

    public int cacheSize = DEFAULT_SIZE;

    public ChipsCache(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        this.cachingEnabled = true;
    }

    @Override
    public boolean isEnabled() {
        return endPositions.isEmpty();
    }

    /**
     * Removes at most the one smallest entry from each set per call. Because setTransitionViews
     * calls it before each add, sets that are filled only that way never grow beyond cacheSize +
     * 1.
     */
    public final void trimToLimit() {
        if (startPositions.size() > cacheSize) {
            startPositions.remove(startPositions.first());
        }

        if (endPositions.size() > cacheSize) {
            endPositions.remove(endPositions.first());
        }
    }

    public void setCacheSize(int cacheSize) {
        this.cacheSize = cacheSize;
    }

    @Override
    public void restoreState(@Nullable Parcelable savedCacheData) {
        if (savedCacheData != null) {
            if (!(savedCacheData instanceof CacheParcelableContainer)) {
                throw new IllegalStateException("wrong parcelable passed");
            }

            CacheParcelableContainer container = (CacheParcelableContainer) savedCacheData;

            startPositions = container.OooO0OO();
            endPositions = container.OooO00o();
        }
    }

    @Override
    public Parcelable saveState() {
        return new CacheParcelableContainer(startPositions, endPositions);
    }

    @Override
    public void setPosition(int position) {
        if (isEnabled()) return;

        Log.d(TAG, "cache purged to position " + position);

        // headSet excludes position itself, so starts {0,5,10} purged to position 5 leave {5,10}.
        Iterator<Integer> it = startPositions.headSet(position).iterator();
        while (it.hasNext()) {
            it.next();
            it.remove();
        }

        it = endPositions.headSet(position).iterator();
        while (it.hasNext()) {
            it.next();
            it.remove();
        }
    }

    @Override
    public boolean hasItem(int id) {
        return endPositions.contains(id);
    }

    /**
     * Enables or disables caching.
     */
    @Override
    public void setVisible(boolean enabled) {
        if (cachingEnabled == enabled) return;

        Log.i(TAG, enabled ? "caching enabled" : "caching disabled");
        cachingEnabled = enabled;
    }

    @Override
    public int getOffset(int id) {
        // Returns the nearest cached row start at or before id, or id itself if there is none.
        // With starts {0,4,9}, id 7 gives 4; with no starts, it gives 7.
        Integer offset = startPositions.floor(id);
        return offset != null ? offset : id;
    }

    @Override
    public void setCount(int editedItemsCount) {
        if (isEnabled()) return;

        // The tail is inclusive, so a row starting exactly at the edited position is dropped as
        // well.
        Iterator<Integer> startPositionsIt = startPositions.tailSet(editedItemsCount, true).iterator();
        while (startPositionsIt.hasNext()) {
            startPositionsIt.next();
            startPositionsIt.remove();
        }

        // After the loop above, every remaining start is lower than the edited position, so this
        // is the last kept start and every end from it onward is dropped. Starts {0,4,9} and ends
        // {3,8,12} edited at 6 leave starts {0,4} and ends {3}.
        Integer startPositionNearestTarget = startPositions.lower(editedItemsCount);
        int toStartPositionId = startPositionNearestTarget != null ? startPositionNearestTarget : editedItemsCount;
        Iterator<Integer> endPositionsIt = endPositions.tailSet(toStartPositionId, true).iterator();
        while (endPositionsIt.hasNext()) {
            endPositionsIt.next();
            endPositionsIt.remove();
        }
    }

    @Override
    public Integer getSelectedId() {
        // The guard is needed because last() throws on an empty set.
        if (isEnabled()) return null;

        return endPositions.last();
    }

    @Override
    public boolean isLoading() {
        return cachingEnabled;
    }

    @Override
    public boolean canScrollTo(int position) {
        return startPositions.contains(position);
    }

    @Override
    public void setTransitionViews(List<Pair<Rect, View>> transitionViews) {
        if (!cachingEnabled || transitionViews.isEmpty()) return;

        Pair<Rect, View> first = transitionViews.get(0);
        Pair<Rect, View> last = transitionViews.get(transitionViews.size() - 1);
        int firstAdapterPosition = layoutManager.getPosition(first.second);
        int lastAdapterPosition = layoutManager.getPosition(last.second);

        // Trimming before adding means a new position smaller than every cached one is not evicted
        // at once. A one-element list records the same position as both start and end.
        trimToLimit();
        startPositions.add(firstAdapterPosition);
        endPositions.add(lastAdapterPosition);
    }

    @Override
    public void clearSelection() {
        startPositions.clear();
        endPositions.clear();
    }

    @Override
    public boolean isValid(int position) {
        // True when any cached start or end is at or above position. Starts {0,4} and ends {3,8}
        // give true for 8 and false for 9.
        return startPositions.ceiling(position) != null || endPositions.ceiling(position) != null;
    }
}
