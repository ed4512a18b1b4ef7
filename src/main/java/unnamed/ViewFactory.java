/*
 * Single-method contract mapping an int viewType to a ResultListener2.
 */
package unnamed;

public interface ViewFactory {

    ResultListener2 create(int viewType);
}
