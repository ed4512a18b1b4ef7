package unnamed;

import android.location.GnssMeasurementsEvent;

/**
 * Dispatches {@link GnssMeasurementsEvent} instances to {@link GnssMeasurementsEvent.Callback} instances.
 */
public final class GnssMeasurementsDispatcher {

  /**
   * Dispatches the event to the given callback.
   */
  public static void dispatch(GnssMeasurementsEvent.Callback callback, GnssMeasurementsEvent event) {
    // Runs synchronously on the calling thread; a null callback throws NullPointerException.
    callback.onGnssMeasurementsReceived(event);
  }

}
