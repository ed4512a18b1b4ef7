package unnamed;

public class ArrayUtils {

    /**
     * Null and zero-length arrays both count as empty. The elements are never inspected.
     */
    public static boolean isNullOrEmpty(String[] array) {
        return array == null || array.length == 0;
    }
}
