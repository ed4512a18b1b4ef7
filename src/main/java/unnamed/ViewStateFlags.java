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
}
