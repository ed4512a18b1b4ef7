package unnamed;

public final class ConstantTagFormatter extends TagFormatterBase {
    public ConstantTagFormatter(BitRow bitRow) {
        super(bitRow);
    }

    @Override
    public int normalize(int value) {
        return value;
    }

    /**
     * Appends the same fixed text whatever n is.
     */
    @Override
    public void appendTag(StringBuilder result, int n) {
        result.append("(3103)");
    }
}
