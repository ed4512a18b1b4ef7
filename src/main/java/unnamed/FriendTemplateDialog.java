/*
 * Bottom dialog that shows six friend templates in one horizontal RecyclerView, slides vertically
 * in and out over 200 ms, and reports the tapped template index. The constructor pins the window
 * to the bottom. initViews installs the layout manager and adapter, and initData posts a smooth
 * scroll to the preselected position. Each holder picks an image by index and outlines the item
 * whose position equals the dialog's position. It also wires a throttled click that calls
 * clickCallback when one is set and then dismisses the dialog.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;

import hwc.app.build.databinding.DialogFriendTemplateSelectBinding;
import hwc.app.build.databinding.ItemFriendTemplateSelectBinding;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class FriendTemplateDialog extends BaseBindingDialog<DialogFriendTemplateSelectBinding> {
    /**
     * Preselected template position from the constructor; it is both the scroll target and the
     * item that gets the primary-colour border.
     */
    public final int position;
    @Nullable
    public OnTemplateClickListener clickCallback;

    public FriendTemplateDialog(@NotNull Context context, int position) {
        super(context, R.style.Dialog);
        this.position = position;
        // The window is asserted non-null before its gravity is changed, so a dialog without a
        // window throws here during construction.
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        // The dialog rests at the bottom edge where the slide animations start and end.
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * Body of the runnable posted in initData; it scrolls the list until the preselected template
     * comes into view.
     */
    public static final void initData$lambda$0(FriendTemplateDialog friendTemplateDialog) {
        friendTemplateDialog.binding.recyclerView.smoothScrollToPosition(friendTemplateDialog.position);
    }

    // Slides the dialog down out of the screen
    @Override
    @NotNull
    public Animation getExitAnimation() {
        // Only Y changes, from 0 to the screen height in pixels, e.g. 0 to 2400 on a screen 2400
        // pixels tall.
        Animation animation = new TranslateAnimation(0.0F, 0.0F, 0.0F, ScreenUtils.getScreenHeight());
        animation.setDuration(200L);
        return animation;
    }

    // Slides the dialog up from the bottom of the screen
    @Override
    @NotNull
    public Animation getEnterAnimation() {
        // Mirror of the exit animation: Y runs from the screen height back to 0, so the dialog
        // ends in its resting place.
        Animation animation = new TranslateAnimation(0.0F, 0.0F, ScreenUtils.getScreenHeight(), 0.0F);
        animation.setDuration(200L);
        return animation;
    }

    @Override
    public void initViews() {
        // Orientation 0 is horizontal and reverseLayout is false, so the six templates form one
        // left-to-right row.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        // The adapter has no data list; every cell is derived from its position alone.
        binding.recyclerView.setAdapter(new TemplateAdapter());
    }

    @Override
    public void initData() {
        FriendTemplateDialog friendTemplateDialog = this;
        // Posting defers the scroll to a later pass of the view's message queue instead of running
        // it during setup.
        binding.recyclerView.post(() -> initData$lambda$0(friendTemplateDialog));
    }

    @Override
    @NotNull
    public DialogFriendTemplateSelectBinding createBinding(@NotNull LayoutInflater inflater, @NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // Inflated with attachToRoot false, so the returned root is not yet added to viewGroup.
        DialogFriendTemplateSelectBinding binding = DialogFriendTemplateSelectBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    public final void setClickCallback(@NotNull OnTemplateClickListener clickCallback) {
        Intrinsics.checkNotNullParameter(clickCallback, "clickCallback");
        this.clickCallback = clickCallback;
    }

    /**
     * Holder for one template cell; as an inner class it reads the dialog's position and
     * clickCallback directly.
     */
    public final class TemplateViewHolder extends BindingViewHolder2 {
        public TemplateViewHolder(@NotNull ItemFriendTemplateSelectBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(Object o, int adapterPosition) {
            // Generic entry that expects a Number: its int value becomes the template index, and
            // the adapter position drives the highlight.
            setTemplateImage(((Number)o).intValue(), adapterPosition);
        }

        /**
         * index chooses the image and the value reported on click; position only drives the
         * highlight. Indexes 1 to 5 show templates 2 to 6, and every other value, including 0,
         * falls back to template 1. Since the adapter passes the same number for both arguments,
         * cell 0 shows template 1 and reports 0.
         */
        public void setTemplateImage(int index, int position) {
            switch (index) {
                case 1:
                    ((ItemFriendTemplateSelectBinding) binding).ivPic.setImageResource(R.mipmap.ic_friend_template_2);
                    break;
                case 2:
                    ((ItemFriendTemplateSelectBinding) binding).ivPic.setImageResource(R.mipmap.ic_friend_template_3);
                    break;
                case 3:
                    ((ItemFriendTemplateSelectBinding) binding).ivPic.setImageResource(R.mipmap.ic_friend_template_4);
                    break;
                case 4:
                    ((ItemFriendTemplateSelectBinding) binding).ivPic.setImageResource(R.mipmap.ic_friend_template_5);
                    break;
                case 5:
                    ((ItemFriendTemplateSelectBinding) binding).ivPic.setImageResource(R.mipmap.ic_friend_template_6);
                    break;
                default:
                    ((ItemFriendTemplateSelectBinding) binding).ivPic.setImageResource(R.mipmap.ic_friend_template_1);
                    break;
            }
            NiceImageView ivPic = ((ItemFriendTemplateSelectBinding) binding).ivPic;
            FriendTemplateDialog friendTemplateDialog = FriendTemplateDialog.this;
            // The click goes through a throttling helper, and the lambda captures index so each
            // cell reports its own template index.
            ViewExtraKt.setThrottledClickBlock$default(ivPic, 0L, (ParamBlock<View, UnitObject>) view -> setTemplateImage$lambda$1(friendTemplateDialog, index, view), 1, null);
            // Highlight the currently selected template
            if (position == FriendTemplateDialog.this.position) {
                ((ItemFriendTemplateSelectBinding) binding).ivPic.setBorderColor(SkwyCommonUtils.getResColor(R.color.skwy_app_primary));
            } else {
                ((ItemFriendTemplateSelectBinding) binding).ivPic.setBorderColor(SkwyCommonUtils.getResColor(R.color.skwy_transparent));
            }
        }

        /**
         * Runs on a throttled tap: it notifies the listener if one is set, then dismisses in every
         * case, so a selection closes the dialog even without a listener. UnitObject.instance is
         * the block's result.
         */
        public static final UnitObject setTemplateImage$lambda$1(FriendTemplateDialog friendTemplateDialog, int index, View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            if(friendTemplateDialog.clickCallback != null) {
                OnTemplateClickListener onTemplateClickListener = friendTemplateDialog.clickCallback;
                Intrinsics.checkNotNull(onTemplateClickListener);
                onTemplateClickListener.onTemplateSelected(index);
            }
            friendTemplateDialog.dismiss();
            return UnitObject.instance;
        }
    }

    public final class TemplateAdapter extends RecyclerView.Adapter<TemplateViewHolder> {
        @Override
        public int getItemCount() {
            // Fixed count: positions 0 to 5, each bound to the matching template index.
            return 6;
        }

        @NotNull
        @Override
        public TemplateViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            ItemFriendTemplateSelectBinding binding = ItemFriendTemplateSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new TemplateViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NotNull TemplateViewHolder holder, int adapterPosition) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            // The position is passed as both index and highlight position; this path does not use
            // bind(Object, int).
            holder.setTemplateImage(adapterPosition, adapterPosition);
        }
    }

    public interface OnTemplateClickListener {
        void onTemplateSelected(int index);
    }
}
