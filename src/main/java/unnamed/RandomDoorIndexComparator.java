/*
 * Orders random-door rows by their index in ascending order.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;

import com.callerex.skwy.db.table.RandomDoorTable;

import java.util.Comparator;

public final class RandomDoorIndexComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        RandomDoorTable randomDoorTable = (RandomDoorTable) obj;
        Integer num = null;
        // A null row gives a null key, and compareValues puts null before any number, so null rows
        // sort first; indexes 2 and 5 give a negative result.
        Integer valueOf = randomDoorTable != null ? Integer.valueOf(randomDoorTable.index) : null;
        RandomDoorTable randomDoorTable2 = (RandomDoorTable) obj2;
        if (randomDoorTable2 != null) {
            num = Integer.valueOf(randomDoorTable2.index);
        }
        return ComparisonsKt.compareValues(valueOf, num);
    }
}
