/*
 * Detects the soft keyboard opening and closing by watching how tall the window's visible area is
 * on every global layout pass of the activity's decor view. The first pass records a baseline
 * height. Later passes report a shown event when the area shrinks by more than 200 px and a hidden
 * event when it grows by more than 200 px, passing the difference as the height. attach builds a
 * watcher for an activity and installs the listener in one call.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘的弹出和收起
 */
public class SoftKeyboardWatcher {
    public View decorView;
    /**
     * Zero means no layout has been measured yet; it changes only on the first pass or after an
     * event fires.
     */
    public int lastVisibleHeight;
    /**
     * May be null; heights are still tracked then, but no events are delivered.
     */
    public SoftKeyBoardChangeListener listener;
    public SoftKeyboardWatcher(Activity context) {
        decorView = context.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new
                                                                          ViewTreeObserver.OnGlobalLayoutListener() {
                                                                              @Override
                                                                              public void onGlobalLayout() {
                                                                                  Rect rect = new Rect();
                                                                                  decorView.getWindowVisibleDisplayFrame(rect);
                                                                                  int visibleHeight = rect.height();
                                                                                  System.out.println(""+visibleHeight);
                                                                                  // The first pass only records a baseline, so a
                                                                                  // keyboard already open at that moment is never
                                                                                  // reported as shown.
                                                                                  if(lastVisibleHeight == 0){
                                                                                      lastVisibleHeight = visibleHeight;
                                                                                      return;
                                                                                  }
                                                                                  if(lastVisibleHeight==visibleHeight){
                                                                                      return;
                                                                                  }
                                                                                  // Example: 1920 to 1100 reports shown with 820.
                                                                                  // Changes of 200 or less leave the baseline alone,
                                                                                  // so small steps add up until they cross 200, such
                                                                                  // as 1800 to 1700 to 1550, which reports 250.
                                                                                  if(lastVisibleHeight-visibleHeight > 200){
                                                                                      if(listener!=null){
                                                                                          listener.onKeyboardShown(lastVisibleHeight-visibleHeight);
                                                                                      }
                                                                                      lastVisibleHeight = visibleHeight;
                                                                                      return;
                                                                                  }
                                                                                  // The opposite direction, such as 1100 back to 1920,
                                                                                  // reports hidden with 820 and makes 1920 the new
                                                                                  // baseline.
                                                                                  if(visibleHeight-lastVisibleHeight > 200){
                                                                                      if(listener!=null){
                                                                                          listener.onKeyboardHidden(visibleHeight-lastVisibleHeight);
                                                                                      }
                                                                                      lastVisibleHeight = visibleHeight;
                                                                                      return;
                                                                                  }
                                                                              }
                                                                          });
    }

    /**
     * The watcher is not returned; the layout listener added in the constructor keeps a reference
     * to it, so events keep arriving.
     */
    public static void attach(Activity softActivity, SoftKeyBoardChangeListener listener){
        SoftKeyboardWatcher softKeyboardWatcher = new SoftKeyboardWatcher(softActivity);
        softKeyboardWatcher.setListener(listener);
    }

    public interface SoftKeyBoardChangeListener{
        void onKeyboardShown(int height);
        void onKeyboardHidden(int height);
    }

    /**
     * Can be swapped at any time; the next layout change goes to the new listener.
     */
    public final void setListener(SoftKeyBoardChangeListener listener){
        this.listener = listener;
    }
}
