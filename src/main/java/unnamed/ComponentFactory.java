/*
 * Implements ComponentProvider by building a new FilterContext on every call, one of two fixed
 * kinds.
 */
package unnamed;

public class ComponentFactory implements ComponentProvider {
    @Override
    public FilterContext createPrimaryAdapter() {
        return new ItemVisibilityPredicate();
    }

    @Override
    public FilterContext createSecondaryAdapter() {
        return new SecondaryFilterContext();
    }
}
