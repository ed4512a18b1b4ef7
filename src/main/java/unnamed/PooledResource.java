/*
 * Wraps a Glide Resource in a reusable pooled holder whose recycling can be held back by a lock.
 * obtain takes a holder from a thread-safe pool and initializes it locked. recycle while locked
 * only marks the holder, and unlock then finishes the job by recycling the wrapped resource and
 * returning the holder to the pool.
 */
package unnamed;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.pool.StateVerifier;
import androidx.core.util.Pools;
import androidx.annotation.NonNull;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.load.engine.Resource;

public final class PooledResource<Z> implements Resource<Z>, FactoryPools.Poolable {
  /**
   * Pool of up to 20 spare holders; the factory makes a new empty one when none is free.
   */
  public static final Pools.Pool<PooledResource<?>> POOL =
      FactoryPools.threadSafe(
          20,
          new FactoryPools.Factory<PooledResource<?>>() {
            @Override
            public PooledResource<?> create() {
              return new PooledResource<>();
            }
          });
  public final StateVerifier stateVerifier = StateVerifier.newInstance();
  public Resource<Z> wrapped;
  public boolean isRecycled;
  public boolean isLocked;

  @NonNull
  public static <Z> PooledResource<Z> obtain(Resource<Z> resource) {
    // Unchecked cast, because the pool holds holders of any resource type.
    PooledResource<Z> result = (PooledResource<Z>) Preconditions.checkNotNull(POOL.acquire());
    result.init(resource);
    return result;
  }

  private void reset() {
    // Cleared before release so that a pooled holder keeps no reference to the old resource.
    wrapped = null;
    POOL.release(this);
  }

  @Override
  public @NonNull Class<Z> getResourceClass() {
    return wrapped.getResourceClass();
  }

  public void init(Resource<Z> toWrap) {
    isRecycled = false;
    isLocked = true;
    wrapped = toWrap;
  }

  public synchronized void unlock() {
    stateVerifier.throwIfRecycled();
    if (!isLocked) {
      throw new IllegalStateException("Already unlocked");
    }
    isLocked = false;
    if (isRecycled) {
      recycle();
    }
  }

  @Override
  public @NonNull StateVerifier getVerifier() {
    return stateVerifier;
  }

  @Override
  public @NonNull Z get() {
    return wrapped.get();
  }

  @Override
  public int getSize() {
    return wrapped.getSize();
  }

  @Override
  public synchronized void recycle() {
    stateVerifier.throwIfRecycled();
    isRecycled = true;
    // While locked, only the flag is set, and the actual recycle waits for unlock.
    if (!isLocked) {
      wrapped.recycle();
      reset();
    }
  }
}
