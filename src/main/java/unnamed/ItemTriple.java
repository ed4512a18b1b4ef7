/*
 * Keeps the first three entries of an array as fixed fields. A shorter array makes the constructor
 * throw ArrayIndexOutOfBoundsException.
 */
package unnamed;

public final class ItemTriple {
    public final qj1 first;
    public final qj1 second;
    public final qj1 third;

    public ItemTriple(qj1[] list) {
        this.first = list[0];
        this.second = list[1];
        this.third = list[2];
    }

    public qj1 getFirst() {
        return first;
    }
    public qj1 getSecond() {
        return second;
    }
    public qj1 getThird() {
        return third;
    }

}
