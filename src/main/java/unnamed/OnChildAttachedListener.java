/*
 * Callback receiving a child's position, left and top coordinates, and view.
 */
package unnamed;

import android.view.View;

public interface OnChildAttachedListener {
    void onItemLayout(int position, int left, int top, View view);
}
