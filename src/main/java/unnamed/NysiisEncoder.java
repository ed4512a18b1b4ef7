/*
 * Turns a string into a short phonetic key. It normalizes the input through PhoneticUtils and
 * rewrites a few fixed prefixes and suffixes with regular expressions. It then keeps the first
 * letter and maps each later letter through transcodeChar, appending a letter only when it differs
 * from the one before. Finally it trims a trailing S, A or the A of AY, and in strict mode cuts
 * the key to MAX_LENGTH characters.
 */
package unnamed;

import java.util.regex.Pattern;

import org.apache.commons.codec.EncoderException;

public class NysiisEncoder implements TextEncoder {

    public static final int MAX_LENGTH = 6;

    public static final Pattern MAC_PREFIX = Pattern.compile("^MAC");

    public static final Pattern KN_PREFIX = Pattern.compile("^KN");

    public static final Pattern K_PREFIX = Pattern.compile("^K");

    public static final Pattern PH_PF_PREFIX = Pattern.compile("^(PH|PF)");

    public static final Pattern SCH_PREFIX = Pattern.compile("^SCH");

    public static final Pattern EE_IE_SUFFIX = Pattern.compile("(EE|IE)$");

    public static final Pattern DT_RD_NT_ND_SUFFIX = Pattern.compile("(DT|RT|RD|NT|ND)$");
    public static final char SPACE = ' ';

    public static final char[] A_CODE = {'A'};

    public static final char[] AF_CODE = {'A', 'F'};

    public static final char[] C_CODE = {'C'};

    public static final char[] FF_CODE = {'F', 'F'};

    public static final char[] G_CODE = {'G'};

    public static final char[] N_CODE = {'N'};

    public static final char[] NN_CODE = {'N', 'N'};

    public static final char[] S_CODE = {'S'};

    public static final char[] SSS_CODE = {'S', 'S', 'S'};

    /**
     * When true, keys are cut to MAX_LENGTH; the no-argument constructor sets it to true.
     */
    public final boolean strict;

    public NysiisEncoder(boolean strict) {
        this.strict = strict;
    }

    public NysiisEncoder() {
        this(true);
    }

    private static boolean isVowel(char c) {
        return (c == 'A') || (c == 'E') || (c == 'I') || (c == 'O') || (c == 'U');
    }

    /**
     * Rules are checked in order and the first match wins: EV becomes AF before the vowel rule
     * sees the E, and an H next to a consonant, or a W after a vowel, copies the previous letter
     * so the loop drops it as a repeat.
     */
    public static char[] transcodeChar(char prev, char current, char next, char next2) {
        if (current == 'E' && next == 'V') {
            return AF_CODE;
        } else if (isVowel(current)) {
            return A_CODE;
        } else if (current == 'Q') {
            return G_CODE;
        } else if (current == 'Z') {
            return S_CODE;
        } else if (current == 'M') {
            return N_CODE;
        } else if (current == 'K') {
            if (next == 'N') {
                return NN_CODE;
            } else {
                return C_CODE;
            }
        } else if (current == 'S' && next == 'C' && next2 == 'H') {
            return SSS_CODE;
        } else if (current == 'P' && next == 'H') {
            return FF_CODE;
        } else if ((current == 'H' && (!isVowel(prev) || !isVowel(next)))
                || (current == 'W' && isVowel(prev))) {
            return new char[]{prev};
        }
        return new char[]{current};
    }

    public boolean getStrict() {
        return this.strict;
    }

    public String nysiis(String str) {

        if (str == null) {
            return null;
        }
        String upper = PhoneticUtils.normalize(str);
        if (upper.isEmpty()) {
            return upper;
        }

        // Order matters: KN is rewritten before the lone K rule, so KNIGHT starts with NN rather
        // than CN.
        upper = MAC_PREFIX.matcher(upper).replaceFirst("MCC");
        upper = KN_PREFIX.matcher(upper).replaceFirst("NN");
        upper = K_PREFIX.matcher(upper).replaceFirst("C");
        upper = PH_PF_PREFIX.matcher(upper).replaceFirst("FF");
        upper = SCH_PREFIX.matcher(upper).replaceFirst("SSS");
        upper = EE_IE_SUFFIX.matcher(upper).replaceFirst("Y");
        upper = DT_RD_NT_ND_SUFFIX.matcher(upper).replaceFirst("D");

        final StringBuilder key = new StringBuilder(upper.length());
        // The first letter is kept unchanged; the loop starts at index 1 and never transcodes it.
        key.append(upper.charAt(0));

        final char[] chars = upper.toCharArray();
        final int len = chars.length;

        for (int i = 1; i < len; i++) {
            // Past the end, look-ahead reads a space, which counts as a non-vowel.
            final char next = i < len - 1 ? chars[i + 1] : SPACE;
            final char nextnext = i < len - 2 ? chars[i + 2] : SPACE;

            final char[] transcoded = transcodeChar(chars[i - 1], chars[i], next, nextnext);
            // The code is written back into chars, so the next step sees the rewritten letter as
            // prev. Multi-letter codes also overwrite the following slots, which exist because
            // those codes fire only when the look-ahead letters are real.
            System.arraycopy(transcoded, 0, chars, i, transcoded.length);

            if (chars[i] != chars[i - 1]) {
                key.append(chars[i]);
            }
        }

        // Remove trailing 'S', 'AY' -> 'Y', and 'A'
        if (key.length() > 1) {
            char last = key.charAt(key.length() - 1);
            if (last == 'S') {
                key.deleteCharAt(key.length() - 1);
                last = key.charAt(key.length() - 1);
            }
            // After an S is removed, the new last letter is rechecked, so a key BAYS ends as BY.
            if (key.length() > 2
                    && key.charAt(key.length() - 2) == 'A'
                    && last == 'Y') {
                key.deleteCharAt(key.length() - 2);
            }
            last = key.charAt(key.length() - 1);
            if (last == 'A') {
                key.deleteCharAt(key.length() - 1);
            }
        }

        String string = key.toString();

        if (this.getStrict()) {
            string = string.substring(0, Math.min(MAX_LENGTH, string.length()));
        }

        return string;
    }

    @Override
    public Object encode(Object object) throws EncoderException {
        if (object instanceof String) {
            return this.nysiis((String) object);
        } else {
            throw new EncoderException("Parameter supplied to Nysiis encode is not of type java.lang.String");
        }
    }

    @Override
    public String encode(String str) {
        return this.nysiis(str);
    }
}
