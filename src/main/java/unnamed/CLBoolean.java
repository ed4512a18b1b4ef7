/*
 * Reads its span text as a boolean: only the exact strings true and false are accepted, and
 * anything else raises a parse exception naming the text.
 */
package unnamed;

/**
 * A true/false token of the TextSpan/CLContainer parser copy.
 */
public class CLBoolean extends TextSpan {

    public CLBoolean(char[] content) {
        super(content);
    }

    public boolean getBoolean() throws CLParsingException {
        String text = currentText();
        if ("true".equals(text)) {
            return true;
        }
        if ("false".equals(text)) {
            return false;
        }
        throw new CLParsingException("this token is not a boolean: <" + text + ">", this);
    }
}
