/*
 * Asks the user to confirm an unlock priced from a RoomDecorateHotBean, in a centred dialog whose
 * view binding comes from createBinding. bindContent fills the price and tips lines from the bean.
 * bindListeners routes clicks on cancel, confirm and the text2 link into onClick. Confirming runs
 * the caller's unlockCallback, records the confirmation with RoomDecorTracker and dismisses. The
 * link opens a web page and leaves the dialog open.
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

import com.callerex.skwy.R;
import com.callerex.skwy.theme.bean.RoomDecorateHotBean;

import hwc.app.build.databinding.DialogPackageHotLockBinding;
import org.jetbrains.annotations.NotNull;

public final class HotStyleUnlockDialog extends BaseBindingDialog<DialogPackageHotLockBinding> implements View.OnClickListener {

    @NotNull
    public static final Companion Companion = new Companion();
    @NotNull
    public final RoomDecorateHotBean bean;
    @NotNull
    public final ResultSupplier<UnitObject> unlockCallback;

    public HotStyleUnlockDialog(@NotNull Context context, @NotNull RoomDecorateHotBean bean, @NotNull ResultSupplier<UnitObject> unlockCallback) {
        super(context, R.style.Dialog);
        this.bean = bean;
        this.unlockCallback = unlockCallback;

        // The window is centred; the enter and exit animations below only add a vertical slide.
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
    }

    @NotNull
    @Override
    public Animation createEnterAnimation() {
        float realScreenHeight = ScreenUtils.getRealScreenHeight();
        // Slides in from one full real-screen height below to its resting place over 200 ms;
        // createExitAnimation runs the same path in reverse.
        TranslateAnimation animation = new TranslateAnimation(0, 0, realScreenHeight, 0);
        animation.setDuration(200);
        return animation;
    }

    @NotNull
    @Override
    public Animation createExitAnimation() {
        float realScreenHeight = ScreenUtils.getRealScreenHeight();
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, realScreenHeight);
        animation.setDuration(200);
        return animation;
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // Listeners are attached only when the binding exists; all three targets share onClick,
        // which tells them apart by view id.
        DialogPackageHotLockBinding viewBinding = this.viewBinding;
        if (viewBinding != null) {
            ViewExtraKt.setThrottledClickListener$default(viewBinding.tvCancel, this, 0L, 2, null);
            ViewExtraKt.setThrottledClickListener$default(viewBinding.tvOk, this, 0L, 2, null);
            ViewExtraKt.setThrottledClickListener$default(viewBinding.text2, this, 0L, 2, null);
        }
    }

    @Override
    public void bindContent() {
        DialogPackageHotLockBinding viewBinding = this.viewBinding;
        if (viewBinding != null) {
            String coinFormat = getContext().getString(R.string.skwy_text_coin);
            // A missing consume count formats as an empty string, so the coin text still builds;
            // the price and level strings are kept so highlightKeywords can find and colour them
            // inside the full sentence.
            String price = String.format(coinFormat, bean.getConsumeGoodsNum() != null ? bean.getConsumeGoodsNum() : "");
            String levelFormat = getContext().getString(R.string.skwy_text_level);
            String level = String.format(levelFormat, bean.getPurchaseMaxLevel() != null ? bean.getPurchaseMaxLevel().toString() : null);
            viewBinding.tvPrice.setText(SkwyCommonUtils.highlightKeywords(
                    getContext().getResources().getColor(R.color.skwy_app_ffea72),
                    String.format(getContext().getString(R.string.skwy_text_unlock_early_for_price), price, level),
                    new String[]{price, level}
            ));

            // The tips line uses a fixed level of 1 and the bean's return amount, again with an
            // empty string when that amount is null, and highlights both in the same colour.
            String levelFormat2 = getContext().getString(R.string.skwy_text_level);
            String level2 = String.format(levelFormat2, "1");
            String coinFormat2 = getContext().getString(R.string.skwy_text_coin);
            String price2 = String.format(coinFormat2, bean.getReturnGoodsNum() != null ? bean.getReturnGoodsNum() : "");

            viewBinding.tvTips.setText(SkwyCommonUtils.highlightKeywords(
                    getContext().getResources().getColor(R.color.skwy_app_ffea72),
                    String.format(getContext().getString(R.string.skwy_text_unlock_early_for_back), level2, price2),
                    new String[]{level2, price2}
            ));
        }
    }

    @NotNull
    @Override
    public DialogPackageHotLockBinding createBinding(@NotNull LayoutInflater inflater, @NotNull ViewGroup viewGroup) {
        return DialogPackageHotLockBinding.inflate(inflater, viewGroup, false);
    }

    @NotNull
    public final RoomDecorateHotBean getBean() {
        return this.bean;
    }

    @NotNull
    public final ResultSupplier<UnitObject> getUnlockCallback() {
        return this.unlockCallback;
    }

    /**
     * Order: the caller's callback runs first, then the tracker records the confirmation, then the
     * dialog closes.
     */
    public final void unlock() {
        unlockCallback.invoke();
        RoomDecorTracker.INSTANCE.trackUnlockConfirm();
        this.dismiss();
    }

    @Override
    public void onClick(@NotNull View view) {
        int id = view.getId();
        if (id == R.id.tvCancel) {
            this.dismiss();
        } else if (id == R.id.tvOk) {
            unlock();
        } else if (id == R.id.text2) {
            // The help link keeps the dialog open; openPage resolves the page address through
            // HostUrlManager with a fixed key and opens it via AppRouter.
            Companion companion = Companion;
            Context context = this.getContext();
            companion.openPage(context);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final void openPage(@NotNull Context context) {
            AppRouter.openWebView(context, HostUrlManager.getHeader("2409RoomStyleHot"));
        }
    }
}
