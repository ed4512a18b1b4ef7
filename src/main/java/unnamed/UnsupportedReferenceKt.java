/*
 * Both methods always throw UnsupportedOperationException; failLocalReference simply delegates to
 * unsupportedLocalReference.
 */
package unnamed;

public final class UnsupportedReferenceKt {
    public static final Void unsupportedLocalReference() {
        throw new UnsupportedOperationException("Not supported for local property reference.");
    }

    public static final Void failLocalReference() {
        return unsupportedLocalReference();
    }
}
