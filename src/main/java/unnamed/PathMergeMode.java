/*
 * Enum with one constant whose value is the KitKat API level.
 */
package unnamed;

import android.os.Build;

public enum PathMergeMode {
    MergePathsApi19(Build.VERSION_CODES.KITKAT);

    public final int value;

    PathMergeMode(int value){
        this.value=value;
    }
}
