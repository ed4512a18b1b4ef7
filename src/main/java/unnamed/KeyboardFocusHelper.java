/*
 * Hides a target view and stashes the focused view while the keyboard is up, then restores both
 * when it goes away. setKeyboardShown(true) must come before onWindowReady for the focus to be
 * saved.
 */
package unnamed;

import android.view.View;
import android.view.Window;

/**
 * 键盘显示时暂存并清除窗口的当前焦点视图，同时隐藏目标视图；键盘隐藏后恢复。
 */
public class KeyboardFocusHelper implements WindowListener {
    
    private final View targetView;
    private View focusedView;
    private boolean keyboardShown;
    
    public KeyboardFocusHelper(final View view) {
        this.targetView = view;
    }
    
    public void setKeyboardShown(final boolean shown) {
        keyboardShown = shown;
        // Order matters here. An INVISIBLE target becomes GONE before the restore runs, so the
        // INVISIBLE set by restoreFocusedView stays until the next hide.
        if (!shown && targetView.getVisibility() == View.INVISIBLE) {
            targetView.setVisibility(View.GONE);
        }
        if (!shown && focusedView != null) {
            restoreFocusedView();
            focusedView = null;
        }
    }
    
    @Override
    public void onWindowReady(Window window) {
        final View currentFocus = window.getCurrentFocus();
        if (currentFocus == null) {
            return;
        }
        
        if (keyboardShown) {
            hideFocusedView(currentFocus);
        } else {
            currentFocus.clearFocus();
        }
    }
    
    private void restoreFocusedView() {
        targetView.setVisibility(View.INVISIBLE);
        cn.dreamtobe.kpswitch.util.KeyboardUtil.showKeyboard(focusedView);
    }
    
    private void hideFocusedView(final View currentFocus) {
        focusedView = currentFocus;
        focusedView.clearFocus();
        targetView.setVisibility(View.GONE);
    }
}
