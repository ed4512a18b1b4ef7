/*
 * Adapts a subclass-supplied map from string keys to string arrays into a LabelSource; both
 * lookups return null whenever getMap() returns null.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

/** Wrapper of: {@link Map<String, String[]> } */
public abstract class AbstractStringArrayMap implements LabelSource {

    public abstract Map<String, String[]> getMap();

    @Override
    public Set<String> getKeys() {
        return getMap() != null ? getMap().keySet() : null;
    }

    @Override
    public String[] getValues(String key) {
        return getMap() != null ? getMap().get(key) : null;
    }
}
