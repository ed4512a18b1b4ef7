/*
 * Supplies a string wrapped in a TaskResult, with a boolean flag passed to each request.
 */
package unnamed;

public interface StringSource {
    TaskResult<String> requestString(boolean flag);
}
