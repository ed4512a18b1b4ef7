/*
 * Mutable holder for one int, so callers can share and change it.
 */
package unnamed;

public class ResultHolder {
    public static final int DEFAULT_TYPE = 3;

    public int value;

    public ResultHolder(int value) {
        this.value = value;
    }
}
