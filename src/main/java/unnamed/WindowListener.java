/*
 * Single-method callback through which a Window is handed to the implementer.
 */
package unnamed;

import android.view.Window;

public interface WindowListener {

    void onWindowReady(Window window);
}
