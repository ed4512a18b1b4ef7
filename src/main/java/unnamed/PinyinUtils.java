/*
 * Converts text to a pinyin string, joining the pieces with a separator given by the caller.
 * Without a trie and filter, each character is converted on its own through CharConverter.
 * Otherwise, words that the Aho-Corasick trie finds and songFilter keeps are replaced by their
 * dictionary pinyin in upper case during one left-to-right scan, and the characters between them
 * are converted one by one.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class PinyinUtils {

    public static final StartOffsetComparator START_OFFSET_COMPARATOR = new StartOffsetComparator();

    /**
     * Returns the values from the first dictionary, in list order, whose keys contain word. A null
     * list, or no dictionary containing the word, throws IllegalArgumentException, which then
     * propagates out of formatPinyin.
     */
    public static String[] findPinyinInDict(String word, List<LabelSource> pinyinDicts) {
       if (pinyinDicts != null) {
           for (LabelSource pinyinDict : pinyinDicts) {
               if (pinyinDict != null && pinyinDict.getKeys() != null  && pinyinDict.getKeys().contains(word)) {
                   return pinyinDict.getValues(word);
               }
           }
       }
       throw new IllegalArgumentException("No pinyin dict contains word: "+ word);
    }

    public static String formatPinyin(String text, AhoCorasickTrie trie, List<LabelSource> pinyinDicts, String separator, SongFilter songFilter) {
        if (text == null || text.length() == 0) {
            return text;
        }
        if (trie == null || songFilter == null) {
            // Fallback example: "ab" with separator "-" yields convert('a'), "-", convert('b').
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < text.length(); i++) {
                stringBuffer.append(CharConverter.convert(
                       text.charAt(i)));
                if (i != text.length() - 1) {
                   stringBuffer.append(separator);
                }

            }
            return stringBuffer.toString();
        }

        List<LabeledSize> poiList = songFilter.filter(trie.findAll(text));
        // Matches must be in start order for the single forward scan over text.
        Collections.sort(poiList, START_OFFSET_COMPARATOR);
        StringBuffer stringBuffer = new StringBuffer();
        int i=0;
        int pos = 0;
        while (i < text.length()) {
            // Skips matches that start before i. These overlap text already consumed, such as
            // shorter matches that share the start of the match just used.
            while (pos < poiList.size() && poiList.get(pos).getStart() < i) {
                pos++;
            }
            // Example with a four-character text and one match covering positions 1 and 2: char 0
            // is converted, then the match's upper-cased syllables are appended, then char 3 is
            // converted, with the separator between each piece.
            if (pos < poiList.size() && i == poiList.get(pos).getStart()) {
                String[] values = findPinyinInDict(poiList.get(pos).getLabel(),pinyinDicts);
                for (int j=0 ; j < values.length; j++) {
                    stringBuffer.append(values[j].toUpperCase());
                    if (j != values.length -1) {
                        stringBuffer.append(separator);
                    }
                }
                i += poiList.get(pos).size();
                pos += 1;
            } else {
                stringBuffer.append(CharConverter.convert(text.charAt(i)));
                i++;
            }
            // The check leaves no separator after the final piece.
            if (i != text.length()) {
                stringBuffer.append(separator);
            }
        }

        return stringBuffer.toString();

    }

    /**
     * Orders matches by ascending start. For equal starts the longer match sorts first, so the
     * scan takes the longest match at each position.
     */
    public static final class StartOffsetComparator  implements Comparator<LabeledSize> {
        @Override
        public int compare(LabeledSize lhs, LabeledSize rhs) {
            if (lhs.getStart() != rhs.getStart()) {
                if (lhs.getStart() >= rhs.getStart()) {
                    if (lhs.getStart() == rhs.getStart()) {
                        return 0;
                    } else {
                        return 1;
                    }
                } else {
                    return -1;
                }
            } else if (lhs.size() < rhs.size()) {
                return 1;
            } else {
               return lhs.size() == rhs.size() ? 0 : -1;
            }

        }
    }
}
