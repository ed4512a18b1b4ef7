/*
 * Holds a Task4 with an index and count fixed at construction. execute runs the task directly on
 * the calling thread, and the index is never checked against the count.
 */
package unnamed;

public class IndexedTask {
    public final int count;
    public final int index;
    public final Task4 task;

    public IndexedTask(Task4 task, int index, int count) {
        this.task = task;
        this.index = index;
        this.count = count;
    }

    public void execute() {
        this.task.run();
    }

    public int getIndex() {
        return this.index;
    }

    public int getCount() {
        return this.count;
    }
}
