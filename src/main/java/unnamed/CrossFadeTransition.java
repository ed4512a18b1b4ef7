/*
 * Swaps the drawable shown by a Glide target for a new one through an Android TransitionDrawable,
 * so the old image fades into the new one over the configured time.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import com.bumptech.glide.request.transition.Transition;

public class CrossFadeTransition implements Transition<Drawable> {
    public final int duration;
    public final boolean crossFade;

    public CrossFadeTransition(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public boolean transition(Drawable currentDrawable, Transition.ViewAdapter adapter) {
        Drawable previousDrawable = adapter.getCurrentDrawable();
        // With no drawable yet, a transparent ColorDrawable is used, so the new image fades in
        // from empty.
        if (previousDrawable == null) previousDrawable = new ColorDrawable(0);
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{previousDrawable, currentDrawable});
        // When false, the first layer is not faded out and the new drawable is drawn over it as it
        // fades in.
        transitionDrawable.setCrossFadeEnabled(crossFade);
        // Duration is in milliseconds, as startTransition expects.
        transitionDrawable.startTransition(duration);
        adapter.setDrawable(transitionDrawable);
        // Returning true tells Glide the drawable was already set here.
        return true;
    }
}
