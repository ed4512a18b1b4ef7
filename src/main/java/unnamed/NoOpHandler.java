/*
 * Handler that does nothing. It reports itself as neither interactive nor opaque, ignores view
 * changes and activity attachment, and its run method is empty.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public final class NoOpHandler extends BaseHandler {

    public NoOpHandler() {
        super('\0');
    }

    @Override
    public final boolean isInteractive() {
        return false;
    }

    @Override
    public final boolean isOpaque() {
        return false;
    }

    @Override
    public final void onViewChanged(View view, String str) {
    }

    @Override
    public final void onActivityAttached(Activity activity) {
    }

    @Override
    public final void run() {
    }

    /**
     * The byte argument is ignored; this constructor builds the same object as the no-argument
     * one.
     */
    public NoOpHandler(byte ignored) {
        this();
    }
}
