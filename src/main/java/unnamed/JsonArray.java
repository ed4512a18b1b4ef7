/*
 * Array node of a text tree that renders its child elements either on one line or as an indented
 * multi-line list.
 */
package unnamed;

public class JsonArray extends CLContainer {

    public JsonArray(char[] array) {
        super(array);
    }

    public static TextSpan create(char[] array) {
        return new JsonArray(array);
    }

    @Override
    public String describeRange(int minStrLength, int maxStrLength) {
        StringBuilder builder = new StringBuilder();
        String json = describe();
        // Expands to multiple lines when maxStrLength is positive or the one-line form plus
        // minStrLength reaches TextSpan.maxDepth. Each child is indented by minStrLength +
        // TextSpan.defaultFlags and recurses with maxStrLength one lower, so forced expansion
        // stops after that many nested levels.
        if (maxStrLength > 0 || json.length() + minStrLength >= TextSpan.maxDepth) {
            builder.append("[\n");
            boolean first = true;
            for (TextSpan span : elements) {
                if (first) {
                    first = false;
                } else {
                    builder.append(",\n");
                }
                appendIndent(builder, minStrLength + TextSpan.defaultFlags);
                builder.append(span.describeRange(minStrLength + TextSpan.defaultFlags, maxStrLength - 1));
            }
            builder.append("\n");
            appendIndent(builder, minStrLength);
            builder.append("]");
        } else {
            builder.append(json);
        }
        return builder.toString();
    }

    @Override
    public String describe() {
        // One-line form: logPrefix, then each child's describe output joined by comma and space
        // inside brackets.
        StringBuilder builder = new StringBuilder(logPrefix() + "[");
        boolean first = true;
        int size = elements.size();
        for (int i = 0; i < size; i++) {
            if (first) {
                first = false;
            } else {
                builder.append(", ");
            }
            builder.append(elements.get(i).describe());
        }
        return builder + "]";
    }

}
