/*
 * Pairs a required name with an optional value and exposes them through TextPair as first and
 * second text. A null name fails at construction.
 */
package unnamed;

public class NamedValue implements TextPair {

    public final String name;
    public final String value;

    public NamedValue(final String name, final String value) {
        super();
        if (name == null) {
            throw new IllegalArgumentException("Name may not be null");
        }
        this.name = name;
        this.value = value;
    }

    @Override
    public String getFirstText() {
        return this.name;
    }

    @Override
    public String getSecondText() {
        return this.value;
    }
}
