package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class ActivityResultExtensions {
    public static final int getResultCode(@NonNull2 ActivityResult activityResult) {
        return activityResult.OooO0OO();
    }

    @Nullable3
    public static final Intent getResultData(@NonNull2 ActivityResult activityResult) {
        return activityResult.OooO00o();
    }
}
