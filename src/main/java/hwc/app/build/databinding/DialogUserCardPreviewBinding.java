/*
 * Wraps the dialog_user_card_preview layout, whose root is a ConstraintLayout, and exposes a
 * Guideline, a close ImageView and a UserCardView. inflate builds the tree and passes it to bind.
 * bind finds these three children by ID and creates an instance only when all of them exist.
 * Otherwise it throws NullPointerException naming the first missing one.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.callerex.skwy.R;
import com.callerex.skwy.voiceroom.view.UserCardView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogUserCardPreviewBinding implements BindingHolder {
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final UserCardView viewUserCard;
    /**
     * Returned by getRoot; this is the view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private DialogUserCardPreviewBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull Guideline guideline, @NonNull ImageView ivClose, @NonNull UserCardView viewUserCard) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.ivClose = ivClose;
        this.viewUserCard = viewUserCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUserCardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserCardPreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot so the layout root, not the parent, is what bind receives.
        View root = inflater.inflate(R.layout.dialog_user_card_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUserCardPreviewBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it holds the ID of the missing view.
        int id;
        missingId:
        {
            id = R.id.guideline;
            Guideline guideline = ViewUtils.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = ViewUtils.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.view_user_card;
            UserCardView viewUserCard = ViewUtils.findChildViewById(rootView, id);
            if (viewUserCard == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new DialogUserCardPreviewBinding((ConstraintLayout) rootView, guideline, ivClose,
                    viewUserCard);
        }
        // Looks up the resource name of the failed ID, e.g. view_user_card if only that child is
        // absent, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
