/*
 * Holds the set of enabled PathMergeMode values. It refuses to enable a mode whose value is above
 * the running SDK level.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;

import java.util.HashSet;

public class FeatureSet {

    public final HashSet<PathMergeMode> features = new HashSet<>();

    @SuppressLint("DefaultLocale")
    public boolean setFeature(PathMergeMode mode, boolean enabled) {
        if (enabled) {
            // Here value acts as the minimum SDK level. Enabling a mode on an older device logs a
            // warning and returns false without changing the set.
            if (Build.VERSION.SDK_INT < mode.value) {
                com.airbnb.lottie.utils.Logger.warning(String.format("%s is not supported pre SDK %d", mode.name(), mode.value));
                return false;
            }
            // Returns false for a mode already present; remove likewise returns false for one that
            // was absent.
            return features.add(mode);
        } else {
            return features.remove(mode);
        }
    }

    public boolean hasFeature(PathMergeMode mode) {
        return features.contains(mode);
    }

}
