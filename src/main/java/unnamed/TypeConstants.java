package unnamed;

/**
 * Holds only constants; INSTANCE is the single shared object.
 */
public final class TypeConstants {
    public static final int TYPE_A = 1;

    public static final int TYPE_B = 2;

    @NonNull2
    public static final TypeConstants INSTANCE = new TypeConstants();
}
