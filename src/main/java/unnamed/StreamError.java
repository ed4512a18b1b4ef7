/*
 * Holds a stream error message, which toString renders as "stream:error (message)".
 */
package unnamed;

public class StreamError {
    public String message;

    public StreamError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "stream:error (" + message + ")";
    }
}
