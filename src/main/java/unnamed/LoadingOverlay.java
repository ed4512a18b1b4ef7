/*
 * Adds a FrameLayout to the holder's container and provides reset to return it to a blank, hidden
 * state. reset hides the overlay and, when they have been assigned, clears the message view and
 * hides the button. The progress bar and toast are not touched here.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Overlay laid over the holder's container; starts hidden.
 */
public class LoadingOverlay implements ActionCallback {

    public final Activity activity;
    public final FrameLayout overlay;

    public Button button;
    public Toast toast;
    public ProgressBar progressBar;
    public TextView messageView;

    public LoadingOverlay(Activity activity, ContextHolder3 holder) {
        this.activity = activity;
        this.overlay = new FrameLayout(activity);
        // -1 is MATCH_PARENT, so the overlay fills the container in both directions.
        holder.getContainer()
                .addView(overlay, new FrameLayout.LayoutParams(-1, -1));
        // messageView and button are still null here, so only the overlay itself gets hidden.
        reset();
    }

    public final void reset() {
        if (null != messageView) {
            messageView.setText("");
            messageView.setVisibility(View.INVISIBLE);
        }
        if (null != button) {
            button.setVisibility(View.INVISIBLE);
        }
        overlay.setVisibility(View.INVISIBLE);
    }
}
