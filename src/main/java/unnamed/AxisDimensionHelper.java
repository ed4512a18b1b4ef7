package unnamed;

public class AxisDimensionHelper extends AxisDelegate {

    public int extraDimension;

    @Override
    public void resolve(int i) {
        // Resolves only once: later calls are ignored even with a different value, and listeners
        // hear only the first.
        if (resolved) {
            return;
        }
        resolved = true;
        value = i;
        for (DependencyListener listener : dependencies) {
            listener.update(listener);
        }
    }

    public AxisDimensionHelper(ViewHost host) {
        super(host);
        // Only HorizontalLayout hosts get the horizontal dimension; every other host is vertical.
        dimensionType = host instanceof HorizontalLayout ? AxisDelegate.DimensionType.HORIZONTAL_DIMENSION : AxisDelegate.DimensionType.VERTICAL_DIMENSION;
    }
}
