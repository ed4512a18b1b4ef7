/*
 * Static helpers for Android UI: finding the Activity behind a Context, and showing, hiding or
 * toggling the soft keyboard through InputMethodManager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import androidx.annotation.NonNull;

/**
 * <pre>
 *     desc  : UI相关工具类
 * </pre>
 */
public final class UiUtils {

    /**
     * Public, yet it always throws, so no instance can be created.
     */
    public UiUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 获取 Activity
     *
     * @param context {@link Context}
     * @return the Activity found by unwrapping the context, or null
     */
    public static Activity getActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        // Walks base contexts through ContextWrapper layers until one is an Activity; a chain that
        // ends in a non-wrapper yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 隐藏软键盘
     *
     * @param view {@link View}
     */
    public static void hideKeyboard(@NonNull final View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token with flags 0; a null manager makes this a no-op.
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * 切换软件盘
     *
     * @param context {@link Context}
     */
    public static void toggleKeyboard(Context context) {
        InputMethodManager inputMethodManager = ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE));
        // Show flags are 0 and the hide flag is HIDE_NOT_ALWAYS, so a keyboard opened with
        // SHOW_FORCED is not hidden by this call.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 显示键盘
     *
     * @param view {@link View}
     */
    public static void showKeyboard(final View view) {
        if (view == null) {
            return;
        }
        // Focus comes first because the input method shows only for the view that holds focus.
        view.requestFocus();

        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }
}
