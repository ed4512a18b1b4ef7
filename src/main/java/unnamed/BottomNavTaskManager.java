package unnamed;

import com.callerex.skwy.main.view.GrandCeremonyRedView;

/** The activity entrance at the bottom of the home page (id_home_enter) and its red dot. */
public final class BottomNavTaskManager {
    public static final BottomNavTaskManager INSTANCE = new BottomNavTaskManager();

    /** Lights the entrance red dot when an activity entry is live now (as on a date change). */
    public void refresh() {
        GrandCeremonyRedView.showEntry();
    }
}
