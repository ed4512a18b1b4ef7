package unnamed;

public final class Label {
    @JvmField
    @NonNull2
    public final String text;

    public Label(@NonNull2 String text) {
        this.text = text;
    }

    @Override
    @NonNull2
    public String toString() {
        return "<" + this.text + '>';
    }

    /**
     * Returns null when the value is this label itself, so a label can stand in for "no value".
     * Any other value is cast unchecked.
     */
    public final <T> T castUnlessSelf(@Nullable3 Object value) {
        return (T)(value == this ? null : value);
    }
}
