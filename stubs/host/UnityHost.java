// Stand-in for the game host's Unity surface view: a SurfaceView that shows nothing (no engine draws on it).
package host;

import android.content.Context;
import android.view.SurfaceView;

public class UnityHost extends SurfaceView {
    public interface OnSudUnitySurfaceListener {
    }

    public UnityHost(Context context) {
        super(context);
    }

    public void setOnSudUnitySurfaceListener(OnSudUnitySurfaceListener listener) {
    }
}
