/*
 * Binds the views of the dialog_noble_guide layout, a ConstraintLayout root with three required
 * children, to typed final fields. The inflate overloads inflate the layout without attaching, add
 * the root to the parent only when asked, and then call bind. bind looks up each child by id in
 * order and throws a NullPointerException naming the first id it cannot find. If all are found,
 * bind casts the root to ConstraintLayout and builds the instance.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogNobleGuideBinding implements BindingHolder {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as LinearLayoutCompat despite the tv prefix; the field's type follows the view class
     * in the layout, not its name.
     */
    @NonNull
    public final AppCompatImageView ivShareHeart;

    @NonNull
    public final LinearLayoutCompat tvShare;

    /**
     * Found under the id named view; it is a plain View, so any view class found under that id is
     * accepted.
     */
    @NonNull
    public final View view;

    private DialogNobleGuideBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull AppCompatImageView ivShareHeart,
                                    @NonNull LinearLayoutCompat tvShare, @NonNull View view) {
        this.rootView = rootView;
        this.ivShareHeart = ivShareHeart;
        this.tvShare = tvShare;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNobleGuideBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the message after the block names the view
        // that was missing.
        int id;
        missingId: {
            id = R.id.iv_share_heart;
            AppCompatImageView ivShareHeart = ViewUtils.findChildViewById(rootView, id);
            if (ivShareHeart == null) {
                break missingId;
            }

            id = R.id.tv_share;
            LinearLayoutCompat tvShare = ViewUtils.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewUtils.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs
            // only after all three lookups succeed.
            return new DialogNobleGuideBinding((ConstraintLayout) rootView, ivShareHeart, tvShare,
                    view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogNobleGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNobleGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // false keeps the inflater from attaching; a non-null parent only supplies LayoutParams,
        // and a true attachToParent with a null parent fails in addView.
        View root = inflater.inflate(R.layout.dialog_noble_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
