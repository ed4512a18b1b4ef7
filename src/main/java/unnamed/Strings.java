/*
 * Joins a string and a decimal int: item and 3 give item3, and a null s gives null3.
 */
package unnamed;

public final class Strings {
    public static String appendIndex(String s, int index) {
        StringBuilder sb = new StringBuilder();
        sb.append(s);
        sb.append(index);
        return sb.toString();
    }
}
