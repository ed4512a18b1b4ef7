/*
 * Contract a host implements for a swipe layout: position checks, a nullable selected id, per-id
 * offsets, enabled and loading flags, Parcelable state saving and restoring, an item count,
 * visibility, and rectangle-and-view pairs for transitions.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcelable;
import android.util.Pair;
import android.view.View;

import java.util.List;
import androidx.annotation.Nullable;

public interface SwipeLayoutHost {
    boolean canScrollTo(int position);

    void clearSelection();

    boolean hasItem(int id);

    @Nullable
    Integer getSelectedId();

    int getOffset(int id);

    boolean isEnabled();

    boolean isLoading();

    boolean isValid(int position);

    void restoreState(@Nullable Parcelable parcelable);

    Parcelable saveState();

    void setCount(int editedItemsCount);

    void setPosition(int position);

    void setTransitionViews(List<Pair<Rect, View>> list);

    void setVisible(boolean visible);
}
