package unnamed;

import android.app.Activity;

/** Posted by BaseActivity when the soft keyboard closes in target. */
public class KeyboardHiddenEvent {
    public final Activity target;

    public KeyboardHiddenEvent(Activity target) {
        this.target = target;
    }
}
