/*
 * Abstract factory for building a DatabaseHelper from a Context and a database name.
 */
package unnamed;

import android.content.Context;

public abstract class ViewCreator {
    public abstract DatabaseHelper create(Context context, String databaseName);
}
