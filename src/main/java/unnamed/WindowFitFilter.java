/*
 * Accepts a layout when position minus size is below the window size and position is below the
 * limit.
 */
package unnamed;

public class WindowFitFilter implements FilterContext {
    @Override
    public boolean test(LayoutContext layoutContext) {
        return layoutContext.getPosition() - layoutContext.getSize() < layoutContext.getWindowSize()
                && layoutContext.getPosition() < layoutContext.getLimit();
    }
}
