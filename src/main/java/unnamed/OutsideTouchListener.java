/*
 * Lets touches inside a dialog's content area pass through, and hands touches outside it to the
 * dialog. The constructor saves the content rect's left and top offsets and the scaled window
 * touch slop. On each touch, onTouch rebuilds the content bounds from the content view's current
 * position and size, copies any outside event and passes the copy to Dialog.onTouchEvent. An
 * outside ACTION_UP becomes ACTION_OUTSIDE. Before API 28 the copy becomes ACTION_DOWN at
 * (-slop-1, -slop-1), for example (-17, -17) with a slop of 16, so it lands past the window's slop
 * margin.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class OutsideTouchListener implements View.OnTouchListener {

    @NonNull
    public final Dialog dialog;
    public final int contentLeft;
    public final int contentTop;
    public final int touchSlop;

    public OutsideTouchListener(@NonNull Dialog dialog, @NonNull Rect rect) {
        this.dialog = dialog;
        contentLeft = rect.left;
        contentTop = rect.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(@NonNull View view, @NonNull MotionEvent event) {

        View contentView = view.findViewById(android.R.id.content);

        int contentX = contentLeft + contentView.getLeft();
        int contentW = contentView.getWidth() + contentX;
        int contentY = contentTop + contentView.getTop();
        int contentH = contentView.getHeight() + contentY;

        RectF rect = new RectF(contentX, contentY, contentW, contentH);

        // Detect if touch is outside the content view.
        if (rect.contains(event.getX(), event.getY())) {
            return false;
        }

        MotionEvent cancel = MotionEvent.obtain(event);

        if (event.getAction() == MotionEvent.ACTION_UP) {
            cancel.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        // Before API 28, deliver it as a down event placed outside the window touch slop.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            cancel.setAction(MotionEvent.ACTION_DOWN);
            cancel.setLocation(-touchSlop - 1, -touchSlop - 1);
        }

        view.performClick();

        return dialog.onTouchEvent(cancel);
    }
}
