/*
 * Holds a single mutable integer luckType set at construction.
 */
package unnamed;

public class LuckHolder {
    public int luckType;
    public LuckHolder(int luckType) {
        this.luckType = luckType;
    }
}
