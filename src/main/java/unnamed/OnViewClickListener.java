/*
 * Callback for a click on a view inside an adapter item, given the item's position.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnViewClickListener {

    void onViewClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
