/*
 * Returns the uppercase A–Z first letter of a name's first word, else "#". For example, "bob
 * smith" gives "B", while " bob" (empty first word) or null gives "#".
 */
package unnamed;

import java.util.Locale;

/**
 * Index letter (A-Z, otherwise "#") of a name
 */
public class LetterIndex {

    public static String getLetter(String name) {
        try {
            name = name.replaceAll("\\s", "-");
            String letter = name.split("-")[0].substring(0, 1).toUpperCase(Locale.ROOT);
            if("ABCDEFGHIJKLMNOPQRSTUVWXYZ".contains(letter)) return letter;
        } catch (Exception e) {

        }
        return "#";
    }
}
