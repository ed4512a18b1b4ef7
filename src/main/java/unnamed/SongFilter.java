/*
 * Turns a collection of LabeledSize items into a list chosen by the implementation.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface SongFilter {
    List<LabeledSize> filter(Collection<LabeledSize> list);
}
