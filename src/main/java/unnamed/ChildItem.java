/*
 * Pairs a child's bounds with its index; equality and hashing use the index alone, so items with
 * the same index but different rects count as equal in sets and maps.
 */
package unnamed;

import android.graphics.Rect;

public class ChildItem {
    public Rect rect;
    public int index;

    public ChildItem(Rect rect, int index) {
        this.rect = rect;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public Rect getRect() {
        return rect;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(o == null || getClass() != o.getClass()) {
            return false;
        }
        ChildItem item = (ChildItem) o;
        return index == item.index;
    }

    @Override
    public int hashCode() {
        return index;
    }
}
