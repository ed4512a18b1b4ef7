/*
 * Decorates another ComponentProvider. Each build asks the delegate first and wraps its
 * FilterContext with the transformer, then wraps the result once more in MinCountFilter when size
 * is non-null. buildBasic applies DirectFilter straight to the delegate's output, while buildAlpha
 * first routes it through FilteredHandler with sourceFactory and then CompositeFilter.
 */
package unnamed;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

public class LoaderChain implements ComponentProvider {

    public SwipeLayoutHost sourceFactory;
    public IndexPredicate transformer;
    @Nullable
    public Integer size;
    /**
     * Every build call asks the delegate again and constructs new wrappers; nothing is cached
     * between calls.
     */
    public ComponentProvider delegate;

    public LoaderChain(@NonNull SwipeLayoutHost sourceFactory,
                       @NonNull IndexPredicate transformer,
                       @Nullable Integer size,
                       @NonNull ComponentProvider delegate) {
        this.sourceFactory = sourceFactory;
        this.transformer = transformer;
        this.size = size;
        this.delegate = delegate;
    }

    @Override
    public FilterContext buildBasic() {
        FilterContext source = delegate.buildBasic();
        FilterNode result = new DirectFilter(transformer, source);
        return size != null ? new MinCountFilter(size, result) : result;
    }

    @Override
    public FilterContext buildAlpha() {
        FilterContext source = delegate.buildAlpha();
        FilterNode result = new CompositeFilter(transformer, new FilteredHandler(sourceFactory, source));
        return size != null ? new MinCountFilter(size, result) : result;
    }
}
