/*
 * ActionMode driven by an ActionBarContextView. Title, subtitle, custom view and title-optional
 * hint are forwarded to the bar view. Menu events from its own MenuBuilder reach the client
 * ActionMode.Callback: invalidate calls onPrepareActionMode, item selection calls
 * onActionItemClicked, and finish calls onDestroyActionMode at most once. The constructor flag is
 * stored and returned by isUiFocusable. Submenus with visible items open in a MenuPopupHelper
 * popup.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ToolbarActionMode extends ActionMode implements MenuBuilder.Callback {
    public ActionMode.Callback callback;
    public Context context;
    public ActionBarContextView actionBarView;
    public WeakReference<View> customViewRef;
    /**
     * Latch so finish reports destruction once; nothing resets it.
     */
    public boolean finished;
    public MenuBuilder menu;
    public boolean titleOptional;

    public ToolbarActionMode(Context context, ActionBarContextView actionBarContextView, ActionMode.Callback callback, boolean isTitleOptional) {
        this.context = context;
        this.actionBarView = actionBarContextView;
        this.callback = callback;
        // The menu uses the bar view's context, and registering this object as its callback routes
        // selection and mode changes here.
        MenuBuilder menuBuilder = new MenuBuilder(actionBarContextView.getContext()).setDefaultShowAsAction(1);
        this.menu = menuBuilder;
        menuBuilder.setCallback(this);
        this.titleOptional = isTitleOptional;
    }

    @Override
    public CharSequence getTitle() {
        return this.actionBarView.getTitle();
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuBuilder menuBuilder, @NonNull MenuItem item) {
        return this.callback.onActionItemClicked(this, item);
    }

    public void onCloseMenu(MenuBuilder menuBuilder, boolean z) {

    }

    @Override
    public void onMenuModeChange(@NonNull MenuBuilder menuBuilder) {
        // Prepares again before opening the overflow, so the callback can update items before they
        // are shown.
        invalidate();
        this.actionBarView.showOverflowMenu();
    }

    public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        // Returns true even with no visible items, marking the event handled without showing
        // anything.
        if (!subMenu.hasVisibleItems()) {
            return true;
        }
        new MenuPopupHelper(this.actionBarView.getContext(), subMenu).show();
        return true;
    }

    @Override
    public void finish() {
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.callback.onDestroyActionMode(this);
    }

    @Override
    public View getCustomView() {
        WeakReference weakReference = this.customViewRef;
        // Only a weak reference is kept, so this can return null after the view is collected even
        // though one was set.
        return weakReference != null ? (View) weakReference.get() : null;
    }

    @Override
    public MenuInflater getMenuInflater() {
        return new SupportMenuInflater(this.actionBarView.getContext());
    }

    @Override
    public Menu getMenu() {
        return this.menu;
    }

    @Override
    public CharSequence getSubtitle() {
        return this.actionBarView.getSubtitle();
    }

    @Override
    public void invalidate() {
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public boolean isTitleOptional() {
        // This asks the bar view. isUiFocusable instead returns the stored flag.
        return this.actionBarView.isTitleOptional();
    }

    @Override
    public void setCustomView(View view) {
        this.actionBarView.setCustomView(view);
        // A null view clears the stored reference.
        this.customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public boolean isUiFocusable() {
        return this.titleOptional;
    }

    @Override
    public void setSubtitle(int resId) {
        // Resource ids are resolved with the mode's own context, not the bar view's.
        setSubtitle(this.context.getString(resId));
    }

    @Override
    public void setSubtitle(CharSequence charSequence) {
        this.actionBarView.setSubtitle(charSequence);
    }

    @Override
    public void setTitle(int resId) {
        setTitle(this.context.getString(resId));
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        this.actionBarView.setTitle(charSequence);
    }

    public void onSubMenuPrepared(SubMenuBuilder subMenu) {
    }

    @Override
    public void setTitleOptionalHint(boolean isTitleOptional) {
        // The superclass stores the hint, and the bar view is updated as well, since
        // isTitleOptional reads it there.
        super.setTitleOptionalHint(isTitleOptional);
        this.actionBarView.setTitleOptional(isTitleOptional);
    }
}
