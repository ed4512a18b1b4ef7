/*
 * Returns the exception's message, which Throwable allows to be null.
 */
package unnamed;

import android.database.CursorWindowAllocationException;

public final class CursorErrors {
  public static String getErrorMessage(CursorWindowAllocationException t) {
    return t.getMessage();
  }
}
