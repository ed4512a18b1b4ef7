package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Removes overlapping matches: longer matches win (the earlier one on equal length), and what is
 * left is put back in text order.
 */
public class OverlapResolver {
    public final List<LabeledSize> intervals;

    public OverlapResolver(List<LabeledSize> intervals) {
        this.intervals = intervals;
    }

    /**
     * Works on the given list in place and returns it.
     */
    public List<LabeledSize> resolve(List<LabeledSize> matches) {
        Collections.sort(matches, new Comparator<LabeledSize>() {
            @Override
            public int compare(LabeledSize a, LabeledSize b) {
                int bySize = b.size() - a.size();
                return bySize != 0 ? bySize : a.getStart() - b.getStart();
            }
        });
        List<LabeledSize> kept = new ArrayList<>();
        for (LabeledSize match : matches) {
            boolean overlaps = false;
            for (LabeledSize other : kept) {
                if (match.overlaps(other)) {
                    overlaps = true;
                    break;
                }
            }
            if (!overlaps) {
                kept.add(match);
            }
        }
        matches.clear();
        matches.addAll(kept);
        Collections.sort(matches, new Comparator<LabeledSize>() {
            @Override
            public int compare(LabeledSize a, LabeledSize b) {
                return a.getStart() - b.getStart();
            }
        });
        return matches;
    }
}
