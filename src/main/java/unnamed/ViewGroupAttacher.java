package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Contract for adding a view to a ViewGroup and setting a visibility.
 */
public interface ViewGroupAttacher {
    void attachView(ViewGroup viewGroup, View view);

    void setVisibility(int visibility);
}
