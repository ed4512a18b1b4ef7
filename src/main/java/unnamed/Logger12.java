/*
 * Logging contract with debug, plain and error-with-throwable messages.
 */
package unnamed;

public interface Logger12 {
    void debug(String message);

    void error(String message, Throwable throwable);

    void log(String message);
}
