// Stand-in for ExplosionField: an overlay attached to an activity's window; exploding a view shrinks and fades it out (no particles).
package tyrantgit.explosionfield;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ExplosionField extends View {
    private static final long DURATION_MS = 150;

    public ExplosionField(Context context) {
        super(context);
    }

    // attach2Window
    public static ExplosionField OooO0O0(Activity activity) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        ExplosionField field = new ExplosionField(activity);
        root.addView(field, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return field;
    }

    // expandExplosionBound: how far past the view particles may fly; without particles there is nothing to bound.
    public void OooO0Oo(int dx, int dy) {
    }

    // explode
    public void OooO0o(View view) {
        view.animate().setDuration(DURATION_MS).setStartDelay(100).scaleX(0f).scaleY(0f).alpha(0f).start();
    }
}
