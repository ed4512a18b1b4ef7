package unnamed;

import android.content.Context;

/** Provides a label resolved with the given context. */
public interface ContextLabelProvider {

  /**
   * The label is resolved from the context passed on each call.
   */
  String getDisplayName(Context context);
}
