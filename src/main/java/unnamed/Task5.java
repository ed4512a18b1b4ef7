/*
 * Single-method callback: execute takes no input and returns nothing.
 */
package unnamed;

public interface Task5 {
    void execute();
}
