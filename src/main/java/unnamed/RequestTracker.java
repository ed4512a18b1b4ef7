package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import androidx.annotation.NonNull;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

/**
 * Tracks requests and forwards lifecycle events to them.
 */
public final class RequestTracker implements LifecycleListener {
  // Use a weak set here so that we don't prevent these requests from being garbage collected.
  public final Set<Target<?>> requests = Collections.newSetFromMap(new WeakHashMap<Target<?>,
      Boolean>());

  /**
   * Stops tracking all requests.
   */
  public void clear() {
    // This only forgets the requests. None of them is stopped or destroyed.
    requests.clear();
  }

  @NonNull
  public List<Target<?>> getRequests() {
    return Util.getSnapshot(requests);
  }

  /**
   * The set is weak, so a request stays tracked only while something else holds it. Requests that
   * are equal count once.
   */
  public void add(@NonNull Target<?> request) {
    requests.add(request);
  }

  public void remove(@NonNull Target<?> request) {
    requests.remove(request);
  }

  @Override
  public void onStop() {
    // Each request is notified once per lifecycle event.
    for (Target<?> request : Util.getSnapshot(requests)) {
      request.onStop();
    }
  }

  @Override
  public void onDestroy() {
    for (Target<?> request : Util.getSnapshot(requests)) {
      request.onDestroy();
    }
  }

  @Override
  public void onStart() {
    for (Target<?> request : Util.getSnapshot(requests)) {
      request.onStart();
    }
  }
}
