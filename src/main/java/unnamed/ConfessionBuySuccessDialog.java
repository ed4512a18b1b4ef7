/*
 * Shows a dialog with a purchased goods item's icon and its name with a count, which touches
 * outside it do not close. The binding comes from inflateBinding, onViewCreated then wires the
 * confirm button, and bindGoods fills the views, so bindGoods needs the binding to exist first.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.callerex.skwy.R;
import com.callerex.skwy.db.table.GoodsTable;

import hwc.app.build.databinding.DialogConfessionBuySuccessBinding;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ConfessionBuySuccessDialog extends BaseBindingDialog3<DialogConfessionBuySuccessBinding> {
    public ConfessionBuySuccessDialog(@NotNull final Context context) {
        super(context, R.style.Dialog);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onViewCreated() {
        // Only the confirm button's handler dismisses the dialog here; the throttled click block
        // passes each click to onConfirmClicked.
        this.setCanceledOnTouchOutside(false);
        ViewExtraKt.setThrottledClickBlock$default(this.binding.tvConfirm, 0L,
                (ParamBlock<View, UnitObject>) (View it) -> ConfessionBuySuccessDialog.onConfirmClicked(this, it),
                1, null);
    }

    @Override
    @NotNull
    public DialogConfessionBuySuccessBinding inflateBinding(@NotNull LayoutInflater inflater, @NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        var binding = DialogConfessionBuySuccessBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * The label is the name, the letter x, then the count, with no spaces: a name of Rose and a
     * count of 3 give Rosex3.
     */
    public final void bindGoods(@NotNull GoodsTable info, int count) {
        Intrinsics.checkNotNullParameter(info, "info");
        ImageView ivIcon = this.binding.ivIcon;
        Intrinsics.checkNotNullExpressionValue(ivIcon, "ivIcon");
        ImageViewKt.loadImage$default(ivIcon, info.goodsIoc, 0, 2, null);
        this.binding.tvNameNum.setText(info.goodsName + "x" + count);
    }

    /**
     * Click handler for the confirm button; it dismisses the dialog and returns the unit value
     * that the click block's signature requires.
     */
    public static final UnitObject onConfirmClicked(final ConfessionBuySuccessDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        dialog.dismiss();
        return UnitObject.instance;
    }
}
