/*
 * Singleton that sets an activity's picture-in-picture parameters from a source rect hint. It
 * requires API 26, where PictureInPictureParams and setPictureInPictureParams first appear.
 */
package unnamed;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.graphics.Rect;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.RequiresApi;

// ============================================================================
// Picture in Picture Helper
// ============================================================================

@RequiresApi(26)
public final class PipHelper {
    @NotNull
    public static final PipHelper INSTANCE = new PipHelper();

    public final void updatePictureInPictureParams(@NotNull Activity activity, @NotNull Rect sourceRectHint) {
        // A new Builder is used on each call, so this params object sets only the hint and leaves
        // aspect ratio and actions unset.
        PictureInPictureParams pipParams = new PictureInPictureParams.Builder()
                .setSourceRectHint(sourceRectHint)
                .build();
        activity.setPictureInPictureParams(pipParams);
    }
}
