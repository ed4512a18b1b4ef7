package unnamed;

import org.json.JSONObject;

/**
 * Holds no state of its own, so reset defers entirely to the base class.
 */
public final class PayloadParser extends BaseResettable {

   @Override
   public final void reset() {
      super.reset();
   }

   @Override
   public final void parse(@NonNull2 JSONObject eventObject) {
      eventObject.optString("type");
      eventObject.optBoolean("altitude");
   }
}
