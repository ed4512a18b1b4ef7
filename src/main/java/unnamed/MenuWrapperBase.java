/*
 * Wraps menu items and submenus in wrapper objects and reuses the same wrapper for the same
 * underlying item through two caches that are created only when first needed. Only SupportMenuItem
 * and SupportSubMenu inputs are wrapped and cached; any other item is returned unchanged.
 * clearCaches empties both caches, while removeGroup and removeItem drop entries from the
 * menu-item cache only.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

public abstract class MenuWrapperBase {
    public final Context context;
    /**
     * Stays null until wrapMenuItem first receives a SupportMenuItem, so every reader null-checks
     * it.
     */
    public si7<SupportMenuItem, MenuItem> menuItemCache;
    public si7<SupportSubMenu, SubMenu> subMenuCache;

    public MenuWrapperBase(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof SupportMenuItem) {
            SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
            if (this.menuItemCache == null) {
                this.menuItemCache = new si7<>();
            }

            // On a miss, a new s14 wrapper is built with the shared context and stored under the
            // support item, so later calls for that item get the stored wrapper.
            MenuItem wrappedMenuItem = this.menuItemCache.get(menuItem);
            if (wrappedMenuItem == null) {
                wrappedMenuItem = new s14(this.context, supportMenuItem);
                this.menuItemCache.put(supportMenuItem, wrappedMenuItem);
            }

            return wrappedMenuItem;
        } else {
            return menuItem;
        }
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof SupportSubMenu) {
            SupportSubMenu supportSubMenu = (SupportSubMenu) subMenu;
            if (this.subMenuCache == null) {
                this.subMenuCache = new si7<>();
            }

            // Same lookup-or-create pattern as wrapMenuItem, using yt7 as the wrapper type.
            SubMenu subMenuWrapper = this.subMenuCache.get(supportSubMenu);
            if (subMenuWrapper == null) {
                subMenuWrapper = new yt7(this.context, supportSubMenu);
                this.subMenuCache.put(supportSubMenu, subMenuWrapper);
            }

            return subMenuWrapper;
        } else {
            return subMenu;
        }
    }

    public final void clearCaches() {
        if (this.menuItemCache != null) {
            this.menuItemCache.clear();
        }

        if (this.subMenuCache != null) {
            this.subMenuCache.clear();
        }

    }

    /**
     * Checks every cached entry's group id and calls OooOOO0 on each match, so all entries in the
     * group are handled.
     */
    public final void removeGroup(int groupId) {
        if (this.menuItemCache != null) {
            for(int i = 0; i < this.menuItemCache.size(); ++i) {
                if (this.menuItemCache.OooOO0(i).getGroupId() == groupId) {
                    this.menuItemCache.OooOOO0(i);
                    // Stepping i back makes the next pass test the same index again after
                    // OooOOO0(i).
                    --i;
                }
            }

        }
    }

    public final void removeItem(int id) {
        if (this.menuItemCache != null) {
            for(int i = 0; i < this.menuItemCache.size(); ++i) {
                if (this.menuItemCache.OooOO0(i).getItemId() == id) {
                    this.menuItemCache.OooOOO0(i);
                    // Stops at the first matching id, so at most one cached entry is handled per
                    // call.
                    break;
                }
            }

        }
    }
}
