/*
 * Recycles Poolable objects. acquire polls the queue and falls back to the subclass's create when
 * the queue is empty, and release re-queues an object only while fewer than 20 are held.
 */
package unnamed;

import java.util.Queue;
import com.bumptech.glide.load.engine.bitmap_recycle.Poolable;

/**
 * 对象池。
 *
 */
public abstract class ObjectPool<T extends Poolable> {
    public static final int MAX_POOL_SIZE = 20;
    public final Queue<T> pool = BitmapUtils.createQueue(20);

    public T acquire() {
        Poolable obj = this.pool.poll();
        return obj == null ? this.create() : (T) obj;
    }

    public abstract T create();

    public void release(T t) {
        if (this.pool.size() < 20) {
            this.pool.offer(t);
        }

    }

}
