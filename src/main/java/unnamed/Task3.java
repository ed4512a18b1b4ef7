/*
 * A single-method callback interface: execute takes nothing and returns nothing.
 */
package unnamed;

public interface Task3 {
	void execute();
}
