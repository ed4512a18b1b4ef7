/*
 * Binds the item_war_order_task_info layout: an image, a submit icon and three text views inside a
 * ConstraintLayout root. inflate creates the tree and calls bind, which resolves the five children
 * in declaration order and builds the binding only if all are found. The first missing child is
 * reported by resource name in a NullPointerException.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemWarOrderTaskInfoBinding implements BindingHolder {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is a plain ImageView, while ivSubmit must be an AppCompatImageView; swapping the view
     * classes in the layout breaks the typed lookups.
     */
    @NonNull
    public final ImageView image;

    @NonNull
    public final AppCompatImageView ivSubmit;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvSubmit;

    private ItemWarOrderTaskInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
            @NonNull AppCompatImageView ivSubmit, @NonNull TextView tvContent,
            @NonNull TextView tvScore, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.image = image;
        this.ivSubmit = ivSubmit;
        this.tvContent = tvContent;
        this.tvScore = tvScore;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWarOrderTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes are not applied against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWarOrderTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_war_order_task_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWarOrderTaskInfoBinding bind(@NonNull View rootView) {
        // id holds the view id looked up last; it is reported if that view is missing.
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewUtils.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // Example of the reporting rule: if image is found and iv_submit is not, the break
            // leaves id at R.id.iv_submit, and the message names iv_submit even when tv_content is
            // also missing.
            id = R.id.iv_submit;
            AppCompatImageView ivSubmit = ViewUtils.findChildViewById(rootView, id);
            if (ivSubmit == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewUtils.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = ViewUtils.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewUtils.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The root is cast only after all five lookups, so a non-ConstraintLayout root shows
            // up as ClassCastException, not as a missing view.
            return new ItemWarOrderTaskInfoBinding((ConstraintLayout) rootView, image, ivSubmit,
                    tvContent, tvScore, tvSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
