package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.callerex.skwy.R;

/**
 * Same drawing rules as NicknameSpan but with white text. A click does nothing beyond the null
 * check.
 */
public final class ContentSpan extends ClickableSpan {
    @Override
    public void onClick(@NonNull2 View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
    }

    @Override
    public void updateDrawState(@NonNull2 TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        ds.setColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
        ds.setUnderlineText(false);
    }
}
