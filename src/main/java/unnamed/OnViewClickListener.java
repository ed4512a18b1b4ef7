package unnamed;

import android.view.View;

public interface OnViewClickListener {

    /**
     * Receives the adapter and clicked view, both declared non-null, plus position.
     */
    void onViewClick(@NonNull BaseItemAdapter<?, ?> adapter, @NonNull View view, int position);
}
