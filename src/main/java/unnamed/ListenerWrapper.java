/*
 * Wraps the two listener kinds used for ChunkList chunks, returning a listener of the same
 * interface. One kind reports chunk changes, layout and range insert or remove; the other reports
 * range changes, moves and removal of a chunk at a position.
 */
package unnamed;

import android.annotation.SuppressLint;

public interface ListenerWrapper<T> {
    ScrollListener<T> wrapListener(ScrollListener<T> scrollListener);

    ChangeListener<T> wrapCallback(ChangeListener<T> changeListener);

    interface ScrollListener<T> {
        @SuppressLint("UnknownNullness")
        void onChanged(ChunkList.Chunk<T> chunk);

        void onLayout(int a, int b, int c, int d, int e);

        void onRangeInserted(int a, int b);

        void onRangeRemoved(int a);
    }

    interface ChangeListener<T> {
        void onRangeChanged(int a, int b);

        void onRangeMoved(int a, int b);

        @SuppressLint("UnknownNullness")
        void onRangeRemovedAt(int a, ChunkList.Chunk<T> chunk);
    }
}
