/*
 * Writes "name:value,\n" entries into a StringBuilder and skips absent values, which are NaN,
 * Integer.MIN_VALUE and null. Ints, strings and string array elements are wrapped in single
 * quotes; floats and float arrays are not.
 */
package unnamed;

import java.util.Arrays;

public class StyleWriter {


    public void appendFloat(StringBuilder builder, String name, float value) {
        if (Float.isNaN(value)) {
            return;
        }
        builder.append(name)
                .append(":")
                .append(value)
                .append(",\n");
    }

    public void appendInt(StringBuilder builder, String name, int value) {
        if (value == Integer.MIN_VALUE) {
            return;
        }
        // For example, appendInt(b, "w", 12) appends w:'12' followed by a comma and newline.
        builder.append(name).append(":'")
                .append(value)
                .append("',\n");
    }

    public void appendString(StringBuilder builder, String name, String value) {
        if (value == null) {
            return;
        }
        builder.append(name).append(":'")
                .append(value)
                .append("',\n");
    }

    public void appendPercentWidth(StringBuilder builder, String prefix, float[] percentWidth) {
        if (percentWidth == null) {
            return;
        }
        // The prefix goes in front of the fixed key; {0.5, 0.5} is written as
        // prefixpercentWidth:[0.5, 0.5].
        builder.append(prefix).append("percentWidth")
                .append(":")
                .append(Arrays.toString(percentWidth))
                .append(",\n");
    }

    public String toArrayLiteral(String[] array) {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        // {"a", "b"} becomes ['a','b'] and an empty array becomes []. A null array would throw, so
        // callers must check for null, as appendStringArray does.
        for (int i = 0; i < array.length; i++) {
            builder.append(i == 0 ? "'" : ",'")
                    .append(array[i])
                    .append("'");
        }
        builder.append("]");
        return builder.toString();
    }

    public void appendStringArray(StringBuilder builder, String name, String[] array) {
        if (array == null) {
            return;
        }
        builder.append(name).append(":")
                .append(toArrayLiteral(array))
                .append(",\n");
    }

}
