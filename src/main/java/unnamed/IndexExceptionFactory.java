/*
 * Stateless singleton whose createException returns a new ArrayIndexOutOfBoundsException, typed as
 * its IndexOutOfBoundsException supertype.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class IndexExceptionFactory {
    @NotNull
    public static final IndexExceptionFactory INSTANCE = new IndexExceptionFactory();

    @NotNull
    public final IndexOutOfBoundsException createException() {
        return new ArrayIndexOutOfBoundsException();
    }
}
