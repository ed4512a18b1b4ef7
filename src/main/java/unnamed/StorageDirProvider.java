/*
 * Single-method contract returning storage directories for a given Context.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.List;

public interface StorageDirProvider {

    List<File> getStorageDirs(Context context);
}
