/*
 * A lazily created singleton wrapping the system Vibrator. init must be called with a Context
 * first, because vibrate does nothing while the vibrator is still null.
 */
package unnamed;

import android.content.Context;
import android.os.Vibrator;

public class VibrationManager {
    public static VibrationManager instance;
    public Vibrator vibrator;

    public static VibrationManager getInstance() {
        if (instance == null) {
            instance = new VibrationManager();
        }
        return instance;
    }

    public void init(Context ctx)
    {
        vibrator = (Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public void vibrate(long duration)
    {
        if(vibrator != null)
        {
            // The duration is in milliseconds.
            vibrator.vibrate(duration);
        }
    }

}
