/*
 * Dialog that shows a ban's details. inflateBinding supplies the view binding, initViews wires the
 * single acknowledge button, and bindBanInfo fills three text lines from a ban-info bean. Each
 * line uses a localized template with one format argument: the formatted start date, the ban
 * length derived from end minus start, and the reason. bindBanInfo writes straight into the bound
 * views and can be called again to replace their text.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.moment.bean.UserMomentsBannedInfoBean;

import hwc.app.build.databinding.DialogMomentBanPromptBinding;

import java.util.Arrays;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class MomentBanDialog extends BaseBindingDialog3<DialogMomentBanPromptBinding> {
    
    public MomentBanDialog(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    
    @Override
    public void initViews() {
        // Only touches outside are disabled here, so the button below handles dismissal.
        setCanceledOnTouchOutside(false);
        // Under the Kotlin default-argument convention, mask 1 replaces the 0L placeholder with
        // the helper's own default; the lambda returns the Unit instance that the Kotlin-typed
        // callback expects.
        ViewExtraKt.setThrottledClickBlock$default(
                binding.tvIKnow,
                0L, 
                it -> {
                    dismiss();
                    return UnitObject.instance;
                },
                1,
                null
        );
    }

    
    @Override
    @NotNull
    public DialogMomentBanPromptBinding inflateBinding(@NotNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false leaves the view unattached, so parent only supplies layout params.
        final DialogMomentBanPromptBinding inflate = DialogMomentBanPromptBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    
    public final void bindBanInfo(@NotNull UserMomentsBannedInfoBean infoData) {
        Intrinsics.checkNotNullParameter(infoData, "infoData");

        final TextView tvLine1 = binding.tvLine1;
        final StringCompanionObject stringFormatter = StringCompanionObject.INSTANCE;
        String string = SkwyCommonUtils.getResString(R.string.skwy_tip_user_ban_time);
        // Each Kotlin check throws NullPointerException if a resource string or format result is
        // null, so a missing string fails here instead of being shown.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Arrays.copyOf of a one-element array just yields the single varargs argument for the
        // template.
        String format = String.format(string, Arrays.copyOf(new Object[]{TimeFormatter.formatDate(infoData.getStartTime())}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        tvLine1.setText(format);

        final TextView tvLine2 = binding.tvLine2;
        String string2 = SkwyCommonUtils.getResString(R.string.skwy_tip_user_ban_day);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // The length passed to formatDays is endTime minus startTime in whatever unit both times
        // share; equal times give 0.
        String format2 = String.format(string2, Arrays.copyOf(new Object[]{TimeFormatter.formatDays(infoData.getEndTime() - infoData.getStartTime())}, 1));
        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
        tvLine2.setText(format2);

        final TextView tvLine3 = binding.tvLine3;
        String string3 = SkwyCommonUtils.getResString(R.string.skwy_tip_user_ban_reason);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        String format3 = String.format(string3, Arrays.copyOf(new Object[]{infoData.getReason()}, 1));
        Intrinsics.checkNotNullExpressionValue(format3, "format(...)");
        tvLine3.setText(format3);
    }
}
