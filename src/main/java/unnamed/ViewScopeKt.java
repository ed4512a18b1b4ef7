/*
 * Gives each View one coroutine scope on the immediate main dispatcher, kept in a static map keyed
 * by the view's hashCode. getViewScope does the lookup and creation under a shared lock. Each
 * created scope gets a detach listener that removes the map entry for that hash and cancels the
 * removed scope. The map is also exposed directly, so other callers can read or remove entries.
 */
package unnamed;

import android.view.View;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

@SourceDebugExtension({"SMAP\nViewScope.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ViewScope.kt\ncom/app/coroutine/ViewScopeKt\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,22:1\n119#2,15:23\n*S KotlinDebug\n*F\n+ 1 ViewScope.kt\ncom/app/coroutine/ViewScopeKt\n*L\n15#1:23,15\n*E\n"})
public final class ViewScopeKt {

    @NotNull
    public static final ConcurrentHashMap<Integer, CoroutineScope> viewScopeMap = new ConcurrentHashMap<>();
    // Makes the lookup and the put one step, so concurrent callers for the same view get one
    // scope.
    @NotNull
    public static final Object lock = new Object();

    public static final ConcurrentHashMap getViewScopeMap() {
        return viewScopeMap;
    }

    @NotNull
    public static final CoroutineScope getViewScope(@NotNull View view) {
        CoroutineScope coroutineScope;
        CoroutineScope coroutineScope2;
        Intrinsics.checkNotNullParameter(view, "<this>");
        synchronized (lock) {
            ConcurrentHashMap<Integer, CoroutineScope> viewScopes = viewScopeMap;
            // Keyed by hashCode, so views with equal hash codes share a scope. Example: two calls
            // on one view return the same scope until the view detaches; the next call then builds
            // a new scope and a new listener.
            coroutineScope2 = viewScopes.get(view.hashCode());
            if (coroutineScope2 == null) {
                // SupervisorJob keeps one failed child from cancelling the others, and the
                // immediate main dispatcher runs work at once when already on the main thread.
                CoroutineScope newScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate().plus(SupervisorKt.SupervisorJob(null)));
                // Every new scope gets a detach listener, which drops the map entry when the view
                // leaves the window, including a view that is attached only later.
                {
                    // Cancels the scope once the view leaves the window
                    view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                        @Override
                        public void onViewAttachedToWindow(View attachedView) {}

                        @Override
                        public void onViewDetachedFromWindow(View detachedView) {
                            // Removed first so the listener acts only once; it runs outside the
                            // lock and relies on the map's own thread safety.
                            view.removeOnAttachStateChangeListener(this);
                            CoroutineScope removedScope = (CoroutineScope) ViewScopeKt.getViewScopeMap().remove(Integer.valueOf(view.hashCode()));
                            if (removedScope != null) {
                                kotlinx.coroutines.CoroutineScopeKt.cancel(removedScope, "view has detach,so cancel the scope!", null);
                            }
                        }
                    });
                }
                if (!view.isAttachedToWindow()) {
                    coroutineScope = (CoroutineScope) getViewScopeMap().remove(Integer.valueOf(view.hashCode()));
                    if (coroutineScope != null) {
                        kotlinx.coroutines.CoroutineScopeKt.cancel(coroutineScope, "view has detach,so cancel the scope!", null);
                    }
                }
                // Stored whether or not the view is attached; here only the detach listener
                // removes it later.
                viewScopes.put(view.hashCode(), newScope);
                coroutineScope2 = newScope;
            }
        }
        return coroutineScope2;
    }
}
