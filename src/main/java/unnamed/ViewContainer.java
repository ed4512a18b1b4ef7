/*
 * Anything that can accept a child view added to it.
 */
package unnamed;

import android.view.View;

public interface ViewContainer {

    void addView(View view);

}
