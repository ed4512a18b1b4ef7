/*
 * Collects toast settings through chained setters. show() builds the Toast but does not display
 * it, so the caller must call show on the result. Zero duration, null text and null context are
 * logged as warnings, not rejected.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * toast建造者
 */
public final class ToastBuilder {

    public Context context;
    public Toast toast;
    public View view;

    public String text;
    public int duration;
    public int gravity;
    public int offsetX;
    public int offsetY;

    public ToastBuilder(Context context) {
        this.context = context;
    }

    public final ToastBuilder setDuration(int duration) {
        if (duration == 0) {
            AppLogger.warn("time为0");
        }
        this.duration = duration;
        return this;
    }

    public final ToastBuilder setText(String string) {
        if (string == null) {
            AppLogger.warn("text为null");
        }
        this.text = string;
        return this;
    }

    public final Toast show() {
        if (context == null) {
            AppLogger.warn("Context为空");
        }
        if (view == null) {
            // Without a custom view, makeText uses only text and duration; gravity and offsets are
            // ignored and the toast field stays unset.
            return Toast.makeText(context, text, duration);
        } else {
            toast = new Toast(context);
            toast.setDuration(duration);
            toast.setView(view);
            // A failing setText on a custom-view toast is logged, and the toast is returned
            // without that text.
            try {
                toast.setText(text);
            } catch (RuntimeException e) {
                AppLogger.warn("text未设置");
            }
            toast.setGravity(gravity, offsetX, offsetY);
            return toast;
        }
    }

}
