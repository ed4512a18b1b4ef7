/*
 * Wraps a char array as a TextSpan and renders it in single quotes. fromString builds a span over
 * a whole string, and equals treats two quoted literals with the same current text as equal.
 */
package unnamed;
import androidx.annotation.NonNull;

/**
 * A literal rendered in single quotes.
 */
public class QuotedLiteral extends TextSpan {

    public QuotedLiteral(char[] data) {
        super(data);
    }

    public static TextSpan wrap(char[] data) {
        return new QuotedLiteral(data);
    }

    @NonNull
    public static QuotedLiteral fromString(@NonNull String name) {
        QuotedLiteral result = new QuotedLiteral(name.toCharArray());
        result.setStart(0L);
        // The end passed is the last index, not the length: "abc" is opened at 0 and closed at 2.
        result.close(name.length() - 1);
        return result;
    }

    @Override
    public String describeRange(int charsBefore, int charsAfter) {
        StringBuilder sb = new StringBuilder();
        // Only charsBefore feeds the indent; charsAfter does not change the output.
        appendIndent(sb, charsBefore);
        return sb.append("'").append(currentText()).append("'").toString();
    }

    @Override
    public String describe() {
        return "'" + currentText() + "'";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof QuotedLiteral) {
            // Equal text is enough, whatever the spans' positions; otherwise the decision falls to
            // the superclass.
            if (this.currentText().equals(((QuotedLiteral) o).currentText())) {
                return true;
            }
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
