package unnamed;

import android.graphics.Rect;
import android.os.Parcelable;
import android.util.Pair;
import android.view.View;

import java.util.List;
import androidx.annotation.Nullable;

/**
 * Each method is one operation the swipe layout asks of its host. getSelectedId may return null.
 */
public interface SwipeLayoutHost {
    boolean canScrollTo(int i);

    void clearSelection();

    boolean hasItem(int i);

    @Nullable
    Integer getSelectedId();

    int getOffset(int i);

    boolean isEnabled();

    boolean isLoading();

    boolean isValid(int i);

    void restoreState(@Nullable Parcelable parcelable);

    Parcelable saveState();

    void setCount(int i);

    void setPosition(int i);

    void setTransitionViews(List<Pair<Rect, View>> list);

    void setVisible(boolean visible);
}
