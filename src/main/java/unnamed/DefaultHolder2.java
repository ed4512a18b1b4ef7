package unnamed;

@SinceVersion(version = "1.3")
public final class DefaultHolder2 {
    /**
     * Single shared instance with no state; its identity is all it carries.
     */
    @NonNull2
    public static final DefaultHolder2 INSTANCE = new DefaultHolder2();
}
