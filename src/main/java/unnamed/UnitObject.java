package unnamed;

public final class UnitObject {
    @NonNull2
    public static final UnitObject instance = new UnitObject();

    @Override
    @NonNull2
    public String toString() {
        return "kotlin.Unit";
    }
}
