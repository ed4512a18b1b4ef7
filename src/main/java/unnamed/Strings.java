package unnamed;

public final class Strings {
    /**
     * appendIndex("item", 3) returns "item3". A null s gives "null3".
     */
    public static String appendIndex(String s, int i) {
        StringBuilder sb = new StringBuilder();
        sb.append(s);
        sb.append(i);
        return sb.toString();
    }
}
