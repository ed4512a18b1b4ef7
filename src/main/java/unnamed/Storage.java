package unnamed;

import android.database.sqlite.SQLiteException;

import java.util.List;

/**
 * Persists ToggleItem values: loads all, finds an item's keys, stores one under a key.
 */
public interface Storage<T extends ToggleItem> {
    List<T> loadAll();

    List<String> findKeys(T item) throws SQLiteException;

    void store(T item, String key, DbQueryHelper helper) throws SQLiteException;
}
