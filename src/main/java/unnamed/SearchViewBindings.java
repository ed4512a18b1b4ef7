/*
 * Data-binding adapters for SearchView. Three listener attributes map straight to setter methods.
 * The query-text pair and the suggestion pair are each merged into one SearchView listener built
 * from two single-method interfaces. Either attribute of a pair may be bound alone, and binding
 * neither clears the listener.
 */
package unnamed;

import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import android.annotation.TargetApi;
import android.widget.SearchView;
import androidx.annotation.RestrictTo;

/**
 * Binding adapters for {@link SearchView} widget.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        // Each entry tells data binding to call the named SearchView setter for that attribute, so
        // these need no adapter method.
        @BindingMethod(attribute = "android:onQueryTextFocusChange", type = SearchView.class, method = "setOnQueryTextFocusChangeListener"),
        @BindingMethod(attribute = "android:onSearchClick", type = SearchView.class, method = "setOnSearchClickListener"),
        @BindingMethod(attribute = "android:onClose", type = SearchView.class, method = "setOnCloseListener")
})
public class SearchViewBindings {
    // Each of these interfaces covers one half of a two-method SearchView listener, so a layout
    // can bind just the half it needs.
    @TargetApi(11)
    public interface QueryTextChangeListener {
        boolean onQueryTextChange(String newText);
    }

    @TargetApi(11)
    public interface QueryTextSubmitListener {
        boolean onQueryTextSubmit(String query);
    }

    @TargetApi(11)
    public interface SuggestionClickListener {
        boolean onSuggestionClick(int position);
    }

    @TargetApi(11)
    public interface SuggestionSelectListener {
        boolean onSuggestionSelect(int position);
    }

    // With requireAll = false either attribute may be set alone, and the missing handler arrives
    // as null.
    @BindingAdapter(value = {"android:onQueryTextSubmit",
            "android:onQueryTextChange"}, requireAll = false)
    public static void bindQueryTextListener(
            SearchView view,
            final QueryTextSubmitListener submit,
            final QueryTextChangeListener change) {
        // When neither handler is bound, the listener is cleared rather than replaced by one that
        // does nothing.
        if (submit == null && change == null) {
            view.setOnQueryTextListener(null);
        } else {
            view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // An unbound half returns false, which tells SearchView the event was not
                    // handled, so its own default handling still runs.
                    if (submit != null) {
                        return submit.onQueryTextSubmit(query);
                    }
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    if (change != null) {
                        return change.onQueryTextChange(newText);
                    }
                    return false;
                }
            });
        }
    }

    // Follows the same rules as bindQueryTextListener for suggestion select and click.
    @BindingAdapter(value = {
            "android:onSuggestionSelect",
            "android:onSuggestionClick"
    }, requireAll = false)
    public static void bindSuggestionListener(
            SearchView view,
            final SuggestionSelectListener select,
            final SuggestionClickListener click) {
        if (select == null && click == null) {
            view.setOnSuggestionListener(null);
        } else {
            view.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
                @Override
                public boolean onSuggestionSelect(int position) {
                    if (select != null) {
                        return select.onSuggestionSelect(position);
                    }
                    return false;
                }

                @Override
                public boolean onSuggestionClick(int position) {
                    if (click != null) {
                        return click.onSuggestionClick(position);
                    }
                    return false;
                }
            });
        }
    }
}
