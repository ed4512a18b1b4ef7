/*
 * Answers every ViewStateFlags query with true and consults no state or input, so any check on one
 * of these flags passes.
 */
package unnamed;

/**
 * Every flag is on at the same time, including pairs such as isHidden and isVisible or isLoading
 * and isReady, so callers that combine flags see all conditions met together.
 */
public class AllowAllPermissions implements ViewStateFlags{

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean hasIndex(int userId) {
        return true;
    }

    @Override
    public boolean isLocked() {
        return true;
    }

    @Override
    public boolean isHidden() {
        return true;
    }

    @Override
    public boolean isSelected() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isLoading() {
        return true;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public boolean isChecked() {
        return true;
    }

    @Override
    public boolean isExpanded() {
        return true;
    }

    @Override
    public boolean isClosed() {
        return true;
    }

    @Override
    public boolean isFocused() {
        return true;
    }

    @Override
    public boolean isPressed() {
        return true;
    }

    @Override
    public boolean isDirty() {
        return true;
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }

    /**
     * The room feature switches from here down are also unconditionally on, so every check against
     * them passes.
     */
    @Override
    public boolean isRoomSettingEnabled() {
        return true;
    }

    @Override
    public boolean isRoomTypeEnabled() {
        return true;
    }

    @Override
    public boolean isRoomNameEnabled() {
        return true;
    }

    @Override
    public boolean isRoomLockEnabled() {
        return true;
    }

    @Override
    public boolean isBgDownloadEnabled() {
        return true;
    }

    @Override
    public boolean isShowDetailEnabled() {
        return true;
    }

    @Override
    public boolean isReverberationEnabled() {
        return true;
    }

    @Override
    public boolean isVoiceChangeEnabled() {
        return true;
    }

    @Override
    public boolean isExtraKickOptionEnabled() {
        return true;
    }
}
