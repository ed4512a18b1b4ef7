/*
 * Selection settings that combine enabled state, orientation, a limit, the selected count and an
 * index check strategy.
 */
package unnamed;

import com.beloo.widget.chipslayoutmanager.Orientation;

public interface SelectionConfig extends Selectable, BooleanToggle {
    @Override
    boolean isEnabled();

    @Override
    void setEnabled(boolean enabled);

    @Orientation
    int getOrientation();

    /**
     * Boxed, so it may be null; the setter requires a value of at least 1.
     */
    Integer getSelectionLimit();

    void setSelectionLimit(@androidx.annotation.IntRange(from = 1L) Integer limit);

    int getSelectedItemCount();

    IndexPredicate getCheckStrategy();
}
