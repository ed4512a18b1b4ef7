package unnamed;

/** Posted by PackageManager2 when the free times of a luck game (2 egg machine, 3 wheel) change. */
public final class LuckChangedEvent {
    public final int luckType;

    public LuckChangedEvent(int luckType) {
        this.luckType = luckType;
    }
}
