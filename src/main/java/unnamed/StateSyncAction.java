package unnamed;

import androidx.constraintlayout.core.widgets.analyzer.VerticalWidgetRun;
import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;

public class StateSyncAction extends AxisDimensionHelper {


    public StateSyncAction(ViewHost viewHost) {
        super(viewHost);
    }

    /**
     * viewHost must be a VerticalWidgetRun, otherwise the cast throws ClassCastException.
     */
    public void syncState(DependencyNode axis) {
        // Copies the widget's anchor offset into the anchor margin of the host, then marks this as resolved
        ViewHost host = viewHost;
        ((VerticalWidgetRun) host).anchor.margin = host.widget.getAnchorOffset();
        resolved = true;
    }

}
