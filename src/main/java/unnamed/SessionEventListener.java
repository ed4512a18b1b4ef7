/*
 * Receives session events keyed by session id: start, stop and extra Bundle data, plus trigger
 * messages carrying a source and a state.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.NonNull;

public interface SessionEventListener {

    void onMessageReceived(@NonNull String triggerName, @NonNull LifecycleOwner source, @NonNull SessionState sessionState);

    void onBundleReceived(@NonNull String sessionId, @NonNull Bundle extras);

    void onStart(@NonNull String sessionId);

    void onStop(@NonNull String sessionId);

}
