package unnamed;

/** Marker of the views MVP presenters attach to. */
public interface BaseView2 {
}
