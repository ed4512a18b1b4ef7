/*
 * Constant IntMapper: map ignores its argument and returns the stored value.
 */
package unnamed;

public class IntHolder implements IntMapper {
    /**
     * Public and mutable, so a change after construction changes what later map calls return.
     */
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }

    @Override
    public int map(int z) {
        return value;
    }
}
