/*
 * Dialog that, once shown, looks up the current user's level entry and displays that entry's title
 * and icon images. show() first lets the base class display the dialog, then reads the user's
 * levels, derives a level number and asks the level manager for the matching gift-rank entry; if
 * that entry has no icon, the dialog closes itself at once. The layout binding comes from
 * createBinding, and a throttled tap anywhere on the root layout dismisses the dialog.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.R;

import hwc.app.build.databinding.DialogGiftRankGetFirstBinding;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class GiftRankFirstDialog extends BaseBindingDialog3<DialogGiftRankGetFirstBinding> {
    public GiftRankFirstDialog(@NotNull Context context) {
        super(context, R.style.Dialog);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void show() {
        super.show();
        // Runs after the base show, so an entry without an icon dismisses a dialog that is already
        // showing.
        bindLevelIcons();
    }

    private void bindLevelIcons() {
        java.util.List<com.callerex.skwy.login.bean.UserLevelBean> userLevels = UserManager.getInstance().getUserLevels();
        int level = LevelUtil.levelOf(userLevels, 7);
        LevelInfo levelInfo = LevelManager.getInstance().getGiftRankLevel(level);
        // TextUtils.isEmpty treats null and "" alike, so either ends the dialog before any image
        // is loaded.
        if (TextUtils.isEmpty(levelInfo.levelIcon)) {
            dismiss();
            return;
        }
        GlideImageUtils.loadImageAuto(binding.ivLevelTitle,
                HostUrlManager.compressImage2(levelInfo.levelTitle));
        GlideImageUtils.loadImageAuto(binding.ivLevelIcon,
                HostUrlManager.compressImage2(levelInfo.levelIcon));

    }

    @Override
    @NotNull
    public DialogGiftRankGetFirstBinding createBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        DialogGiftRankGetFirstBinding inflate = DialogGiftRankGetFirstBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void setupClickListeners() {
        // Follows the Kotlin default-argument convention: mask 1 tells setThrottledClickBlock to
        // use its own default for the first parameter after the receiver, so the 0L passed here is
        // ignored.
        ViewExtraKt.setThrottledClickBlock$default(binding.clRoot, 0L, (kotlin.jvm.functions.Function1<View, Unit>) (view) -> dismissOnClick(this, view), 1, null);
    }

    /**
     * Static bridge called by the click lambda; it dismisses the given dialog and returns Unit, as
     * the Kotlin function type requires.
     */
    public static final Unit dismissOnClick(GiftRankFirstDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
