/*
 * Bottom-sliding dialog that previews a user card. The binding inflates the preview layout.
 * showUserCard fills the card with preview data, then shows the card at the given index on a later
 * pass of the card view's message queue. The enter and exit animations slide the dialog up from
 * and down to the bottom.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.callerex.skwy.R;

import hwc.app.build.databinding.DialogUserCardPreviewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class UserCardPreviewDialog extends BaseBindingDialog3<DialogUserCardPreviewBinding> {
    public UserCardPreviewDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onDismissed() {
    }

    @Override
    @NonNull
    public DialogUserCardPreviewBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // attachToParent is false, so the inflated root is not added to viewGroup here.
        DialogUserCardPreviewBinding inflate = DialogUserCardPreviewBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // Returned for the base dialog to hold as binding, which showUserCard and refreshCard
        // read.
        return inflate;
    }

    public final void showUserCard(final int index) {
        // Preview data is set first. showCard is posted to the view's queue, so it runs after this
        // method returns rather than inside this call.
        this.binding.viewUserCard.setPreViewData();
        this.binding.viewUserCard.post(() -> refreshCard(UserCardPreviewDialog.this, index));
    }

    public static final void refreshCard(UserCardPreviewDialog userCardPreviewDialog, int index) {
        userCardPreviewDialog.binding.viewUserCard.showCard(index);
    }

    @Override
    @Nullable
    public Animation getEnterAnimation() {
        // A new Animation is loaded from resources on every call, for both enter and exit.
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    @Nullable
    public Animation getExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }
}
