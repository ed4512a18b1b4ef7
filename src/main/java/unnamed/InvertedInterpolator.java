/*
 * Wraps a TimeInterpolator so each output becomes 1 minus the wrapped output; a delegate giving
 * 0.2 yields 0.8.
 */
package unnamed;

import android.animation.TimeInterpolator;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class InvertedInterpolator implements TimeInterpolator {
    public final TimeInterpolator delegate;

    public InvertedInterpolator(@NonNull TimeInterpolator timeInterpolator) {
        this.delegate = timeInterpolator;
    }

    @NonNull
    public static TimeInterpolator maybeInvert(boolean z, @NonNull TimeInterpolator timeInterpolator) {
        return z ? timeInterpolator : new InvertedInterpolator(timeInterpolator);
    }

    @Override
    public float getInterpolation(float input) {
        return 1.0f - this.delegate.getInterpolation(input);
    }
}
