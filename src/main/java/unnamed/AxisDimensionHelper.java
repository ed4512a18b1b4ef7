/*
 * A dependency node that takes a value once and then notifies each of its dependencies. Its
 * dimension type is chosen at construction from the class of the host's run.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.analyzer.HorizontalWidgetRun;
import androidx.constraintlayout.core.widgets.analyzer.Dependency;
import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;

public class AxisDimensionHelper extends DependencyNode {

    public int extraDimension;

    @Override
    public void resolve(int i) {
        // Once the node is resolved, later calls return at once, so the first value is kept and
        // dependents are updated at most once.
        if (resolved) {
            return;
        }
        resolved = true;
        value = i;
        for (Dependency listener : dependencies) {
            listener.update(listener);
        }
    }

    public AxisDimensionHelper(ViewHost host) {
        super(host);
        // Only HorizontalWidgetRun hosts get the horizontal dimension; every other host is vertical.
        dimensionType = host instanceof HorizontalWidgetRun ? DependencyNode.Type.HORIZONTAL_DIMENSION : DependencyNode.Type.VERTICAL_DIMENSION;
    }
}
