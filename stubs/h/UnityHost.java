// Stand-in for the game host's Unity surface view under its other name (same as host.UnityHost).
package h;

import android.content.Context;

public class UnityHost extends host.UnityHost {
    public UnityHost(Context context) {
        super(context);
    }
}
