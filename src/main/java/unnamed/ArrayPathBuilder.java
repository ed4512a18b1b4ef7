/*
 * Turns parallel arrays of entry kinds, names and indices into a path string that starts with '$'.
 * Index and subscript entries become "[n]". Field, property and method entries become ".name".
 */
package unnamed;

/**
 * 数组路径拼接
 */
public final class ArrayPathBuilder {
    public static final int KIND_INDEX = 1;
    public static final int KIND_SUBSCRIPT = 2;
    public static final int KIND_FIELD = 3;
    public static final int KIND_PROPERTY = 4;
    public static final int KIND_ARRAY = 6;
    public static final int KIND_METHOD = 5;
    public static final int KIND_CONSTRUCTOR = 7;
    public static final int KIND_SUPER = 8;

    /**
     * 数组路径拼接
     */
    public static String buildPath(int entryCount, int[] kinds, String[] names, int[] indices) {
        StringBuilder sb = new StringBuilder();
        sb.append('$');
        // All three arrays must hold at least entryCount elements. Kinds 6, 7 and 8, and any
        // unknown value, add nothing. Example: kinds {3,1}, names {"items",null}, indices {0,2}
        // give "$.items[2]".
        for (int i = 0; i < entryCount; i++) {
            switch (kinds[i]) {
                case KIND_INDEX:
                case KIND_SUBSCRIPT:
                    sb.append('[').append(indices[i]).append(']');
                    break;
                case KIND_FIELD:
                case KIND_PROPERTY:
                case KIND_METHOD:
                    sb.append('.');
                    String name = names[i];
                    // A null name still writes the dot, so that entry yields just ".".
                    if (name != null) {
                        sb.append(name);
                    }
                    break;
            }

        }
        return sb.toString();
    }
}
