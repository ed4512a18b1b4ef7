/*
 * Abstract iterator over an index-addressed store. Subclasses supply getItem and removeItemAt,
 * while this class tracks the cursor, the current bound and whether a removal is allowed.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nIndexBasedArrayIterator.kt\nKotlin\n*S Kotlin\n*F\n+ 1 IndexBasedArrayIterator.kt\nandroidx/collection/IndexBasedArrayIterator\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,48:1\n1#2:49\n*E\n")
public abstract class IndexedArrayIterator<T> implements Iterator<T>, RoomBridge {
    /**
     * Set by next and cleared by remove, so remove works at most once per call to next.
     */
    public boolean canRemove;
    public int index;
    public int size;

    public IndexedArrayIterator(int size) {
        this.size = size;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.Iterator
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        T item = getItem(this.index);
        this.index++;
        this.canRemove = true;
        return item;
    }

    @Override // java.util.Iterator
    public void remove() {
        if (this.canRemove) {
            int i = this.index - 1;
            this.index = i;
            removeItemAt(i);
            this.size--;
            this.canRemove = false;
            return;
        }
        throw new IllegalStateException("Call next() before removing an element.");
    }

    public abstract T getItem(int index);

    public abstract void removeItemAt(int index);
}
