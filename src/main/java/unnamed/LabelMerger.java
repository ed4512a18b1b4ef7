/*
 * Builds a keyword trie from the keys of several label sources. A TreeSet collects the keys, so
 * duplicates are dropped and keywords are added in sorted order. Null sources and null key lists
 * are skipped. The result is null when the list is null or yields no keys.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public final class LabelMerger {
   public static AhoCorasickTrie mergeLabels(List<LabelSource> labelSourceList) {
      Set<String> labels = new TreeSet<>();
      AhoCorasickTrie.TrieBuilder builder = AhoCorasickTrie.builder();
      if (labelSourceList != null) {
         for (final LabelSource labelSource : labelSourceList) {
            if (labelSource != null && labelSource.getKeys() != null) {
               labels.addAll(labelSource.getKeys());
            }
         }
         if (labels.size() > 0) {
            for (final String label : labels) {
               builder.addKeyword(label);
            }
            return builder.build();
         }
         return null;
      }
      return null;
   }
}
