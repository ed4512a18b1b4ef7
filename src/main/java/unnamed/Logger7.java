/*
 * Five-level logging contract; each method takes a tag and a message and returns an int.
 */
package unnamed;

public interface Logger7 {
    int v(String tag, String msg);
    int d(String tag, String msg);
    int i(String tag, String msg);
    int w(String tag, String msg);

    int e(String tag, String msg);

}
