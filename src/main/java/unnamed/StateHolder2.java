/*
 * Keeps process-wide state in static fields: a mode out of three constants, an ad switch and a
 * splash flag, read and written through the INSTANCE methods. The ad and splash checks answer no
 * in a special audio room or when mode is MODE_NONE, whatever the flags hold. Entering MODE_FIRST
 * from MODE_NONE turns both flags on, and reset returns all three fields to their initial values.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class StateHolder2 {

    public static final int MODE_NONE = 0;
    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;

    /** 广告功能开关 */
    public static boolean adEnabled = false;

    /** 启动页是否已展示 */
    public static boolean splashShown = false;

    /** 当前模式 */
    public static int mode = MODE_NONE;

    @NotNull
    public static final StateHolder2 INSTANCE = new StateHolder2();

    /** 设置广告功能开关 */
    public final void setAdEnabled(boolean enable) {
        adEnabled = enable;
    }
    /**
     * True for any mode other than MODE_FIRST, including MODE_NONE and MODE_SECOND.
     */
    public final boolean isNotActive() {  return mode != MODE_FIRST;  }
    /** 是否允许展示广告 */
    public final boolean isAdEnabled() {
        // A special room overrides both the mode and the stored switch.
        boolean isSpecialRoom = AudioRoomManager2.getInstance().isSpecialRoom();
        if(isSpecialRoom){
            return false;
        }
        return mode != MODE_NONE && adEnabled;
    }

    /** 是否允许展示启动页 */
    public final boolean isSplashShown() {
        boolean isSpecialRoom = AudioRoomManager2.getInstance().isSpecialRoom();
        if(isSpecialRoom){
            return false;
        }
        return mode != MODE_NONE && splashShown;
    }

    /** 获取广告功能开关 */
    public final boolean getAdEnabled() {
        return adEnabled;
    }

    /** 获取启动页展示标记 */
    public final boolean getSplashShown() {
        return splashShown;
    }

    /** 设置启动页已展示 */
    public final void setSplashShown(boolean shown) {
        splashShown = shown;
    }

    /**
     * 设置当前模式；从 MODE_NONE 切换到 MODE_FIRST 时同时打开 adEnabled 与 splashShown
     */
    public final void setMode(int newMode) {
        // The check runs before the assignment so it sees the old mode; switching to MODE_FIRST
        // from MODE_SECOND leaves both flags unchanged.
        if (newMode == MODE_FIRST && StateHolder2.mode == MODE_NONE) {
            setAdEnabled(true);
            setSplashShown(true);
        }
        StateHolder2.mode = newMode;
    }

    /** 获取当前模式 */
    public final int getMode() {
        return mode;
    }

    /** 重置所有状态 */
    public final void reset() {
        mode = MODE_NONE;
        adEnabled = false;
        splashShown = false;
    }

}
