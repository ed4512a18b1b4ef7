/*
 * Pairs a NumberRange span with a text label. toString adds "=label" after the range's own text.
 */
package unnamed;

public class LabeledSize extends NumberRange implements Range {

    public final String label;

    public LabeledSize(final int start, final int end, final String label) {
        super(start, end);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        return super.toString() + "=" + label;
    }
}
