/*
 * Construction stores the given boolean under one fixed SpHelper key; the object holds no state.
 */
package unnamed;

public class ReadChangeNotifier {
    public ReadChangeNotifier(boolean changeRead) {
        if (changeRead) {
            SpHelper.putBoolean("REFRESH_ONGIFPACKAGREADCHANGEDEVENT", changeRead);
        } else {
            SpHelper.putBoolean("REFRESH_ONGIFPACKAGREADCHANGEDEVENT", changeRead);
        }
    }
}
