/*
 * Lifecycle observer that forwards ON_START, ON_STOP and ON_DESTROY to a LifecycleHandler, passing
 * the owner given at construction and logging each event first. It receives nothing until it is
 * added to a Lifecycle, and it does not observe other events.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleObserver;

/**
 * 为 {@link LifecycleOwner} 和 {@link LifecycleHandler} 委托生命周期的桥梁
 */
public class LifecycleDelegate implements LifecycleObserver {

    public final LifecycleHandler delegate;
    public final LifecycleOwner owner;

    public LifecycleDelegate(LifecycleOwner owner, LifecycleHandler delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        AppLogger.debug("onDestroy");
        delegate.onDestroy(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        AppLogger.debug("onStart");
        delegate.onStart(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        AppLogger.debug("onStop");
        delegate.onStop(owner);
    }
}
