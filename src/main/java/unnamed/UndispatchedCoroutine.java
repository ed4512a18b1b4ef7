/*
 * Resumes a wrapped continuation while keeping a saved context pair in a per-thread slot. When the
 * continuation's context has no yk0 under ri0.OooO, the constructor calls k38.OooO0OO and
 * k38.OooO00o on the context and saves the pair through o000OooO. o000Oo0O first applies and
 * clears any saved pair, then resumes Oooo0o0 with the converted result between k38.OooO0OO and
 * k38.OooO00o calls. o000Ooo0 decides whether that final call runs.
 */
package unnamed;

import kotlin.Pair;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nCoroutineContext.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CoroutineContext.kt\nkotlinx/coroutines/UndispatchedCoroutine\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 CoroutineContext.kt\nkotlinx/coroutines/CoroutineContextKt\n*L\n1#1,310:1\n1#2:311\n103#3,13:312\n*S KotlinDebug\n*F\n+ 1 CoroutineContext.kt\nkotlinx/coroutines/UndispatchedCoroutine\n*L\n265#1:312,13\n*E\n")
public final class UndispatchedCoroutine<T> extends d37<T> {

    /**
     * Set once o000OooO has stored a pair and never reset in this class; while false, o000Oo0O
     * skips the thread-local lookup.
     */
    private volatile boolean threadLocalIsSet;
    @NotNull
    public final ThreadLocal<Pair<CoroutineContext, Object>> Oooo0o = new ThreadLocal<>();

    public UndispatchedCoroutine(@NotNull CoroutineContext context, @NotNull Continuation<? super T> continuation) {
        // Adds vh8.Oooo0 only when nothing is stored under that key, so the parent always receives
        // a context holding an element for it.
        super(context.get(vh8.Oooo0) == null ? context.plus(vh8.Oooo0) : context, continuation);
        // Without a dispatcher in the continuation's context, save the thread context for a later restore
        if (!(continuation.getContext().get(ri0.OooO) instanceof yk0)) {
            Object updateThreadContext = k38.OooO0OO(context, null);
            k38.OooO00o(context, updateThreadContext);
            o000OooO(context, updateThreadContext);
        }
    }

    @Override
    public void o000Oo0O(@Nullable Object obj) {
        if (this.threadLocalIsSet) {
            Pair<CoroutineContext, Object> pair = this.Oooo0o.get();
            if (pair != null) {
                k38.OooO00o(pair.component1(), pair.component2());
            }
            this.Oooo0o.remove();
        }
        Object result = zc0.OooO00o(obj, Oooo0o0);
        Continuation<T> continuation = Oooo0o0;
        CoroutineContext context = continuation.getContext();
        UndispatchedCoroutine<?> updateUndispatchedCompletion = null;
        Object updateThreadContext = k38.OooO0OO(context, null);
        // Only a value other than the k38.OooO00o_4 sentinel gets a completion lookup. With the
        // sentinel, updateUndispatchedCompletion stays null and the finally block always calls
        // k38.OooO00o.
        if (updateThreadContext != k38.OooO00o_4) {
            updateUndispatchedCompletion = kotlinx.coroutines.CoroutineContextKt.updateUndispatchedCompletion(continuation, context, updateThreadContext);
        }
        try {
            Oooo0o0.resumeWith(result);
            Unit unused = Unit.INSTANCE;
        } finally {
            if (updateUndispatchedCompletion == null || updateUndispatchedCompletion.o000Ooo0()) {
                k38.OooO00o(context, updateThreadContext);
            }
        }
    }

    /**
     * Always clears this thread's slot. It returns false only when the flag is set and the slot
     * was already empty; an unset flag, or a set flag with a stored pair, returns true.
     */
    public final boolean o000Ooo0() {
        boolean isSet = this.threadLocalIsSet;
        boolean alreadyRestored = isSet && this.Oooo0o.get() == null;
        this.Oooo0o.remove();
        return !alreadyRestored;
    }

    public final void o000OooO(@NotNull CoroutineContext context, @Nullable Object obj) {
        this.threadLocalIsSet = true;
        this.Oooo0o.set(dc8.OooO00o(context, obj));
    }
}
