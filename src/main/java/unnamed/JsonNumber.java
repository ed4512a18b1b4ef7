/*
 * Numeric JSON value holding either raw characters parsed on demand or a float set directly. value
 * doubles as a cache with NaN meaning not parsed yet, and describe, isInteger, equals and hashCode
 * all read through getFloatValue, so any of them may trigger the parse.
 */
package unnamed;

public class JsonNumber extends TextSpan {
    /**
     * NaN marks the unparsed state, so text that itself parses to NaN is parsed again on every
     * read.
     */
    public float value = Float.NaN;

    public static TextSpan fromChars(char[] num) {
        return new JsonNumber(num);
    }

    public JsonNumber(char[] content) {
        super(content);
    }

    public JsonNumber(float value) {
        super(null);
        this.value = value;
    }

    @Override
    public float getFloatValue() {
        if (Float.isNaN(value) && hasChars()) {
            value = Float.parseFloat(currentText());
        }
        return value;
    }

    @Override
    public int getIntValue() {
        if (Float.isNaN(value) && hasChars()) {
            // Integer.parseInt rejects text such as "1.5", so the first getter called decides
            // whether fractional text parses; the int is then stored as a float, e.g. 16777217
            // becomes 16777216.
            value = Integer.parseInt(currentText());
        }
        return (int) value;
    }

    @Override
    public String describeRange(int first, int last) {
        StringBuilder stringBuilder = new StringBuilder();
        appendIndent(stringBuilder, first);
        float val = getFloatValue();
        int ival = (int) val;
        // Only first is used, for indentation; whole values print without a fraction, so 3.0f
        // gives "3" and 2.5f gives "2.5".
        if (ival == val) {
            stringBuilder.append(ival);
        } else {
            stringBuilder.append(val);
        }
        return stringBuilder.toString();
    }

    @Override
    public String describe() {
        float val = getFloatValue();
        int ival = (int) val;

        if (ival == val) {
            return "" + ival;
        } else {
            return "" + val;
        }
    }

    public boolean isInteger() {
        float val = getFloatValue();
        int ival = (int) val;
        return (ival == val);
    }

    public void setValue(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof JsonNumber) {
            float floatValue = getFloatValue();
            float floatValue2 = ((JsonNumber) o).getFloatValue();
            // Two NaN values count as equal here although NaN == NaN is false.
            if (Float.isNaN(floatValue) && Float.isNaN(floatValue2)) {
                return true;
            }
            return floatValue == floatValue2;
        }
        return false;
    }

    @Override
    public int hashCode() {
        float val = getFloatValue();
        int result = 0;
        // 0.0f and -0.0f are equal under equals but have different bit patterns, so zero maps to 0
        // to keep their hashes equal.
        result = 31 * result + (val != 0.0f ? Float.floatToIntBits(val) : 0);
        return result;
    }
}
