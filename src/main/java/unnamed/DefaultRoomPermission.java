/*
 * Answers ViewStateFlags queries with a fixed false for every flag except hasIndex, which checks
 * the given id against the current self user from UserManager.
 */
package unnamed;

public class DefaultRoomPermission implements ViewStateFlags {
    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean hasIndex(int userId) {
        // The self user is read on each call, so the answer follows whoever is the self user at
        // that moment; for example, self id 42 gives true for 42 and false for 43.
        return UserManager.getInstance().getSelfUser().userId == userId;
    }

    @Override
    public boolean isLocked() {
        return false;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public boolean isExpanded() {
        return false;
    }

    @Override
    public boolean isClosed() {
        return false;
    }

    @Override
    public boolean isFocused() {
        return false;
    }

    @Override
    public boolean isPressed() {
        return false;
    }

    @Override
    public boolean isDirty() {
        return false;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }
}
