/*
 * Coroutine context element holding a mutable enabled flag, which starts false. It is registered
 * under the single static CREATOR key, so code can fetch it from a coroutine context with that
 * key.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmField;
import kotlin.PublishedApi;

@PublishedApi
public final class SwitchConfig extends kotlin.coroutines.AbstractCoroutineContextElement
{
    @JvmField
    public boolean enabled;

    @NotNull
    public static final Creator CREATOR = new Creator();

    public static final class Creator implements CoroutineContext.Key<SwitchConfig>
    {
    }

    public SwitchConfig() {
        super(CREATOR);
    }
}
