package unnamed;

public class StateSyncAction extends AxisDimensionHelper {


    public StateSyncAction(ViewHost viewHost) {
        super(viewHost);
    }

    /**
     * viewHost must be an AnchoredViewHost, otherwise the cast throws ClassCastException.
     */
    public void syncState(AxisDelegate axis) {
        // Copies the widget's anchor offset into the anchor margin of the host, then marks this as resolved
        ViewHost host = viewHost;
        ((AnchoredViewHost) host).anchor.margin = host.widget.getAnchorOffset();
        resolved = true;
    }

}
