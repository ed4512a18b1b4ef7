// Stand-in for the Toaster library's Toaster: shows the text as an android.widget.Toast on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Context context;
    private static Toast current;

    private Toaster() {
    }

    public static void init(Application application) {
        context = application;
    }

    public static void show(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT, 0);
    }

    public static void show(int id) {
        show(text(id));
    }

    public static void show(Object object) {
        show(object == null ? "null" : object.toString());
    }

    public static void showShort(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showShort(int id) {
        showShort(text(id));
    }

    public static void showLong(CharSequence text) {
        showToast(text, Toast.LENGTH_LONG, 0);
    }

    public static void showLong(int id) {
        showLong(text(id));
    }

    public static void delayedShow(CharSequence text, long delayMillis) {
        showToast(text, Toast.LENGTH_SHORT, delayMillis);
    }

    public static void delayedShow(int id, long delayMillis) {
        delayedShow(text(id), delayMillis);
    }

    public static void cancel() {
        HANDLER.post(() -> {
            if (current != null) {
                current.cancel();
                current = null;
            }
        });
    }

    private static CharSequence text(int id) {
        Context c = context();
        try {
            return c.getResources().getText(id);
        } catch (RuntimeException e) {
            return String.valueOf(id);
        }
    }

    private static void showToast(CharSequence text, int duration, long delayMillis) {
        if (text == null || text.length() == 0) {
            return;
        }
        Runnable show = () -> {
            Context c = context();
            if (c == null) {
                return;
            }
            if (current != null) {
                current.cancel();
            }
            // This shows a plain system Toast with no IToastStyle, unlike the library, which shows
            // its own styled toast view.
            current = Toast.makeText(c, text, duration);
            current.show();
        };
        if (delayMillis == 0 && Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            HANDLER.postDelayed(show, delayMillis);
        }
    }

    // Without init(), the running Application is used.
    private static Context context() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException ignored) {
            }
        }
        return context;
    }
}
