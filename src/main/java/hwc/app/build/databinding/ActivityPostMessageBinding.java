/*
 * Binds the post message layout, a LinearLayout root with five child views, to final fields.
 * inflate creates the tree and optionally adds it to a parent before passing it to bind. bind
 * finds each view by ID in the order written and throws naming the first absent one, so every
 * returned holder has all fields set.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ActivityPostMessageBinding implements BindingHolder {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clToolBar;

    @NonNull
    public final ImageView ivLeftBack;

    @NonNull
    public final RecyclerView messageRecycleView;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private ActivityPostMessageBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clToolBar, @NonNull ImageView ivLeftBack,
            @NonNull RecyclerView messageRecycleView, @NonNull TextView tvClear,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clToolBar = clToolBar;
        this.ivLeftBack = ivLeftBack;
        this.messageRecycleView = messageRecycleView;
        this.tvClear = tvClear;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPostMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPostMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False stops the inflater from attaching; the explicit addView below does it, after which
        // bind runs on the same root either way.
        View root = inflater.inflate(R.layout.activity_post_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPostMessageBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after a break it names the one that failed.
        int id;
        // A null lookup breaks out of this block; the return at its end is reached only once all
        // five views are found.
        missingId: {
            id = R.id.clToolBar;
            ConstraintLayout clToolBar = ViewUtils.findChildViewById(rootView, id);
            if (clToolBar == null) {
                break missingId;
            }

            id = R.id.ivLeftBack;
            ImageView ivLeftBack = ViewUtils.findChildViewById(rootView, id);
            if (ivLeftBack == null) {
                break missingId;
            }

            id = R.id.messageRecycleView;
            RecyclerView messageRecycleView = ViewUtils.findChildViewById(rootView, id);
            if (messageRecycleView == null) {
                break missingId;
            }

            id = R.id.tvClear;
            TextView tvClear = ViewUtils.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException
            // is thrown here.
            return new ActivityPostMessageBinding((LinearLayout) rootView, clToolBar, ivLeftBack,
                    messageRecycleView, tvClear, tvTitle);
        }
        // Reached only through a break; getResourceName gives the readable name of the ID left in
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
