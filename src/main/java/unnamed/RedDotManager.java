package unnamed;

import com.callerex.skwy.main.view.AcrossNightRedTimerView;
import com.callerex.skwy.main.view.GrandCeremonyRedView;

/** The red dots of the home activity entrance (id_home_enter), kept in SpHelper flags. */
public final class RedDotManager {
    private static final RedDotManager INSTANCE = new RedDotManager();

    public static RedDotManager getInstance() {
        return INSTANCE;
    }

    /** Turns both flags off and lets the views re-read them (the next login asks again). */
    public void clear() {
        AcrossNightRedTimerView.resetAndRefresh();
        GrandCeremonyRedView.dismissEntry();
    }
}
