package unnamed;

/** The server's clock as the app reads it (RoomRocketHalfDialog compares rocket deadlines with it). */
public final class ServerTime {
    private ServerTime() {
    }

    public static long now() {
        return TimeFormatter.currentTimeMillis();
    }
}
