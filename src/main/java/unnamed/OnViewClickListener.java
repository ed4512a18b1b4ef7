package unnamed;

import android.view.View;
import androidx.annotation.NonNull;

public interface OnViewClickListener {

    /**
     * Receives the adapter and clicked view, both declared non-null, plus position.
     */
    void onViewClick(@NonNull BaseItemAdapter<?, ?> adapter, @NonNull View view, int position);
}
