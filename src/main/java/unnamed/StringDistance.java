/*
 * Static facade over string distance measures, where each plain method forwards to one
 * single-letter method on the shared metric. Each If variant first checks the shared Options, so
 * setOptions changes that gate for every caller.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class StringDistance {

    public static Options options = new Options();
    public static Logger7 metric = new DefaultLogger();

    public static int ngramDistance(String left, String right) {
        return metric.w(left, right);
    }

    public static int ngramDistanceIf(String left, String right, int id) {
        // Returns 0 without calling the metric when id is off; after options.enable(3), id 3
        // computes a distance and id 4 gives 0, so a disabled check looks like a zero distance.
        return options.isEnabled(id) ? ngramDistance(left, right) : 0;
    }

    public static int levenshteinDistance(String left, String right) {
        return metric.d(left, right);
    }

    public static int levenshteinDistanceIf(String left, String right, int id) {
        return options.isEnabled(id) ? levenshteinDistance(left, right) : 0;
    }

    /**
     * This measure, unlike the others, has no id-gated variant.
     */
    public static int damerauDistance(String left, String right) {
        return metric.e(left, right);
    }

    public static int hammingDistance(String left, String right) {
        return metric.i(left, right);
    }

    public static int hammingDistanceIf(String left, String right, int id) {
        return options.isEnabled(id) ? hammingDistance(left, right) : 0;
    }

    public static int jaroDistance(String left, String right) {
        return metric.v(left, right);
    }

    public static int jaroDistanceIf(String left, String right, int id) {
        return options.isEnabled(id) ? jaroDistance(left, right) : 0;
    }

    public static void setOptions(Options newOptions) {
        options = newOptions;
    }

    public static class Options {
        /**
         * A HashSet, so enabling an id twice keeps one entry and disabling an absent id changes
         * nothing.
         */
        public Set<Integer> enabledIds = new HashSet<>();

        public Options enable(int id) {
            enabledIds.add(id);
            return this;
        }

        public Options disable(int id) {
            enabledIds.remove(id);
            return this;
        }

        public boolean isEnabled(int id) {
            return enabledIds.contains(id);
        }
    }
}
