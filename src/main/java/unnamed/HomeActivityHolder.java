package unnamed;

import com.callerex.skwy.main.activity.HomeActivity;

import java.lang.ref.WeakReference;

/**
 * Holds the live HomeActivity: attached in its onInit, detached in its onDestroy. Held weakly, so
 * a leaked holder never keeps a finished activity alive.
 */
public final class HomeActivityHolder {
    private static final HomeActivityHolder INSTANCE = new HomeActivityHolder();

    private WeakReference<HomeActivity> ref;

    private HomeActivityHolder() {
    }

    public static HomeActivityHolder getInstance() {
        return INSTANCE;
    }

    public void attach(HomeActivity activity) {
        ref = new WeakReference<>(activity);
    }

    public void detach() {
        ref = null;
    }

    /** The attached HomeActivity, or null when none is alive. */
    public HomeActivity get() {
        return ref == null ? null : ref.get();
    }
}
