package unnamed;

import android.content.Context;

/**
 * Hooks called when a context is attached and later detached.
 */
public interface ContextHandler {

    /**
     * context 关联
     *
     * @param ctx context
     */
    void onAttach(Context ctx);

    /**
     * context 解除
     */
    void onDetach(Context ctx);
}
