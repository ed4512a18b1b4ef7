/*
 * Static helpers for splitting, joining and rewriting strings and string arrays. The split helpers
 * cut with splitAt and assemble their pieces with prependToArray and concat. getOrEmpty turns a
 * missing piece into "" so the chained calls never index out of range.
 */
package unnamed;

public class StringUtils2 {

    public static String[] prependToArray(String start, String[] arr) {
        return concat(new String[]{start}, arr);
    }

    /**
     * Offsets are absolute positions in the original string. The method splits at the first
     * offset, rebases the remaining offsets against it, and recurses on the tail. For example,
     * "abcdef" with 2, 4 splits into "ab" and "cdef", then splits "cdef" at 2, giving
     * ["ab","cd","ef"].
     */
    public static String[] splitByOffsets(String value, int... offsets) {
        if (value == null) {
            return new String[]{""};
        }
        if (value.length() <= 1 || offsets.length <= 0) {
            return new String[]{value};
        }

        if (offsets.length <= 1) {
            return splitAt(value, offsets[0]);
        } else {
            int firstOffset = offsets[0];
            int[] newOffsets = new int[offsets.length - 1];
            // The left-hand index is evaluated before ++i on the right, so newOffsets[k] receives
            // offsets[k+1] minus firstOffset.
            for (int i = 0; i < newOffsets.length;  /* no i update*/) {
                newOffsets[i] = offsets[++i] - firstOffset;
            }
            String[] firstSplit = splitAt(value, firstOffset);
            return prependToArray(getOrEmpty(firstSplit, 0), splitByOffsets(getOrEmpty(firstSplit, 1), newOffsets));
        }
    }

    /**
     * Scans from the end and returns the index of the nth match counted from the right, or -1 if
     * there are fewer matches. An nth of 1 or less stops at the first match. For example, "a.b.c"
     * with '.' and 2 returns 1.
     */
    public static int lastIndexOfNth(String text, char toFind, int nth) {
        int pos = text.length() - 1;
        while (pos >= 0) {
            if (text.charAt(pos) == toFind) {
                if (--nth <= 0) {
                    break;
                }
            }
            pos -= 1;
        }

        return pos;
    }

    /**
     * Returns toRepeat repeated once per character of value, so "abc" with '*' gives "***".
     */
    public static String repeatChar(String value, char toRepeat) {
        if (value == null || value.length() <= 0) {
            return "";
        }

        int length = value.length();
        char[] arr = new char[length];

        for (int i = 0; i < length; i++) {
            arr[i] = toRepeat;
        }

        return new String(arr);
    }

    /**
     * Each character found in find becomes the replacement character at the same index, using the
     * last occurrence in find. Indexes past the end of replacement map to its last character, so
     * with find "abc" and replacement "xy", 'c' becomes 'y'.
     */
    public static String translateChars(String value, String find, String replacement) {
        if (value == null || value.length() <= 0 || find.length() <= 0 || replacement.length() <= 0) {
            return value;
        }

        char[] arr = value.toCharArray();
        char[] ret = new char[value.length()];

        char last = replacement.charAt(replacement.length() - 1);

        for (int i = 0; i < arr.length; i++) {
            char c = arr[i];
            int pos = find.lastIndexOf(c);
            ret[i] = pos < 0 ? c : pos >= replacement.length() ? last : replacement.charAt(pos);
        }

        return new String(ret);
    }

    /**
     * Only the elements after the first are null-checked. A null one is skipped together with its
     * separator.
     */
    public static String joinWith(String joinString, String... array) {
        if (array == null || array.length <= 0) {
            return "";
        }

        StringBuilder sb = new StringBuilder(array[0]);
        for (int i = 1; i < array.length; i++) {
            if (array[i] != null) {
                sb.append(joinString).append(array[i]);
            }
        }
        return sb.toString();
    }


    /**
     * An out-of-range position returns the value whole, paired with "". Position 0 gives ["",
     * value].
     */
    public static String[] splitAt(String value, int splitPos) {
        if (value == null) {
            return new String[]{"", ""};
        }
        if (splitPos < 0 || splitPos > value.length()) {
            return new String[]{value, ""};
        }

        String[] split = new String[2];
        split[0] = value.substring(0, splitPos);
        split[1] = value.substring(splitPos);

        return split;
    }


    public static String getOrEmpty(String[] arr, int idx) {
        return arr == null || arr.length <= 0 || idx < 0 || idx >= arr.length ? "" : arr[idx];
    }

    /**
     * Returns three parts. endIdx is absolute, so it is rebased onto the tail. For example,
     * "abcdef" with 1 and 4 gives ["a","bcd","ef"].
     */
    public static String[] splitMiddle(String value, int startIdx, int endIdx) {
        String[] firstSplit = splitAt(value, startIdx);
        return prependToArray(getOrEmpty(firstSplit, 0), splitAt(getOrEmpty(firstSplit, 1), endIdx - startIdx));
    }

    /**
     * All three indexes are absolute positions in value. For example, "abcdef" with 1, 2, 4 gives
     * ["a","b","cd","ef"].
     */
    public static String[] splitMiddleNested(String value, int rStartIdx, int aStartIdx, int aEndIdx) {
        String[] firstSplit = splitAt(value, rStartIdx);
        return prependToArray(getOrEmpty(firstSplit, 0), splitMiddle(getOrEmpty(firstSplit, 1), aStartIdx - rStartIdx, aEndIdx - rStartIdx));
    }

    public static String[] appendElement(String[] arr, String elem) {
        return concat(arr, new String[]{elem});
    }

    /**
     * When one side is empty, the other array itself is returned rather than a copy. A null array
     * throws.
     */
    public static String[] concat(String[] arr1, String[] arr2) {
        if (arr1.length <= 0) {
            return arr2.length <= 0 ? new String[0] : arr2;
        } else if (arr2.length <= 0) {
            return arr1;
        } else {
            String[] newArr = new String[arr1.length + arr2.length];
            System.arraycopy(arr1, 0, newArr, 0, arr1.length);
            System.arraycopy(arr2, 0, newArr, arr1.length, arr2.length);
            return newArr;
        }
    }

    /**
     * Counts the separators first to size the array, and keeps empty pieces. For example, "a,,b"
     * gives ["a","","b"], and a trailing separator yields a trailing "".
     */
    public static String[] splitOnChar(String value, char splitChar) {
        if (value == null) {
            return new String[]{};
        }
        if (value.length() <= 0) {
            return new String[]{value};
        }

        int count = 1;


        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) == splitChar) {
                count += 1;
            }
        }

        if (count <= 1) {
            return new String[]{value};
        }


        String[] strs = new String[count];

        StringBuilder sb = new StringBuilder(value.length());

        for (int i = 0, chunk = 0; i < value.length() && chunk < strs.length; i++) {
            char c = value.charAt(i);
            if (c == splitChar) {
                strs[chunk++] = sb.toString();
                sb.setLength(0);
            } else {
                sb.append(c);
            }
        }

        // The loop only stores a piece when it meets a separator, so the text after the last
        // separator is stored here.
        strs[strs.length - 1] = sb.toString();

        return strs;
    }
}
