/*
 * Controls how a RecyclerView item looks while ItemTouchHelper moves it. It follows the dragged
 * view with translation and raises it above its siblings. On the first active frame, onDraw saves
 * the view's elevation in a view tag and lifts the view above every other child. clearView
 * restores the saved elevation, removes the tag and resets the translation. The tag is the state
 * shared between these two calls.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchUIUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;

public class ElevationItemTouchUi implements ItemTouchUIUtil {

    public static final ItemTouchUIUtil INSTANCE = new ElevationItemTouchUi();

    @Override
    public void onSelected(@NonNull View itemView) {
        // no-op
    }

    @Override
    public void clearView(@NonNull View itemView) {
        // Only a Float tag is restored, so a view that was never lifted keeps its current
        // elevation.
        Object elevationTag = itemView.getTag(com.callerex.skwy.R.id.item_touch_helper_previous_elevation);
        if (elevationTag instanceof Float) {
            ViewCompat.setElevation(itemView, (float) elevationTag);
        }
        itemView.setTag(com.callerex.skwy.R.id.item_touch_helper_previous_elevation, null);
        itemView.setTranslationX(0f);
        itemView.setTranslationY(0f);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                        @NonNull View itemView, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // The tag being null marks the first active frame, so the original elevation is saved once
        // per drag and not overwritten by the raised value.
        if (isCurrentlyActive) {
            Object originalElevation = itemView.getTag(com.callerex.skwy.R.id.item_touch_helper_previous_elevation);
            if (originalElevation == null) {
                originalElevation = ViewCompat.getElevation(itemView);

                // If the other children have elevations 2 and 4, the dragged view gets 5.
                float newElevation = 1f + findMaxElevation(recyclerView, itemView);
                ViewCompat.setElevation(itemView, newElevation);
                itemView.setTag(com.callerex.skwy.R.id.item_touch_helper_previous_elevation, originalElevation);
            }
        }

        // Translation is applied on every frame, active or not, so the view also follows the
        // release animation.
        itemView.setTranslationX(dX);
        itemView.setTranslationY(dY);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull View itemView, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // no-op
    }

    /**
     * Skips the given view, so its own raised elevation is not counted. The result is 0 if no
     * other child has a positive elevation.
     */
    public static float findMaxElevation(RecyclerView recyclerView, View itemView) {
        final int childCount = recyclerView.getChildCount();
        float max = 0;
        for (int i = 0; i < childCount; i++) {
            final View child = recyclerView.getChildAt(i);
            if (child == itemView) {
                continue;
            }
            final float elevation = ViewCompat.getElevation(child);
            if (elevation > max) {
                max = elevation;
            }
        }
        return max;
    }
}
