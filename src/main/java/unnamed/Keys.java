package unnamed;

public final class Keys {
    @NonNull2
    public static final String TYPE_KEY = "type";
}
