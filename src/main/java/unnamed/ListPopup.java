/*
 * Contract for a popup that shows, dismisses, reports visibility and exposes its ListView.
 */
package unnamed;

import android.widget.ListView;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface ListPopup {
    void dismiss();

    ListView getListView();

    boolean isShowing();

    void show();

}
