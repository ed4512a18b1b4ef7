/*
 * Callback contract for two events: an item is chosen, with an optional Lottie value callback
 * typed to that item, or a SelectableItem is moved, with its old position, previous list and
 * parent.
 */
package unnamed;

import java.util.List;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import com.airbnb.lottie.value.LottieValueCallback;

@RestrictTo(RestrictTo.Scope.LIBRARY)

public interface MultiSelectCallback {

    <T> void onItemSelected(T item,
                            @Nullable LottieValueCallback<T> callback);

    void onItemMoved(SelectableItem item,
                     int oldPosition,
                     List<SelectableItem> oldList,
                     SelectableItem parent);
}
