package unnamed;

public final class ApiPlaceholderKt {
    /**
     * The body is empty, so calling this has no effect.
     */
    @SinceVersion(
            version = "1.6"
    )
    public static void placeholder() {
    }
}
