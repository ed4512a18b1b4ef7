package unnamed;

/**
 * Single-method callback that receives an int index each time it is called.
 */
public interface IndexListener {
    void onIndexChanged(int index);
}
