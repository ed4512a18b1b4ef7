/*
 * Clickable text span that forwards clicks to the given listener and is drawn without an
 * underline. Because it is also a View.OnClickListener, it can be set directly on views.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class NoUnderlineClickSpan extends ClickableSpan implements View.OnClickListener {
    public final View.OnClickListener delegate;

    public NoUnderlineClickSpan(View.OnClickListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View widget) {
        delegate.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so the paint also keeps its own color rather than the link color.
        ds.setUnderlineText(false);
    }
}
