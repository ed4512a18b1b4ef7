/*
 * Reads the system-wide animator duration scale from global settings.
 */
package unnamed;
import androidx.annotation.RestrictTo;

import android.content.ContentResolver;
import android.provider.Settings;

import androidx.annotation.NonNull;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AnimatorScaleReader {
    public float getAnimatorDurationScale(@NonNull ContentResolver contentResolver) {
        // If the setting is not defined, 1.0 is returned, which means normal animation speed.
        return Settings.Global.getFloat(contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f);
    }
}
