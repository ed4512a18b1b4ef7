/*
 * Centered dialog that shows a `ViewPager2` banner of pages and opens at a chosen page.
 * `onInitView` attaches the adapter, while `onDialogShown` jumps to `currentPage` and wires the
 * close button. The page must therefore be set through `setCurrentPage` or `setPageIndex` before
 * the dialog is shown to take effect. The window slides up from below on enter and back down on
 * exit.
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

import androidx.viewpager2.widget.ViewPager2;

import com.callerex.skwy.R;

import hwc.app.build.databinding.DialogMembershipDetailImageBinding;
import org.jetbrains.annotations.NotNull;

/**
 * 会员说明 弹窗
 */
public final class MembershipDetailDialog2 extends BaseBindingDialog<DialogMembershipDetailImageBinding> {
    /**
     * Page index the banner jumps to when shown. Swiping does not update it; only the two setters
     * write it.
     */
    public int currentPage;

    public MembershipDetailDialog2(@NotNull Context context) {
        super(context,R.style.Dialog);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
    }

    public static final void onCloseClicked(MembershipDetailDialog2 dialog, View view) {
        dialog.dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    @Override
    @NotNull
    public Animation getEnterAnimation() {

        TranslateAnimation translateAnimation;
        // Both animations last 200 ms over the real screen height. Enter runs from the full height
        // to offset 0, and exit runs from 0 back to the full height.
        translateAnimation = new TranslateAnimation(0, 0, ScreenUtils.getRealScreenHeight(), 0);

        translateAnimation.setDuration(200);
        return translateAnimation;
    }

    @Override
    @NotNull
    public Animation getExitAnimation() {
        TranslateAnimation translateAnimation;
        translateAnimation = new TranslateAnimation(0, 0, 0, ScreenUtils.getRealScreenHeight());
        translateAnimation.setDuration(200);
        return translateAnimation;
    }

    @Override
    public void onInitView() {
        super.onInitView();

        // The binding and the view are null-checked, so a missing binding leaves the banner
        // without an adapter instead of throwing.
        if (mBinding != null) {
            ViewPager2 viewPager2 = mBinding.bannerView;
            if (viewPager2 != null) {
                viewPager2.setAdapter(new MembershipDetailAdapter());
            }
        }
    }

    @Override
    public void onDialogShown() {

        if (mBinding != null) {
            ViewPager2 viewPager2 = mBinding.bannerView;
            if (viewPager2 != null) {
                // Passing false jumps straight to the page without the scroll animation.
                viewPager2.setCurrentItem(this.currentPage, false);
            }
        }

        if (mBinding != null) {
            View ivClose = mBinding.ivClose;
            if (ivClose != null) {
                MembershipDetailDialog2 dialog = this;
                // The listener is set again on each show, replacing the earlier one.
                ivClose.setOnClickListener(view -> onCloseClicked(dialog, view));
            }
        }

    }

    @NotNull
    @Override
    public DialogMembershipDetailImageBinding inflateBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        // `attachToParent` is false, so the returned root is not yet added to `viewGroup`.
        DialogMembershipDetailImageBinding binding = DialogMembershipDetailImageBinding.inflate(layoutInflater, viewGroup, false);
        return binding;
    }


    public final int getCurrentPage() {
        return currentPage;
    }

    /**
     * Same effect as `setCurrentPage`.
     */
    public final void setPageIndex(int index) {
        this.currentPage = index;
    }

    public final void setCurrentPage(int page) {
        this.currentPage = page;
    }
}
