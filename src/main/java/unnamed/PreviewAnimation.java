package unnamed;

/** The enter/exit animation a photo preview uses. */
public interface PreviewAnimation {
}
