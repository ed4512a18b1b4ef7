/*
 * Mutable box around one public string, set by the constructor and open to reassignment later.
 */
package unnamed;

public class ContentHolder {
    public String content;
    public ContentHolder(String content) {
        this.content = content;
    }
};
