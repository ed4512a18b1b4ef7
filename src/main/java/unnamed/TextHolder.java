/*
 * Shared holder for one mutable string, initially "Java", reached through the DEFAULT instance
 * that getInstance returns.
 */
package unnamed;

public class TextHolder {

    public static final TextHolder DEFAULT = new TextHolder();

    public static TextHolder getInstance() {
        return DEFAULT;
    }

    public String text = "Java";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
