package unnamed;

/** Marker of the views the presenters call back (like BaseView2). */
public interface BaseListener {
}
