/*
 * A unit of work run with no arguments and no result.
 */
package unnamed;

public interface Task {

    void execute();
}
