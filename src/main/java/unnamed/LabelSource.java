package unnamed;

import java.util.Set;

/**
 * A pinyin dictionary: the words it knows and the pinyin syllables of each.
 */
public interface LabelSource {
    Set<String> getKeys();

    String[] getValues(String key);
}
