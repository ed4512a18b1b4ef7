package unnamed;

/** CustomTabLayout's indicator styles, in the order of the ctlIndicatorType attribute values. */
public enum IndicatorType {
    DACHSHUND,
    POINT_MOVE,
    LINE_MOVE,
    POINT_FADE,
    LINE_FADE
}
