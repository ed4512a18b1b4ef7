/*
 * Reports whether a thrown object is CursorWindowAllocationException; null gives false.
 */
package unnamed;

import android.database.CursorWindowAllocationException;

public final class CursorWindowUtil {
    public static boolean isCursorWindowError(Object e) {
        return e instanceof CursorWindowAllocationException;
    }
}
