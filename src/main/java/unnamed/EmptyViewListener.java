/*
 * Implements SwipeListener with empty start and end callbacks, so every swipe is ignored.
 */
package unnamed;

import android.view.View;

public class EmptyViewListener implements SwipeListener {

    @Override
    public void onSwipeStart(View content, int direction, int distance) {

    }

    @Override
    public void onSwipeEnd(View content, int direction, int distance) {

    }
}
