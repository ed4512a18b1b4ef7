/*
 * Resettable JSON event parser; reset defers to the base class, and parse reads "type" and
 * "altitude" with opt getters, so missing keys never throw.
 */
package unnamed;

import org.json.JSONObject;
import org.jetbrains.annotations.NotNull;

public final class PayloadParser extends BaseResettable {

   @Override
   public final void reset() {
      super.reset();
   }

   @Override
   public final void parse(@NotNull JSONObject eventObject) {
      eventObject.optString("type");
      eventObject.optBoolean("altitude");
   }
}
