package unnamed;

public class AppInitializer {

    public static void initialize() {
        // Each call hands a new AppInitializer instance to EventBus.OooO0o().
        EventBus.OooO0o().OooOOo0(new AppInitializer());
    }
}
