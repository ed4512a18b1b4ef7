/*
 * Static text helpers: XML escaping and unescaping of the five predefined entities, a literal
 * search-and-replace that the unescaper is built on, Base64 text from bytes, and random
 * alphanumeric strings from a shared Random. escapeXml copies unchanged runs of the input in bulk
 * and builds a new string only when it escaped at least one character. unescapeXml applies replace
 * once per entity in a fixed order.
 */
package unnamed;

import java.util.Random;

public class EscapeUtils {

    /**
     * Shared and not seeded here; randomString draws every character from it.
     */
    public static Random random = new Random();
    public static final char[] QUOT_ENTITY = "&quot;".toCharArray();
    public static final char[] APOS_ENTITY = "&apos;".toCharArray();
    public static final char[] AMP_ENTITY = "&amp;".toCharArray();
    public static final char[] LT_ENTITY = "&lt;".toCharArray();
    public static final char[] GT_ENTITY = "&gt;".toCharArray();
    /**
     * The ten digits appear twice in 72 characters, so each digit is drawn with probability 2/72
     * and each letter with 1/72.
     */
    public static char[] ALPHANUMERIC_CHARS = "0123456789abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    public static String bytesToString(byte[] input) {
        return String.valueOf(Base64Codec.encodeBytes(input));
    }

    public static String escapeXml(String toEscape) {
        if (toEscape == null) {
            return null;
        }
        char[] chars = toEscape.toCharArray();
        int length = chars.length;
        // Sized at 1.3 times the input so that a few entities fit without regrowing, e.g. 100
        // chars give capacity 130.
        StringBuilder stringBuilder = new StringBuilder((int) (((double) length) * 1.3D));
        // last marks the start of the run not yet copied; each escape copies chars[last, i),
        // appends the entity, then moves last past the escaped character.
        int last = 0;
        int i = 0;

        char c;
        while (i < length) {
            c = chars[i];
            escape:
            {
                // Characters above '>' never need escaping, so only this range is tested; '<'
                // skips the inner chain and is handled after it.
                if (c <= 62) {
                    if (c != 60) {
                        if (c == 62) {
                            if (i > last) {
                                stringBuilder.append(chars, last, i - last);
                            }

                            last = i + 1;
                            stringBuilder.append(GT_ENTITY);
                        } else if (c == 38) {
                            // The ';' of a reference like "&#123;" sits five past the '&'. Testing
                            // length > entityEnd keeps that index in bounds, and exactly three
                            // digits are required.
                            int entityEnd = i + 5;
                            // numeric character references such as "&#123;" are kept as they are
                            if (length > entityEnd && chars[i + 1] == 35 && Character.isDigit(chars[i + 2]) && Character.isDigit(chars[i + 3]) && Character.isDigit(chars[i + 4]) && chars[entityEnd] == 59) {
                                break escape;
                            }

                            if (i > last) {
                                stringBuilder.append(chars, last, i - last);
                            }

                            last = i + 1;
                            stringBuilder.append(AMP_ENTITY);
                        } else if (c == 34) {
                            if (i > last) {
                                stringBuilder.append(chars, last, i - last);
                            }

                            last = i + 1;
                            stringBuilder.append(QUOT_ENTITY);
                        } else if (c == 39) {
                            if (i > last) {
                                stringBuilder.append(chars, last, i - last);
                            }

                            last = i + 1;
                            stringBuilder.append(APOS_ENTITY);
                        }
                        // Any other character up to '>' is left in the pending run and copied
                        // later.
                        break escape;
                    }

                    // Reached only for '<'.
                    if (i > last) {
                        stringBuilder.append(chars, last, i - last);
                    }

                    last = i + 1;
                    stringBuilder.append(LT_ENTITY);
                }
            }

            ++i;
        }

        // last moves only when a character is escaped, so 0 here means nothing changed and the
        // original string is returned, including for numeric references that were kept.
        if (last == 0) {
            return toEscape;
        } else {
            // Copies the tail after the last escaped character, e.g. "a<b" gives "a" + "&lt;" +
            // "b".
            if (i > last) {
                stringBuilder.append(chars, last, i - last);
            }

            return stringBuilder.toString();
        }
    }

    /**
     * Replaces each occurrence of searchStr in one StringBuilder pass, copying the text between
     * matches; null input gives null, and no match returns the input object itself. Example:
     * replace("a&lt;b&lt;", "&lt;", "<") finds 1, then 6, and yields "a<b<".
     */
    public static final String replace(String input, String searchStr, String replaceStr) {
        if (input == null) {
            return null;
        }

        int n = input.indexOf(searchStr, 0);
        if (n < 0) {
            return input;
        } else {
            char[] newValueArr = input.toCharArray();
            char[] replaceStrArr = replaceStr.toCharArray();
            int searchLen = searchStr.length();
            StringBuilder stringBuffer = new StringBuilder(newValueArr.length);
            stringBuffer.append(newValueArr, 0, n);
            stringBuffer.append(replaceStrArr);
            // i and j both point just past the latest match; i is where the final tail copy
            // starts.
            int i = n + searchLen;
            int j = i;

            while ((n = input.indexOf(searchStr, j)) > 0) {
                stringBuffer.append(newValueArr, j, n - j);
                stringBuffer.append(replaceStrArr);
                i = n + searchLen;
                j = i;
            }

            stringBuffer.append(newValueArr, i, newValueArr.length - i);
            return stringBuffer.toString();
        }
    }

    /**
     * "&amp;" goes last so that text like "&amp;lt;" becomes "&lt;" and is not decoded again to
     * "<".
     */
    public static final String unescapeXml(String input) {
        // Null input stays null through every step because replace returns null for it.
        input = replace(input, "&lt;", "<");
        input = replace(input, "&gt;", ">");
        input = replace(input, "&quot;", "\"");
        input = replace(input, "&apos;", "'");
        input = replace(input, "&amp;", "&");
        return input;
    }

    public static String randomString(int length) {
        // Lengths below 1 give null, not an empty string.
        if (length < 1) {
            return null;
        }
        char[] randomChars = new char[length];
        for (int i = 0; i < randomChars.length; i++) {
            randomChars[i] = ALPHANUMERIC_CHARS[random.nextInt(ALPHANUMERIC_CHARS.length)];
        }
        return new String(randomChars);
    }
}
