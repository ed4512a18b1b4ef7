package unnamed;

/** Marker of the views the contracts' presenters attach to. */
public interface BaseView {
}
