/*
 * Exposes the primary, secondary and tertiary states and the enabled and ready flags of one
 * ItemTouchHelperCallback through pass-through getters and setters. The same callback is handed to
 * the superclass and kept in delegate, so changes made here act on the object the superclass uses.
 */
package unnamed;

import com.yanzhenjie.recyclerview.touch.ItemTouchHelperCallback;

public class DelegatingItemDecoration extends androidx.recyclerview.widget.Oooo000 {
    /**
     * Replacing this field later redirects these accessors but not the instance passed to super.
     */
    public ItemTouchHelperCallback delegate;

    public DelegatingItemDecoration() {
        this(new ItemTouchHelperCallback());
    }

    public void setPrimary(final PrimaryState primaryState) {
        delegate.setPrimary(primaryState);
    }

    public PrimaryState getPrimary() {
        return delegate.getPrimary();
    }

    public ItemTouchCallback getSecondary() {
        return delegate.getSecondary();
    }

    public TertiaryState getTertiary() {
        return delegate.getTertiary();
    }

    public boolean isEnabled() {
        return delegate.isEnabled();
    }

    public void setEnabled(final boolean bl) {
        delegate.setEnabled(bl);
    }

    public boolean isReady() {
        return delegate.isReady();
    }

    public void setReady(final boolean ready) {
        delegate.setReady(ready);
    }

    public void setSecondaryState(final ItemTouchCallback secondaryState) {
        delegate.setSecondary(secondaryState);
    }

    public void setTertiary(final TertiaryState newTertiary) {
        delegate.setTertiary(newTertiary);
    }

    public DelegatingItemDecoration(final ItemTouchHelperCallback delegate) {
        super(delegate);
        this.delegate = delegate;
    }
}
