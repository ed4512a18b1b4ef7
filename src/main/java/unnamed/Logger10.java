package unnamed;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * Tag and message are non-null everywhere except in error, where both the message and the
 * throwable may be null.
 */
public interface Logger10 {

    /**
     * Logs information.
     *
     * @param tag The object to use for the tag.
     * @param msg The message to log.
     */
    void info(@NotNull String tag, @NotNull String msg);

    /**
     * Logs warnings.
     *
     * @param tag The object to use for the tag.
     * @param msg The message to log.
     */
    void warn(@NotNull String tag, @NotNull String msg);

    /**
     * Logs verbose information.
     *
     * @param tag The object to use for the tag.
     * @param msg The message to log.
     */
    void verbose(@NotNull String tag, @NotNull String msg);

    /**
     * Logs debug messages.
     *
     * @param tag The object to use for the tag.
     * @param msg The message to log.
     */
    void debug(@NotNull String tag, @NotNull String msg);

    /**
     * Logs caught errors/exceptions and other erroneous events.
     *
     * @param tag       The object to use for the tag.
     * @param msg       The message to log.
     * @param throwable An optional {@link Throwable} that caused the error.
     */
    void error(@NotNull String tag, @Nullable String msg, @Nullable Throwable throwable);

}
