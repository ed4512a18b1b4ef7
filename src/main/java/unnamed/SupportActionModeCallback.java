package unnamed;
import androidx.annotation.Nullable;

/**
 * 支持库 ActionMode 启动与结束时的回调。
 */
public interface SupportActionModeCallback {
    /**
     * Called before a support action mode starts; the other two methods report its lifecycle.
     */
    @Nullable
    oO0Oo onWindowStartingSupportActionMode (oO0Oo.OooO00o callback);
    void onSupportActionModeFinished (oO0Oo mode);
    void onSupportActionModeStarted (oO0Oo mode);
}
