package unnamed;

public final class SizeUtils {
    public static int clampedSize(ItemSources.IterableSource source) {
        // An unknown size gives -1. Sizes above Integer.MAX_VALUE are capped at it.
        long size = source.getItems().spliterator().getExactSizeIfKnown();
        return (int) Math.min(size, (long) Integer.MAX_VALUE);
    }
}
