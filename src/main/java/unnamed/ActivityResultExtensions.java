/*
 * Static accessors for the result code and the possibly null data Intent of an ActivityResult.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityResultExtensions {
    public static final int getResultCode(@NotNull ActivityResult activityResult) {
        return activityResult.getResultCode();
    }

    @Nullable
    public static final Intent getResultData(@NotNull ActivityResult activityResult) {
        // Null when the finished activity set no result Intent.
        return activityResult.getData();
    }
}
