/*
 * Hooks around support-library action modes: a chance to supply an ActionMode for a callback,
 * where null is allowed, plus notifications when one starts and when it finishes.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.appcompat.view.ActionMode;

/**
 * 支持库 ActionMode 启动与结束时的回调。
 */
public interface SupportActionModeCallback {
    @Nullable
    ActionMode onWindowStartingSupportActionMode (ActionMode.Callback callback);
    void onSupportActionModeFinished (ActionMode mode);
    void onSupportActionModeStarted (ActionMode mode);
}
