package unnamed;

/** Hears an SVGA animation's playback. */
public interface SvgaCallback {
    void onFinished();

    default void onPause() {
    }

    default void onRepeat() {
    }

    default void onStep(int frame, double percentage) {
    }
}
