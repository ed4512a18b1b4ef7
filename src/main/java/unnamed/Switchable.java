/*
 * Declares an object with an integer state that can be set, read and toggled.
 */
package unnamed;

public interface Switchable {
    void setState(int state);

    int getState();

    void toggle();
}
