/*
 * Single-method callback taking a key, a Bundle and a handler, returning a boolean.
 */
package unnamed;

import android.os.Bundle;

public interface EventHandler {

     boolean handle(int key,Bundle bundle, IntentHandler cachedHandler);

}
