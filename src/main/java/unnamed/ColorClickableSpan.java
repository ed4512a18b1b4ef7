/*
 * Base for clickable text spans that draw their text in one color with no underline and no shadow;
 * subclasses supply the click action.
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.app.SkwyApp;
import com.callerex.skwy.R;

public abstract class ColorClickableSpan extends ClickableSpan implements View.OnClickListener {

    public int textColor;
    /**
     * Read only by the no-argument constructor, so changing it on an existing span has no effect
     * on its color.
     */
    public int defaultColorResId = R.color.skwy_c_7b8ea3;

    public ColorClickableSpan() {
        // The application's static instance must already be set before any span is built with this
        // constructor.
        Resources resources = SkwyApp.instance.getResources();
        textColor = resources.getColor(defaultColorResId);
    }

    public ColorClickableSpan(int color) {
        this.textColor = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(textColor);
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }
}
