/*
 * A public mutable counter: increment adds one first and then returns the count, so the first call
 * returns 1.
 */
package unnamed;

public class Counter {
    public long count = 0L;
    public long increment() {
        return ++count;
    }
}
