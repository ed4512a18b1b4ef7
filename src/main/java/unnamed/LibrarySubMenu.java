/*
 * Submenu whose item changes also refresh its parent navigation menu: after the base builder
 * handles onItemsChanged, the same shortcut flag goes to the parent. It is restricted to use
 * within its library group.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class LibrarySubMenu extends androidx.appcompat.view.menu.SubMenuBuilder {
    public LibrarySubMenu(@NonNull Context context, @NonNull com.google.android.material.internal.NavigationMenu parentMenu,
                          @NonNull androidx.appcompat.view.menu.MenuItemImpl item) {
        super(context, parentMenu, item);
    }

    @Override
    public void onItemsChanged(boolean shortcuts) {
        super.onItemsChanged(shortcuts);
        // Forward the change to the parent menu as well
        ((androidx.appcompat.view.menu.MenuBuilder) getParentMenu()).onItemsChanged(shortcuts);
    }
}
