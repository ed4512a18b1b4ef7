/*
 * Moves listener calls off the caller's thread. wrapListener returns a ScrollListener that turns
 * each call into a Message2 in its own MessageQueue and drains it on
 * AsyncTask.THREAD_POOL_EXECUTOR, with an AtomicBoolean keeping a single draining task at a time.
 * wrapCallback returns a ChangeListener that queues the same way but drains on a Handler bound to
 * the main looper. MessageQueue is a lock-guarded singly linked list threaded through
 * Message2.next. Message2 objects are taken from, and returned to, a static free list that all
 * queues share.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Wraps listeners so that background calls run on a thread pool and main-thread calls are
 * posted to the main looper. Calls are queued as pooled messages.
 */
public class ThreadUtil<T> implements ListenerWrapper<T> {

    @Override
    public ListenerWrapper.ScrollListener<T> wrapListener(final ListenerWrapper.ScrollListener<T> listener) {
        return new ListenerWrapper.ScrollListener<T>() {
            // These codes only need to be unique within this queue; wrapCallback's queue reuses 1
            // to 3 for other events.
            static final int WHAT_RANGE_REMOVED = 1;
            static final int WHAT_LAYOUT = 2;
            static final int WHAT_RANGE_INSERTED = 3;
            static final int WHAT_CHANGED = 4;
            // Each call to wrapListener creates its own queue and flag, so separate wrappers drain
            // independently.
            final MessageQueue queue = new MessageQueue();
            final Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
            // Set when a drain task is submitted and cleared when that task finds the queue empty;
            // send and sendFirst check it to avoid submitting a second task.
            AtomicBoolean running = new AtomicBoolean(false);

            @Override
            public void onChanged(final ChunkCache.Chunk<T> chunk) {
                send(Message2.obtain(WHAT_CHANGED, 0, chunk));
            }

            @Override
            public void onLayout(int anchorItemCount, int offsetTop, int offsetLeft, int offsetRight, int offsetBottom) {
                // Layout and removal go to the front of the queue, ahead of pending inserts and
                // changes; the five layout values travel in arg1 to arg5.
                sendFirst(Message2.obtain(WHAT_LAYOUT, anchorItemCount, offsetTop, offsetLeft, offsetRight, offsetBottom, null));
            }

            @Override
            public void onRangeInserted(int positionStart, int itemCount) {
                // positionStart travels in arg1 and itemCount in arg2.
                send(Message2.obtain(WHAT_RANGE_INSERTED, positionStart, itemCount));
            }

            @Override
            public void onRangeRemoved(int anchorPosition) {
                sendFirst(Message2.obtain(WHAT_RANGE_REMOVED, anchorPosition, null));
            }

            public final void send(Message2 message) {
                queue.enqueue(message);
                ensureRunning();
            }

            public final void ensureRunning() {
                // Only the caller that flips false to true submits the runnable; senders that lose
                // the race rely on the task already running to pick up their message.
                if (running.compareAndSet(false, true)) {
                    executor.execute(runnable);
                }
            }

            public final void sendFirst(Message2 message) {
                queue.addFirst(message);
                ensureRunning();
            }

            Runnable runnable = new Runnable() {
                @Override
                public void run() {

                    while (true) {
                        Message2 message = queue.next();
                        if (message == null) {
                            // A message can be enqueued after next returned null but while running
                            // was still true, so its sender submitted nothing. Clearing the flag,
                            // then re-checking head under the lock, catches that message: if one
                            // is pending and this task wins the flag back, it keeps draining. If a
                            // sender already set the flag, that sender's new task drains instead
                            // and this one exits.
                            running.set(false);
                            boolean pending;
                            synchronized (queue.lock) {
                                pending = queue.head != null;
                            }
                            if (!pending || !running.compareAndSet(false, true)) {
                                return;
                            }
                            continue;
                        }
                        switch (message.what) {
                            case WHAT_RANGE_REMOVED:
                                // Drops every other queued removal before reporting this one.
                                // Since sendFirst puts the newest at the head, onRangeRemoved(5)
                                // then onRangeRemoved(9), sent before the drain reaches them,
                                // leaves 9 first, and the listener sees only onRangeRemoved(9).
                                queue.removeMessages(WHAT_RANGE_REMOVED);
                                listener.onRangeRemoved(message.arg1);
                                break;
                            case WHAT_LAYOUT:
                                // A layout discards other queued layouts and all queued
                                // insertions; those insert calls never reach the listener.
                                queue.removeMessages(WHAT_LAYOUT);
                                queue.removeMessages(WHAT_RANGE_INSERTED);
                                listener.onLayout(message.arg1, message.arg2, message.arg3, message.arg4, message.arg5);
                                break;
                            case WHAT_RANGE_INSERTED:
                                listener.onRangeInserted(message.arg1, message.arg2);
                                break;
                            case WHAT_CHANGED:
                                // obj carries the chunk given to onChanged; the cast is unchecked
                                // because Message2 stores it as Object.
                                @SuppressWarnings("unchecked") ChunkCache.Chunk<T> chunk = (ChunkCache.Chunk<T>) message.obj;
                                listener.onChanged(chunk);
                                break;
                            default:
                                Log.e("ThreadUtil", "Unsupported message, what="
                                        + message.what);
                        }
                    }
                }
            };

        };


    }

    @Override
    public ListenerWrapper.ChangeListener<T> wrapCallback(final ListenerWrapper.ChangeListener<T> callback) {
        return new ListenerWrapper.ChangeListener<T>() {
            static final int WHAT_RANGE_REMOVED_AT = 1;
            static final int WHAT_RANGE_CHANGED = 2;
            static final int WHAT_RANGE_MOVED = 3;
            final MessageQueue queue = new MessageQueue();
            // Bound to the main looper whatever thread calls wrapCallback, so the wrapped callback
            // is always invoked on the main thread.
            final Handler handler = new Handler(Looper.getMainLooper());
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // Drains everything queued when it runs, so one run can deliver many calls;
                    // runnables posted for messages it already delivered find the queue empty and
                    // return at once.
                    Message2 m = queue.next();
                    while (m != null) {
                        switch (m.what) {
                            case WHAT_RANGE_MOVED:
                                // fromIndex travels in arg1 and toIndex in arg2.
                                callback.onRangeMoved(m.arg1, m.arg2);
                                break;
                            case WHAT_RANGE_CHANGED:
                                @SuppressWarnings("unchecked") ChunkCache.Chunk<T> chunk = (ChunkCache.Chunk<T>) m.obj;
                                callback.onRangeChanged(m.arg1, chunk);
                                break;
                            case WHAT_RANGE_REMOVED_AT:
                                callback.onRangeRemovedAt(m.arg1, m.arg2);
                                break;
                            default:
                                Log.e("ThreadUtil", "Unsupported message, what="
                                        + m.what);
                        }
                        m = queue.next();
                    }
                }
            };

            @Override
            public void onRangeMoved(int fromIndex, int toIndex) {
                post(Message2.obtain(WHAT_RANGE_MOVED, fromIndex, toIndex));
            }

            @Override
            public void onRangeRemovedAt(int index, int count) {
                post(Message2.obtain(WHAT_RANGE_REMOVED_AT, index, count));
            }

            @Override
            public void onRangeChanged(int index, ChunkCache.Chunk<T> data) {
                post(Message2.obtain(WHAT_RANGE_CHANGED, index, data));
            }


            // Posts the runnable once per message; there is no running flag here, and the main
            // looper's single thread keeps runs from overlapping.
            public final void post(Message2 m) {
                queue.enqueue(m);
                handler.post(runnable);
            }

        };
    }

    /**
     * The methods here, and the background drain loop's peek at head, all take lock before
     * touching the list.
     */
    public static class MessageQueue {
        public Message2 head;
        public final Object lock = new Object();

        public Message2 next() {
            synchronized (lock) {
                if (head == null) {
                    return null;
                }
                final Message2 next = head;
                head = head.next;
                return next;
            }
        }

        /**
         * Unlinks and recycles every message with the given code in two passes: first while the
         * head matches, then by walking curr/next so curr always points at the last kept node.
         * Example: queue [2,3,2,4] with what=2 drops the head, leaving [3,2,4], then unlinks the 2
         * after 3 to give [3,4].
         */
        public void removeMessages(int what) {
            synchronized (lock) {
                while (head != null && head.what == what) {
                    Message2 next = head;
                    head = next.next;
                    next.recycle();
                }
                if (head != null) {
                    Message2 curr = head;
                    Message2 next = curr.next;
                    while (next != null) {
                        Message2 nextNext = next.next;
                        if (next.what == what) {
                            curr.next = nextNext;
                            next.recycle();
                        } else {
                            curr = next;
                        }
                        next = nextNext;
                    }
                }
            }
        }

        /**
         * Appends at the tail by walking the whole list, so each enqueue costs time proportional
         * to the queue length.
         */
        public void enqueue(Message2 message) {
            synchronized (lock) {
                if (head == null) {
                    head = message;
                    return;
                }
                Message2 last = head;
                while (last.next != null) {
                    last = last.next;
                }
                last.next = message;
            }
        }

        /**
         * Pushes in front of head, so several addFirst calls sit in reverse order of arrival.
         */
        public void addFirst(Message2 message) {
            synchronized (lock) {
                message.next = head;
                head = message;
            }
        }
    }

    /**
     * next links a message both in a MessageQueue and in the free list, so one instance must be in
     * only one of them at a time.
     */
    public static class Message2 {
        public static final Object sPoolSync = new Object();
        /**
         * Head of the free list of recycled messages, shared by every queue and guarded by
         * sPoolSync.
         */
        public static Message2 sPool;

        public int what;
        public int arg1;
        public int arg2;
        public int arg3;
        public int arg4;
        public int arg5;
        public Object obj;
        public Message2 next;

        /**
         * The unused args default to 0 and obj to null; the obj variant below likewise leaves arg2
         * at 0.
         */
        public static Message2 obtain(int what, int arg1, int arg2) {
            return obtain(what, arg1, arg2, 0, 0, 0, null);
        }


        /**
         * Reuses the pool head when there is one, otherwise allocates; clearing next detaches the
         * reused message from the rest of the pool before it goes into a queue.
         */
        public static Message2 obtain(int what, int arg1, int arg2, int arg3, int arg4, int arg5, Object obj) {
            Message2 m;
            synchronized (sPoolSync) {
                if (sPool == null) {
                    m = new Message2();
                } else {
                    m = sPool;
                    sPool = sPool.next;
                    m.next = null;
                }
                m.what = what;
                m.arg1 = arg1;
                m.arg2 = arg2;
                m.arg3 = arg3;
                m.arg4 = arg4;
                m.arg5 = arg5;
                m.obj = obj;
            }
            return m;
        }

        public static Message2 obtain(int what, int arg1, Object obj) {
            return obtain(what, arg1, 0, 0, 0, 0, obj);
        }

        /**
         * Resets every field so a pooled message holds no stale chunk reference, then pushes it
         * onto the free list; the caller must not use it afterwards, since obtain may hand it out
         * again.
         */
        public void recycle() {
            next = null;
            arg5 = 0;
            arg4 = 0;
            arg3 = 0;
            arg2 = 0;
            arg1 = 0;
            what = 0;
            obj = null;
            synchronized (sPoolSync) {
                if (sPool != null) {
                    next = sPool;
                }
                sPool = this;

            }
        }

    }
}
