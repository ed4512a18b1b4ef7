package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Callback with the adapter, the clicked view and a position; both references are non-null.
 */
public interface OnItemClickListener {

    void onItemClick(@NonNull BaseItemAdapter<?, ?> adapter, @NonNull View view, int position);

}
