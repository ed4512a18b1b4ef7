/*
 * Menu builder whose submenus are MenuPresenterWrapper instances. addSubMenu creates the item
 * through addInternal, wraps it with this menu as parent and attaches the wrapper to the item
 * before returning the wrapper.
 */
package unnamed;

import android.content.Context;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MenuWrapper extends MenuBuilder {

    public MenuWrapper(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        final MenuItemImpl item = (MenuItemImpl) addInternal(
                groupId, itemId, order, title
        );
        final MenuPresenterWrapper subMenu = new MenuPresenterWrapper(getContext(), this, item);
        item.setSubMenu(subMenu);
        return subMenu;
    }
}
