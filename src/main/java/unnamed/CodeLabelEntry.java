/*
 * Plain holder that pairs an int code with a string label and has no behaviour.
 */
package unnamed;

public class CodeLabelEntry {
    public int code;
    public String label;
}
