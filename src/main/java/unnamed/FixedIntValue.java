package unnamed;

/**
 * Fixed int provider that returns a constant value.
 */
public final class FixedIntValue implements IntProvider {

    public final int value;

    public FixedIntValue(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * There is nothing to free; getValue still works after release.
     */
    @Override
    public void release() {
    }
}
