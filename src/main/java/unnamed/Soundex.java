/*
 * Encodes a word as a four-character phonetic code: the first cleaned letter as is, then up to
 * three digits taken from a table indexed by letter from 'A'. Instances differ only in that table
 * and in whether H and W are skipped. The static block builds the three shared instances. soundex
 * does the work, encode adapts it to TextEncoder, and difference delegates to SoundexHelper.
 */
package unnamed;

import org.apache.commons.codec.EncoderException;

public class Soundex implements TextEncoder {
    public static final String US_ENGLISH_MAPPING_STRING = "01230120022455012623010202";
    public static final char[] US_ENGLISH_MAPPING;
    public static final Soundex US_ENGLISH;
    public static final Soundex US_ENGLISH_GENEALOGY;
    public static final Soundex US_ENGLISH_SIMPLIFIED;
    public static final char SKIP_CHAR = '-';

    @Deprecated
    public int maxLength = 4;
    public final char[] mapping;
    public final boolean specialCaseHW;

    public Soundex() {
        this.mapping = US_ENGLISH_MAPPING;
        this.specialCaseHW = true;
    }

    public final boolean containsSeparator(char[] mappingCharArray) {
        for (char c : mappingCharArray) {
            if (c == SKIP_CHAR) {
                return true;
            }
        }

        return false;
    }

    public int difference(String s1, String s2) throws EncoderException {
        return SoundexHelper.difference(this, s1, s2);
    }


    @Deprecated
    public int getMaxLength() {
        return this.maxLength;
    }

    public final char map(char ch) {
        // The index is ch minus 'A', so only characters from 'A' up to the table length are valid;
        // any other character, lowercase included, throws.
        int index = ch - 65;
        if (index < 0 || index >= this.mapping.length) {
            throw new IllegalArgumentException("The character is not mapped: " + ch + " (index=" + index + ")");
        }
        return this.mapping[index];
    }

    public String soundex(String str) {
        if (str == null) {
            return null;
        }
        String str2 = SoundexHelper.clean(str);
        // Null returns null, and input that cleans to empty returns the empty string instead of
        // zeros.
        if (str2.isEmpty()) {
            return str2;
        }
        char[] c;
        // Output is always four characters, and unfilled places stay '0': a word that yields one
        // digit ends in two zeros.
        c = new char[]{'0', '0', '0', '0'};

        int mappedIx = 1;
        c[0] = str2.charAt(0);
        // The first letter's digit seeds lastDigit, so a second letter with the same code is not
        // repeated.
        char lastDigit = map(c[0]);
        for (int i = 1; i < str2.length() && mappedIx < c.length; i++) {
            char curChar = str2.charAt(i);
            // H and W are skipped entirely when the special case applies
            if (!this.specialCaseHW || (curChar != 'H' && curChar != 'W')) {
                char digit = map(curChar);
                // A '-' digit leaves lastDigit unchanged, so equal codes on either side of it
                // collapse into one. A '0' resets lastDigit, so letters coded 1, 0, 1 yield two
                // 1s.
                if (digit != SKIP_CHAR) {
                    if (digit != '0' && digit != lastDigit) {
                        c[mappedIx] = digit;
                        mappedIx++;
                    }
                    lastDigit = digit;
                }
            }
        }
        return new String(c);
    }


    @Deprecated
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public String encode(String source) {
        return soundex(source);
    }

    @Override
    public Object encode(Object obj) throws EncoderException {
        if (obj instanceof String) {
            return soundex((String) obj);
        }
        throw new EncoderException("Parameter supplied to Soundex encode is not of type java.lang.String");
    }

    public Soundex(char[] mapping2) {
        // The table is copied, so later changes to the caller's array do not reach this encoder.
        char[] cArr = new char[mapping2.length];
        this.mapping = cArr;
        System.arraycopy(mapping2, 0, cArr, 0, mapping2.length);
        // A table that contains '-' turns off the H and W special case.
        this.specialCaseHW = !containsSeparator(this.mapping);
    }

    public Soundex(String mapping2) {
        this.mapping = mapping2.toCharArray();
        this.specialCaseHW = !containsSeparator(this.mapping);
    }

    public Soundex(String mapping2, boolean specialCaseHW) {
        this.mapping = mapping2.toCharArray();
        this.specialCaseHW = specialCaseHW;
    }

    static {
        // US_ENGLISH_MAPPING must be set before new Soundex() runs, because that constructor reads
        // it.
        char[] charArray = US_ENGLISH_MAPPING_STRING.toCharArray();
        US_ENGLISH_MAPPING = charArray;
        US_ENGLISH = new Soundex();
        // Same table as US_ENGLISH, but with the H and W rule off.
        US_ENGLISH_SIMPLIFIED = new Soundex(US_ENGLISH_MAPPING_STRING, false);
        // Its table holds '-' entries, so the one-argument constructor turns the H and W rule off,
        // and those letters are skipped through SKIP_CHAR instead.
        US_ENGLISH_GENEALOGY = new Soundex("-123-12--22455-12623-1-2-2");
    }
}
