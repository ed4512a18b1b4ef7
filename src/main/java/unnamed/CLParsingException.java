package unnamed;

/**
 * Parse error of the TextSpan/CLContainer parser copy: the reason plus the kind of span it was
 * raised on. The served androidx.constraintlayout.core.parser.CLParsingException takes a CLElement,
 * which a TextSpan is not.
 */
public class CLParsingException extends Exception {
    private final String reason;
    private final String elementName;

    public CLParsingException(String reason, TextSpan element) {
        super(reason);
        this.reason = reason;
        this.elementName = element != null ? element.getSimpleName() : "unknown";
    }

    public String reason() {
        return reason + " (" + elementName + ")";
    }

    @Override
    public String toString() {
        return "CLParsingException (" + hashCode() + ") : " + reason();
    }
}
