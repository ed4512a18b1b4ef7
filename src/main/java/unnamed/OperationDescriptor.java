/*
 * Abstract base for an operation that exposes optional content and maps a nullable input to a
 * nullable result.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.coroutines.DebugStringsKt;

public abstract class OperationDescriptor {

    @Nullable
    public abstract ConsensusOp<?> getContent();

    @Nullable
    public abstract Object process(@Nullable Object input);

    @NotNull
    @Override
    public String toString() {
        // Joins the simple class name, "@" and the hex address, for example "Foo@1a2b".
        return DebugStringsKt.getClassSimpleName(this) + "@" + DebugStringsKt.getHexAddress(this);
    }
}
