/*
 * Interface that lists SQLite database files and opens a given one, declaring SQLiteException for
 * a failed open.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.File;
import java.util.List;

public interface DatabaseProvider {

    List<File> listDatabaseFiles();

    SQLiteDatabase openDatabase(File databaseFile) throws SQLiteException;
}
