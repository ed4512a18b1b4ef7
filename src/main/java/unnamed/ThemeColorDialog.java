/*
 * Bottom-anchored dialog that offers theme colors from the skwy_theme_color string array in a
 * five-column grid. Tapping a swatch passes its color string to the constructor's callback and
 * then dismisses the dialog. The dialog slides in from below the screen and back out, each in 200
 * ms. Its own click handler does nothing beyond a null check.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;

import hwc.app.build.databinding.DialogThemeColorBottomBinding;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeColorDialog extends BaseBindingDialog<DialogThemeColorBottomBinding> implements View.OnClickListener {
    /**
     * Callback that receives the picked color string; its return value is ignored.
     */
    @NotNull
    public final ParamBlock<String, UnitObject> onColorSelected;

    // static synthetic
    public static final UnitObject onColorPicked$lambda(ThemeColorDialog this$0, String color) {
        // The callback runs before dismiss, so it sees the dialog still showing.
        this$0.onColorSelected.invoke(color);
        this$0.dismiss();
        return UnitObject.instance;
    }

    public ThemeColorDialog(@NotNull Context context, @NotNull ParamBlock<? super String, UnitObject> onClickCallback) {
        super(context, R.style.Dialog);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onClickCallback, "onClickCallback");
        // Stored under the narrower type ParamBlock<String, UnitObject>, and only ever invoked
        // with String colors.
        this.onColorSelected = (ParamBlock<String, UnitObject>) onClickCallback;
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        // 80 is Gravity.BOTTOM, which anchors the window to the lower edge of the screen to match
        // the slide animations.
        window.setGravity(80);
    }

    @Override
    public void initView() {
        super.initView();
        // colors is a fixed-size list view over the resource array.
        String[] stringArray = getContext().getResources().getStringArray(R.array.skwy_theme_color);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        final List colors = kotlin.collections.ArraysKt.asList(stringArray);
        RecyclerView rvColor;
        DialogThemeColorBottomBinding dialogThemeColorBottomBinding = (DialogThemeColorBottomBinding) this.binding;
        // The binding and its RecyclerView are both checked for null; if either is missing, the
        // grid is left without a layout manager or an adapter.
        if (!(dialogThemeColorBottomBinding == null || (rvColor = dialogThemeColorBottomBinding.rvColor) == null)) {
            rvColor.setLayoutManager(new GridLayoutManager(getContext(), 5));
        }
        RecyclerView recyclerView;
        DialogThemeColorBottomBinding dialogThemeColorBottomBinding2 = (DialogThemeColorBottomBinding) this.binding;
        if (dialogThemeColorBottomBinding2 != null && (recyclerView = dialogThemeColorBottomBinding2.rvColor) != null) {
            // Each pick goes through onColorPicked$lambda, which reports the color and closes the
            // dialog.
            ThemeColorAdapter2 themeColorAdapter2 = new ThemeColorAdapter2(color -> ThemeColorDialog.onColorPicked$lambda(this, color));
            themeColorAdapter2.setColors(colors);
            recyclerView.setAdapter(themeColorAdapter2);
        }
    }

    @Override
    public void onReset() {
    }

    @Override
    @NotNull
    public DialogThemeColorBottomBinding inflateBinding(@NotNull LayoutInflater inflater, @NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        DialogThemeColorBottomBinding inflate = DialogThemeColorBottomBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    public final @NotNull ParamBlock<String, UnitObject> getOnColorSelected() {
        return this.onColorSelected;
    }

    @Override
    public void onClick(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    @NotNull
    public Animation getEnterAnimation() {
        // Starts one real screen height below its resting position and moves up to it.
        Animation $this$enterAnimation_u24lambda_u240 = new TranslateAnimation(0.0f, 0.0f, (float) ScreenUtils.getRealScreenHeight(), 0.0f);
        $this$enterAnimation_u24lambda_u240.setDuration(200);
        return $this$enterAnimation_u24lambda_u240;
    }

    @Override
    @NotNull
    public Animation getExitAnimation() {
        // Mirrors the enter animation, moving down by the same distance in 200 ms.
        Animation $this$exitAnimation_u24lambda_u240 = new TranslateAnimation(0.0f, 0.0f, 0.0f, (float) ScreenUtils.getRealScreenHeight());
        $this$exitAnimation_u24lambda_u240.setDuration(200);
        return $this$exitAnimation_u24lambda_u240;
    }
}
