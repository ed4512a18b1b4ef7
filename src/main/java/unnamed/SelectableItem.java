/*
 * Holds a name and a three-state selection flag, where null means the flag was never set.
 */
package unnamed;

import android.text.TextUtils;

public class SelectableItem {

    public String name;
    public Boolean selected;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean hasSelection() {
        // True once setSelected has run, even if it set false.
        return this.selected != null;
    }

    public boolean matchesName(String name) {
        // An empty or null query never matches, even when name is also empty.
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        return TextUtils.equals(this.name, name);
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        Boolean selected = this.selected;
        // An unset flag reads as not selected.
        if (selected != null) {
            return selected.booleanValue();
        }
        return false;
    }
}
