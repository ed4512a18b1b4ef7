/*
 * Abstract receiver of non-null values; subclasses must implement onValueChanged, while onReset
 * does nothing unless overridden.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class ValueHandler<S> {

    public abstract void onValueChanged(@NonNull S value);

    public void onReset() {
    }
}
