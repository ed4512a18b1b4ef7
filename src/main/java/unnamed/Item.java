/*
 * Mutable pair of an index and a tag, built by create().
 */
package unnamed;

public class Item {

    public int index;
    public Object tag;

    public static Item create() {
        return new Item();
    }
}
