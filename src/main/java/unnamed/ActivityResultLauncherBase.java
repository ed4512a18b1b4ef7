/*
 * Launcher abstraction over an ActivityResultContract. Subclasses supply getContract, unregister
 * and launchWithOptions; launch is a shortcut that passes null options.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.annotation.MainThread;

public abstract class ActivityResultLauncherBase<I> {
    @NonNull
    public abstract ActivityResultContract<I, ?> getContract();

    public void launch(@SuppressLint("UnknownNullness") I input) {
        launchWithOptions(input, null);
    }

    @MainThread
    public abstract void unregister();

    public abstract void launchWithOptions(@SuppressLint("UnknownNullness") I input,
                                           @Nullable ActivityOptionsCompat options);
}
