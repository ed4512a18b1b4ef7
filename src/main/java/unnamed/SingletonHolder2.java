/*
 * Holds one PayChannelRegistry, created when the class initializes and returned by getInstance.
 */
package unnamed;

public final class SingletonHolder2 {

    public static final PayChannelRegistry instance = new PayChannelRegistry();

    public static PayChannelRegistry getInstance() {
        return instance;
    }

}
