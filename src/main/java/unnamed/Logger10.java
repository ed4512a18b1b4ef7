package unnamed;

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
    void info(@NonNull2 String tag, @NonNull2 String msg);

    /**
     * Logs warnings.
     *
     * @param tag The object to use for the tag.
     * @param msg The message to log.
     */
    void warn(@NonNull2 String tag, @NonNull2 String msg);

    /**
     * Logs verbose information.
     *
     * @param tag The object to use for the tag.
     * @param msg The message to log.
     */
    void verbose(@NonNull2 String tag, @NonNull2 String msg);

    /**
     * Logs debug messages.
     *
     * @param tag The object to use for the tag.
     * @param msg The message to log.
     */
    void debug(@NonNull2 String tag, @NonNull2 String msg);

    /**
     * Logs caught errors/exceptions and other erroneous events.
     *
     * @param tag       The object to use for the tag.
     * @param msg       The message to log.
     * @param throwable An optional {@link Throwable} that caused the error.
     */
    void error(@NonNull2 String tag, @Nullable String msg, @Nullable Throwable throwable);

}
