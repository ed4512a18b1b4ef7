/*
 * A clickable span that only restyles text. A click does nothing beyond the null check. Drawing
 * keeps the default link paint and then forces the skwy_c_ffffff resource color with no underline.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.callerex.skwy.R;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ContentSpan extends ClickableSpan {
    @Override
    public void onClick(@NotNull View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
    }

    @Override
    public void updateDrawState(@NotNull TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // The super call comes first, so the default link color and underline it sets are then
        // overridden by the two lines below.
        super.updateDrawState(ds);
        ds.setColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
        ds.setUnderlineText(false);
    }
}
