package unnamed;

public interface ItemBindListener {
    /**
     * Single callback taking a non-null segment and an int, both supplied by the caller.
     */
    void onItemBound(@NonNull2 Segment3<?> segment3, int i);
}
