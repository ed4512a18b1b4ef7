/*
 * Singleton that builds a PointEvent for a hide-state report, tagging where as type 3 and isOpen
 * as true or false, and passes it to PlaybackDelegate.setListener.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class StateReporter {

   @NotNull
   public static final StateReporter INSTANCE = new StateReporter();

   @NotNull
   public static final String TYPE_1 = "1";
   @NotNull
   public static final String TYPE_2 = "2";
   @NotNull
   public static final String TYPE_3 = "3";

   public final void reportState(boolean isOpen) {
      PointEvent event = PointEvent.PointEventFactory.parseDefault(PointEvent.Companion, "2-5-0-1&REPORT_HIDE_STATE", false, "where", TYPE_3, "isOpen", String.valueOf(isOpen), null, null, 192, null);
      PlaybackDelegate.INSTANCE.setListener(event);

   }
}
