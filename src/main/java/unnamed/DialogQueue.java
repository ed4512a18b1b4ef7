/*
 * Shows dialogs one at a time from a single shared, unsynchronized list. Each enqueued dialog gets
 * a dismiss listener that clears the showing flag and calls showNext, which removes and shows the
 * head of the list. Dialogs therefore chain one after another until the list is empty.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹窗队列
 */
public class DialogQueue {

    /**
     * 实例
     */
    public static final DialogQueue INSTANCE = new DialogQueue();

    /**
     * 队列
     */
    public List<Dialog> dialogs = new ArrayList<>();
    /**
     * 是否展示
     */
    public boolean showing;

    public static DialogQueue getInstance() {
        return INSTANCE;
    }

    public void enqueue(Dialog dialog) {
        enqueueWithPriority(dialog, 9999);
    }

    /**
     * @param dialog
     * @param priority <p>
     *                 -1 直接展示，不入队列
     *                 <p>
     *                 {@param priority} 优先级 小于队列长度时插入该位置，否则放到队列末尾
     */
    public void enqueueWithPriority(Dialog dialog, int priority) {
        // Replaces any dismiss listener the dialog already had. This also fires for dialogs shown
        // with priority -1.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                showing = false;
                showNext();
            }
        });
        // -1 直接展示，不入队列
        if (priority == -1) {
            // showing is not set here, so the showNext call below may also show a queued dialog at
            // the same time.
            dialog.show();
        } else if (priority < dialogs.size()) {
            // With 3 dialogs queued, priority 1 inserts at the second place. The default of 9999
            // appends.
            dialogs.add(priority, dialog);
        } else {
            dialogs.add(dialog);
        }


        showNext();
    }

    public void clear() {
        dialogs.clear();
        showing = false;
    }

    /**
     * Does nothing while a dialog is marked as showing or the list is empty.
     */
    public final void showNext() {
        if (showing) {
            return;
        }

        if (dialogs.size() == 0) {
            return;
        }

        final Dialog dialog = dialogs.remove(0);
        dialog.show();
        showing = true;
    }
}
