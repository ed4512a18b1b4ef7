package unnamed;

import android.app.Activity;

/** Posted by BaseActivity when the soft keyboard opens in target; height is the keyboard's height. */
public class KeyboardShownEvent {
    public final Activity target;
    public final int height;

    public KeyboardShownEvent(Activity target, int height) {
        this.target = target;
        this.height = height;
    }
}
