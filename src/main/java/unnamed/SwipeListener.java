/*
 * Callback pair reporting the coordinates where a swipe on a view starts and where it ends.
 */
package unnamed;

import android.view.View;

public interface SwipeListener {
    void onSwipeStart(View view, int x, int y);

    void onSwipeEnd(View view, int x, int y);

}
