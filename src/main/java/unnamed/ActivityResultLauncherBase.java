package unnamed;

import android.annotation.SuppressLint;

import androidx.core.app.ActivityOptionsCompat;

public abstract class ActivityResultLauncherBase<I> {
    @NonNullValue
    public abstract ResultContract<I, ?> getContract();

    public void launch(@SuppressLint("UnknownNullness") I input) {
        launchWithOptions(input, null);
    }

    @ExperimentalApi4
    public abstract void unregister();

    public abstract void launchWithOptions(@SuppressLint("UnknownNullness") I input,
                                           @Nullable4 ActivityOptionsCompat options);
}
