package unnamed;

/** The music playing state changed: screens with their own sounds recheck their volume. */
public final class MusicStateEvent {
}
