/*
 * Flattens an appcompat MenuBuilder into one list in which each submenu's header and children
 * appear inline, with MenuSeparatorItem entries setting groups apart. It also keeps three counts
 * for the menu. The constructor runs rebuild once, so after the menu changes, rebuild must be
 * called again before getItem, getSize or any count reflects it. Selections are passed back to the
 * wrapped menu.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class FlatMenuBuilder {
    public final MenuBuilder menu;
    /**
     * Counts plain top-level items and submenu children. Submenu headers and separators are not
     * included.
     */
    public int totalCount = 0;
    public int visibleCount = 0;
    /**
     * Counts only visible top-level items that have no submenu. Children and headers are excluded.
     */
    public int topLevelVisibleCount = 0;
    /**
     * The flattened list that getItem and getSize index into. It holds items, submenu headers and
     * separators.
     */
    public final List<MenuItem> items;

    public FlatMenuBuilder(MenuBuilder menu) {
        this.menu = menu;
        this.items = new ArrayList<>();
        this.rebuild();
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    @NonNull
    public MenuItem getItem(int index) {
        return this.items.get(index);
    }

    public int getVisibleCount() {
        return this.visibleCount;
    }

    public int getTopLevelVisibleCount() {
        return this.topLevelVisibleCount;
    }

    public void rebuild() {
        this.items.clear();
        this.totalCount = 0;
        this.visibleCount = 0;
        this.topLevelVisibleCount = 0;

        for(int i = 0; i < this.menu.size(); ++i) {
            MenuItem item = this.menu.getItem(i);
            if (item.hasSubMenu()) {
                // A separator goes before a submenu header only when something precedes it, the
                // last entry is not already a separator, and the header is visible. This avoids
                // leading or doubled separators.
                if (!this.items.isEmpty() && !(this.items.get(this.items.size() - 1) instanceof MenuSeparatorItem) && item.isVisible()) {
                    this.items.add(new MenuSeparatorItem());
                }

                this.items.add(item);
                Menu subMenu = item.getSubMenu();

                for(int j = 0; j < subMenu.size(); ++j) {
                    MenuItem subItem = subMenu.getItem(j);
                    // A hidden header hides every child. This changes the children's visibility in
                    // the menu itself, and the change is not undone if the header later becomes
                    // visible.
                    if (!item.isVisible()) {
                        subItem.setVisible(false);
                    }

                    this.items.add(subItem);
                    ++this.totalCount;
                    if (subItem.isVisible()) {
                        ++this.visibleCount;
                    }
                }

                // A separator always follows a submenu group. The check after the loop removes it
                // again if it ends up last.
                this.items.add(new MenuSeparatorItem());
            } else {
                this.items.add(item);
                ++this.totalCount;
                if (item.isVisible()) {
                    ++this.visibleCount;
                    ++this.topLevelVisibleCount;
                }
            }
        }

        // Example: a menu of A, S with children b and c, then D, flattens to A, separator, S, b,
        // c, separator, D. That gives totalCount 4 and, if all are visible, visibleCount 4 and
        // topLevelVisibleCount 2.
        if (!this.items.isEmpty() && this.items.get(this.items.size() - 1) instanceof MenuSeparatorItem) {
            this.items.remove(this.items.size() - 1);
        }

    }

    public boolean onItemSelected(@NonNull MenuItem item, @NonNull MenuPresenter presenter, int flags) {
        return menu.performItemAction(item, presenter, flags);
    }

    /**
     * This is the flattened length, including headers and separators, so it can exceed
     * getTotalCount.
     */
    public int getSize() {
        return this.items.size();
    }
}
