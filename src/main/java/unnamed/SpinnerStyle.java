package unnamed;

/** How a refresh header or footer moves while the content is dragged (SmartRefreshLayout). */
public enum SpinnerStyle {
    Translate, Scale, FixedBehind, FixedFront, MatchLayout
}
