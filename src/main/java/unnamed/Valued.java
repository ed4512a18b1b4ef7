/*
 * Exposes two integer getters, a value and a code, to implementing types.
 */
package unnamed;

public interface Valued {

    int getValue();

    int getCode();
}
