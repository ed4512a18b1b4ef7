/*
 * Binds the item_war_order_task_title layout, a ConstraintLayout root with one required TextView,
 * tv_title. inflate creates the tree and calls bind. bind looks up tv_title, throws a
 * NullPointerException naming it when absent, and otherwise returns a binding that holds the root
 * and that text view.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemWarOrderTaskTitleBinding implements BindingHolder {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    private ItemWarOrderTaskTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWarOrderTaskTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWarOrderTaskTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets attachToRoot false so it returns the title root itself rather than the
        // parent; attaching, if asked, is a separate addView that needs a parent.
        View root = inflater.inflate(R.layout.item_war_order_task_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWarOrderTaskTitleBinding bind(@NonNull View rootView) {
        // id holds the view id looked up last; it is reported if that view is missing.
        int id;
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast comes after the lookup, so a root of another type throws ClassCastException
            // here.
            return new ItemWarOrderTaskTitleBinding((ConstraintLayout) rootView, tvTitle);
        }
        // Reached only through the break, so id is always R.id.tv_title at this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
