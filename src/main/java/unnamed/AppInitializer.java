package unnamed;
import org.greenrobot.eventbus.EventBus;

public class AppInitializer {

    public static void initialize() {
        // Each call hands a new AppInitializer instance to EventBus.OooO0o().
        EventBus.getDefault().OooOOo0(new AppInitializer());
    }
}
