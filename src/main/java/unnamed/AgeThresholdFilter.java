/*
 * Passes a layout context only if the inherited check accepts it and it sits more than maxAge
 * before the target.
 */
package unnamed;

public class AgeThresholdFilter extends ItemFilter2 {
  public int maxAge;

  public AgeThresholdFilter(ScrollPredicate decider, int maxAge) {
    super(decider);
    this.maxAge = maxAge;
  }

  @Override
  public boolean accept(LayoutContext props) {
    final int targetAdapterPos = props.getTargetPosition();
    // Example: with target 10 and maxAge 3, only positions 6 and below pass.
    return super.accept(props)
        && props.getPosition() < (targetAdapterPos - maxAge);
  }
}
