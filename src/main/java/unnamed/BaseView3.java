package unnamed;

/** Marker of the contracts' data-side (model) interfaces. */
public interface BaseView3 {
}
