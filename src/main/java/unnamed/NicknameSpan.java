/*
 * A clickable span that only restyles text. A click does nothing beyond the null check. Drawing
 * keeps the default link paint and then forces the skwy_c_7b8ea3 resource color with no underline.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.callerex.skwy.R;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NicknameSpan extends ClickableSpan {
    @Override
    public void onClick(@NotNull View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
    }

    @Override
    public void updateDrawState(@NotNull TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // The super call sets the default link color and underline first, and the two lines below
        // override them.
        super.updateDrawState(ds);
        ds.setColor(SkwyCommonUtils.getResColor(R.color.skwy_c_7b8ea3));
        ds.setUnderlineText(false);
    }
}
