package unnamed;

/**
 * One flag, read and written by this getter and setter, controls EmojiCompat use.
 */
public interface EmojiCompatSettings {

    /**
     * Returns whether use of {@code EmojiCompat} is enabled.
     *
     * @return {@code true} if use of {@code EmojiCompat} is enabled.
     */
    boolean isEmojiCompatEnabled();

    /**
     * Sets whether to enable use of {@code EmojiCompat}.
     *
     * @param enabled {@code true} to enabled use of {@code EmojiCompat}
     */
    void setEmojiCompatEnabled(boolean enabled);
}
