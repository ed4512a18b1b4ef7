/*
 * Contract for an object that can be opened, closed and asked whether it is open.
 */
package unnamed;

public interface Openable {

    void open();

    void close();

    boolean isOpen();
}
