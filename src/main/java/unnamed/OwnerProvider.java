/*
 * Function0 that defers getting the ViewModelStoreOwner until invoked, then returns the supplier's
 * result.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0 supplier;

    public OwnerProvider(Function0 supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    @NotNull
    public final ViewModelStoreOwner invoke() {
        // The cast throws ClassCastException if the supplier returns another type.
        return (ViewModelStoreOwner) this.supplier.invoke();
    }
}
