/*
 * Matches an event when width exceeds maxX and width plus height exceeds maxY.
 */
package unnamed;

public class RangeRule implements FilterContext {
    @Override
    public boolean matches(FilterEvent event) {
        if (event.getWidth() > event.getMaxX() && event.getWidth() + event.getHeight() > event.getMaxY()) {
            return true;
        } else {
            return false;
        }
    }
}
