package unnamed;

/**
 * Every method here has an empty body and only carries a SinceVersion marker.
 */
public final class ApiStubsKt {
    @SinceVersion(version = "1.1")
    public static void average() {
    }

    @SinceVersion(version = "1.1")
    public static void count() {
    }

    @SinceVersion(version = "1.1")
    public static void find() {
    }

    @SinceVersion(version = "1.1")
    public static void findLast() {
    }

    @SinceVersion(version = "1.1")
    public static void first() {
    }

    @SinceVersion(version = "1.1")
    public static void firstOrNull() {
    }
}
