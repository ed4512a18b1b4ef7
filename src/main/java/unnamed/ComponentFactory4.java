/*
 * Provider that builds a new primary or secondary filter context on each call.
 */
package unnamed;

public class ComponentFactory4 implements ComponentProvider {

    @Override
    public FilterContext createPrimary() { return new PrimaryFilterContext(); }

    @Override
    public FilterContext createSecondary() { return new SecondaryFilterContext(); }
}
