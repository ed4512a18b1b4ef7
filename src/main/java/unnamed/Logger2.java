package unnamed;

/**
 * Logging interface with five levels; only info, error and fatal take a Throwable along with the
 * message.
 */
public interface Logger2 {
    void debug(String message);

    void warning(String message);

    void info(String message, Throwable exception);

    void error(String errorMessage, Throwable throwable);

    void fatal(String s, Throwable exception);
}
