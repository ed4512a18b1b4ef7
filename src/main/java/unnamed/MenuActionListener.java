package unnamed;

import android.view.MenuItem;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Callback for hover and selection events on items of a MenuBuilder. Use is restricted to the
 * library group.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface MenuActionListener {
    /**
     * @param menu The menu that contains the item.
     * @param item The menu item.
     */
    void onMenuItemHovered(@NonNull androidx.appcompat.view.menu.MenuBuilder menu, @NonNull MenuItem item);

    /**
     * @param menu The menu that contains the item.
     * @param item The menu item.
     */
    void onMenuItemSelected(@NonNull androidx.appcompat.view.menu.MenuBuilder menu, @NonNull MenuItem item);
}
