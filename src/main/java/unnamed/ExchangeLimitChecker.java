package unnamed;

public class ExchangeLimitChecker implements ScrollPredicate {
    @Override
    public boolean matches(LayoutContext layoutContext) {
        // Equal values still match; only a current value above the limit fails.
        return layoutContext.getCurrentValue() <= layoutContext.getLimitValue();
    }
}
