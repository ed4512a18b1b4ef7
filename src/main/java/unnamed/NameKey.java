/*
 * Map key compared by name alone, so code plays no part in equality or hashing.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 名称key
 */
public class NameKey {

    public int code = 0;
    public String name = "";

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof NameKey)) {
            return false;
        }
        NameKey entry = (NameKey) obj;
        // An empty or null name never equals anything, not even itself, so such a key cannot be
        // found again in a hash map.
        if (TextUtils.isEmpty(entry.name) || !entry.name.equals(this.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }
}
