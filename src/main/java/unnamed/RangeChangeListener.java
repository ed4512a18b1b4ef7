/*
 * Drag callbacks: start and stop say which thumb moved, and changes give both values and whether
 * the user caused them.
 */
package unnamed;

import com.jaygoo.widget.RangeSeekBar;

/** Hears a RangeSeekBar being dragged. */
public interface RangeChangeListener {
    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
