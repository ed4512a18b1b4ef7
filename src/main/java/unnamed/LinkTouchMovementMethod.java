/*
 * Touch handling for a TextView whose text holds ClickableSpan regions. On press, it maps the
 * touch point to a character offset; if a span is there, it selects and highlights it, otherwise
 * it sets the view's background. On release, it fires the span's onClick if the press lasted under
 * DEFAULT_CLICKABLE_SPAN_DELAY milliseconds, then clears the highlight, selection and background.
 * The link array, highlight span and start time carry state from the down event to later events,
 * and every event is finally passed to Touch.onTouchEvent.
 */
package unnamed;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.method.Touch;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.app.SkwyApp;
import com.callerex.skwy.R;

public class LinkTouchMovementMethod extends BaseMovementMethod {

    public final String TAG = LinkTouchMovementMethod.class.getSimpleName();
    /**
     * Spans found under the last ACTION_DOWN, read again on ACTION_UP.
     */
    public ClickableSpan[] link;

    /**
     * False after a press that landed on a span, true after a press on plain text.
     */
    public boolean passToTv = true;

    public final static int CLICKABLE_SPAN_BG_RES = R.color.skwy_c_7b8ea3;
    public final static int TRANSPARENT_COLOR_RES = R.color.skwy_c_transparent;

    public int textViewBgColor;
    public int clickableSpanBgColor;
    public BackgroundColorSpan backgroundColorSpan;

    public final static long DEFAULT_CLICKABLE_SPAN_DELAY = 500;

    /**
     * click whole area of the TextView to act on that click span
     * MotionEvent.ACTION_DOWN : set background for TextView (whole area) and ClickableSpan (some text)
     * MotionEvent.ACTION_UP : cancel all background, trigger click
     */
    public LinkTouchMovementMethod() {
        // Colors are resolved through the application instance, so it must exist before this
        // constructor runs.
        textViewBgColor = SkwyApp.instance.getResources().getColor(TRANSPARENT_COLOR_RES);
        clickableSpanBgColor = SkwyApp.instance.getResources().getColor(CLICKABLE_SPAN_BG_RES);
    }

    /**
     * click whole area of the TextView to act on that click span
     */
    public LinkTouchMovementMethod(int clickableSpanBgClor) {
        this.clickableSpanBgColor = clickableSpanBgClor;
        textViewBgColor = SkwyApp.instance.getResources().getColor(TRANSPARENT_COLOR_RES);
    }

    /**
     * click whole area of the TextView to act on that click span
     */
    public LinkTouchMovementMethod(int clickableSpanBgClor, int textViewBgColor) {
        this.textViewBgColor = textViewBgColor;
        this.clickableSpanBgColor = clickableSpanBgClor;
    }

    public boolean getPassToTv() {
        return passToTv;
    }

    public final void setPassToTv(boolean isPassToTv) {
        this.passToTv = isPassToTv;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event){
        int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates into layout coordinates: a touch at y 40 with top padding
            // 10 and scroll 100 gives layout y 130.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // A zero-length range returns the spans covering that offset; only the first one is
            // used.
            link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link.length > 0) {
                setPassToTv(false);
                Selection.setSelection(buffer,
                        buffer.getSpanStart(link[0]),
                        buffer.getSpanEnd(link[0]));

                // A new highlight span is made on each press; the field keeps the latest one so
                // that release or cancel can remove it.
                backgroundColorSpan = new BackgroundColorSpan(clickableSpanBgColor);

                buffer.setSpan(
                        backgroundColorSpan,
                        buffer.getSpanStart(link[0]),
                        buffer.getSpanEnd(link[0]),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );

            } else {
                setPassToTv(true);
                widget.setBackgroundColor(textViewBgColor);
            }

            touchStartTime = System.currentTimeMillis();
        } else if (action == MotionEvent.ACTION_UP) {
            // 执行TextView的单击事件
            if (link.length > 0) {
                long touchDelay = System.currentTimeMillis() - touchStartTime;

                // A 300 ms press clicks; a press of 500 ms or longer only clears the highlight.
                if (touchDelay < DEFAULT_CLICKABLE_SPAN_DELAY) {
                    link[0].onClick(widget);
                }

                if (backgroundColorSpan != null) {
                    buffer.removeSpan(backgroundColorSpan);
                }
            }

            Selection.removeSelection(buffer);
            widget.setBackgroundResource(TRANSPARENT_COLOR_RES);
        } else if (action != MotionEvent.ACTION_MOVE) {
            if (backgroundColorSpan != null) {
                buffer.removeSpan(backgroundColorSpan);
            }

            widget.setBackgroundResource(TRANSPARENT_COLOR_RES);
        }

        // Every action, including handled clicks, is also passed to the default touch scrolling.
        return Touch.onTouchEvent(widget, buffer, event);
    }

    public long touchStartTime = 0;


}
