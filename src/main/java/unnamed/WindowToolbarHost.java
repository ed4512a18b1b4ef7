/*
 * Lets a window drive its toolbar or action bar wrapper: title and icons, menu setup and overflow
 * state, saving and restoring view state, window features and window callbacks.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.Menu;
import android.view.Window;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
public interface WindowToolbarHost {

  boolean canShowOverflowMenu();

  void dismissPopups();

  CharSequence getTitle();

  void initFeature(int windowFeature);

  boolean isOverflowMenuShowing();

  boolean isOverflowMenuShowPending();

  // Pairs with saveHierarchyState, which writes into the same kind of SparseArray that is passed
  // back in here.
  void restoreHierarchyState(SparseArray<Parcelable> toolbarStates);

  void saveHierarchyState(SparseArray<Parcelable> toolbarStates);

  void setIcon(int resId);

  void setIcon(Drawable icon);

  void setLogo(int resId);

  boolean hasEmbeddedTabs();

  boolean hasIcon();

  boolean hasLogo();

  boolean isTitleProvided();

  // The menu and its presenter callback are supplied together.
  void setMenu(Menu menu, androidx.appcompat.view.menu.MenuPresenter.Callback cb);

  void setMenuPrepared();

  void setUiOptions(int uiOptions);

  void setWindowCallback(Window.Callback cb);

  void setWindowTitle(CharSequence title);
}
