/*
 * Static emptiness test for any Collection that accepts null without throwing.
 */
package unnamed;

import java.util.Collection;

public class CollectionUtils {

    /** 判断集合是否为空，null也算空 **/
    public static <T>boolean isEmpty(final Collection<T> collection) {
        return (collection == null || collection.isEmpty());
    }
}
