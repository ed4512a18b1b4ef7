/*
 * Callbacks reporting a Task's start, coded error, failure and completion.
 */
package unnamed;

public interface TaskCallback {

    void onStart(Task task);

    void onErrorWithCode(Task task, int errorCode, Exception e);

    void onFailure(Task task, Exception e);

    void onComplete(Task task);
}
