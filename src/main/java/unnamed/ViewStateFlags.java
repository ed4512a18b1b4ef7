package unnamed;

/**
 * Boolean state queries. hasIndex is the only one that takes an argument.
 */
public interface ViewStateFlags {
    boolean isReady();

    boolean isActive();

    boolean isEmpty();

    boolean hasIndex(int index);

    boolean isLocked();

    boolean isHidden();

    boolean isSelected();

    boolean isEnabled();

    boolean isLoading();

    boolean isVisible();

    boolean isChecked();

    boolean isExpanded();

    boolean isClosed();

    boolean isFocused();

    boolean isPressed();

    boolean isDirty();

    boolean isReadOnly();

    // Room-setting rights asked by name (RoomSettingSlice, UserMoreMenuSlice). A user who neither owns nor manages
    // the room has none of them; the owner's AllowAllPermissions answers true.
    default boolean isRoomSettingEnabled() { return false; }
    default boolean isRoomTypeEnabled() { return false; }
    default boolean isRoomNameEnabled() { return false; }
    default boolean isRoomLockEnabled() { return false; }
    default boolean isBgDownloadEnabled() { return false; }
    default boolean isShowDetailEnabled() { return false; }
    default boolean isReverberationEnabled() { return false; }
    default boolean isVoiceChangeEnabled() { return false; }
    default boolean isExtraKickOptionEnabled() { return false; }
}
