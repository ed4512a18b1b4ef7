package unnamed;

/** A filter that accepts an event if the parent filter does or if the predicate matches the event's index. */
public class CompositeFilter extends ChainFilter {

    public IndexPredicate delegate;


    public CompositeFilter(IndexPredicate delegate, FilterContext context) {
        super(context);
        this.delegate = delegate;
    }

    /**
     * The parent filter is checked first; the predicate runs only when the parent rejects, so a
     * null delegate throws only then.
     */
    @Override
    public boolean accepts(FilterEvent event) {
        if (super.accepts(event)) {
            return true;
        }
        return delegate.test(event.getIndex());
    }
}
