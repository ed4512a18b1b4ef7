package unnamed;

/** A registered ExtraTypeRenderer and the display modes (bit mask) it supports. */
public class ExtraTypeEntry {
    public final ExtraTypeRenderer renderer;
    public final int supportMask;

    public ExtraTypeEntry(ExtraTypeRenderer renderer, int supportMask) {
        this.renderer = renderer;
        this.supportMask = supportMask;
    }
}
