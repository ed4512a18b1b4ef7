/*
 * Merges several observable sources by wrapping each observer in a VersionedObserver kept in the
 * sources map. A source is attached right away only when OooO0oo() returns true; otherwise OooOOO0
 * attaches all sources later and OooOOO detaches them all. Adding the same source with the same
 * observer twice does nothing. A different observer for that source throws.
 */
package unnamed;

import java.util.Map;

/**
 * 中介者LiveData
 *
 * Mediator LiveData
 */
public class SourceMediator<T> extends ob4<T> {

    public sz6<androidx.lifecycle.o00O0O<?>, VersionedObserver<?>> sources = new sz6<>();

    // Detaches every registered source
    @Override
    @ApiMarker4
    public void OooOOO() {
        for (Map.Entry<androidx.lifecycle.o00O0O<?>, VersionedObserver<?>> versionedObserverObserved : sources) {
            versionedObserverObserved.getValue().unplug();
        }
    }

    // Attaches every registered source
    @Override
    @ApiMarker4
    public void OooOOO0() {
        for (Map.Entry<androidx.lifecycle.o00O0O<?>, VersionedObserver<?>> versionedObserverObserved : sources) {
            versionedObserverObserved.getValue().plugIn();
        }
    }

    public SourceMediator() {
    }

    public SourceMediator(T value) {
        super(value);
    }

    @ExperimentalApi4
    public <S> void addSource(androidx.lifecycle.o00O0O<S> source, ValueCallback2<? super S> observer) {
        if (source == null) {
            throw new NullPointerException("source cannot be null");
        }
        VersionedObserver<S> versionedObserver = new VersionedObserver<>(source, observer);
        // OooOO0 returns the observer already stored for this source, if any; only a new entry
        // goes on to be attached.
        VersionedObserver<?> existing = sources.OooOO0(source, versionedObserver);
        if (existing != null && existing.observer != observer) {
            throw new IllegalArgumentException(
                    "This source was already added with the different observer");
        }
        if (existing != null) {
            return;
        }
        // When OooO0oo() is false the source stays detached until OooOOO0 attaches every entry.
        if (OooO0oo()) {
            versionedObserver.plugIn();
        }
    }

    @ExperimentalApi4
    public <S> void removeSource(androidx.lifecycle.o00O0O<S> toRemote) {
        VersionedObserver<?> source =
                sources.OooOO0O(toRemote);
        // A source that was never added yields null and is ignored.
        if (source != null) {
            source.unplug();
        }
    }

    public static class VersionedObserver<V> implements ValueCallback2<V> {

        // Counter that shows the latest version of targeted LiveData that was seen by this observer
        public int version = -1;
        public final androidx.lifecycle.o00O0O<V> source;
        public final ValueCallback2<? super V> observer;

        public VersionedObserver(androidx.lifecycle.o00O0O<V> source,
                          ValueCallback2<? super V> observer) {
            this.source = source;
            this.observer = observer;
        }

        public void plugIn() {
            source.OooOO0o(this);
        }

        public void unplug() {
            source.OooOOOo(this);
        }

        @Override
        public void onChanged(V t) {
            // Forwards only when the source's version differs from the last one seen, e.g. version
            // -1 and source at 3 forwards and stores 3; a repeat call at 3 is dropped.
            if (version != source.OooO0oO()) {
                version = source.OooO0oO();
                observer.onChanged(t);
            }
        }
    }
}
