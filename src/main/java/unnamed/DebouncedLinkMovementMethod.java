/*
 * Link movement method for TextViews that fires a ClickableSpan only when the finger lifts within
 * 500 ms of pressing it, and hands out one lazily created shared instance. onTouchEvent turns the
 * touch point into a character offset and looks for a link there. On press it highlights the link
 * and stores the time in lastClickTime. On release it compares the elapsed time against
 * clickDelay. Touches that miss every link clear the selection and go to the platform behaviour.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DebouncedLinkMovementMethod extends LinkMovementMethod {
    @Nullable
    public static DebouncedLinkMovementMethod instance;

    /**
     * Press time in milliseconds, written on ACTION_DOWN and read on ACTION_UP; the shared
     * instance holds one value for every widget that uses it.
     */
    public long lastClickTime;

    /**
     * Release window in milliseconds: a press at 1000 and a release at 1400 gives 400 < 500, so
     * the click fires, while a release at 1600 does not.
     */
    public final long clickDelay = 500;

    @Nullable
    public static DebouncedLinkMovementMethod getInstance() {
        if (instance == null) {
            instance = new DebouncedLinkMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(@NotNull TextView widget, @NotNull Spannable buffer, @NotNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        Intrinsics.checkNotNullParameter(event, "event");

        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Turns view coordinates into layout coordinates: remove the padding, then add the
            // scroll offset so that scrolled text maps to the correct line and offset.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            Intrinsics.checkNotNullExpressionValue(layout, "getLayout(...)");
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
            if (link.length != 0) {
                switch (action) {
                    case MotionEvent.ACTION_UP:
                        // Only a release shortly after the press counts as a click
                        if (System.currentTimeMillis() - lastClickTime < clickDelay) {
                            link[0].onClick(widget);
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                        Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));
                        lastClickTime = System.currentTimeMillis();
                        break;
                }
                // Consuming both events over a link stops the superclass from acting on the same
                // touch.
                return true;
            } else {
                Selection.removeSelection(buffer);
            }
        }

        // Other actions such as ACTION_MOVE and ACTION_CANCEL skip the link check entirely.
        return super.onTouchEvent(widget, buffer, event);
    }
}
