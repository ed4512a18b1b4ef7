package unnamed;

/**
 * The view a refresh layout shows above its content while refreshing.
 */
public interface RefreshHeader extends RefreshComponent {
}
