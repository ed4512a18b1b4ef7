/*
 * Abstract contract for data binding. Implementations return a ViewDataBinding for one view or for
 * an array of views given a layout id, look up layout ids from tags, and turn BR ids into strings.
 */
package unnamed;

import android.view.View;

import androidx.annotation.RestrictTo;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;
import androidx.annotation.NonNull;

/**
 * Maps layout ids to their bindings and converts from tag to layout id.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
                                                  View view, int layoutId);
    public abstract ViewDataBinding getDataBinderForViews(DataBindingComponent bindingComponent,
                                                          View[] view, int layoutId);
    public abstract int getLayoutId(String tag);
    public abstract String convertBrIdToString(int id);

    /**
     * Defaults to an empty immutable list, so a mapper with no dependencies need not override it.
     */
    @NonNull
    public List<DataBinderMapper> getDependencies() {
        return Collections.emptyList();
    }
}
