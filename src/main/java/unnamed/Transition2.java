/*
 * Defines a transition that applies a resource to a view through an adapter exposing the current
 * drawable, the view and a drawable setter.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.annotation.Nullable;

public interface Transition2<R> {

    public interface ViewAdapter {
        @Nullable
        Drawable getCurrentDrawable();

        View getView();

        void setDrawable(Drawable drawable);
    }

    boolean transition(R r, ViewAdapter viewAdapter);
}
