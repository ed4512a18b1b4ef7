package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.IdRes;

/**
 * This class contains utility methods to access views in a {@link Toolbar}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ToolbarViews {

  /**
   * Orders views by top edge, smallest first. The title takes the minimum and the subtitle the
   * maximum.
   */
  public static final Comparator<View> VIEW_TOP_COMPARATOR = new Comparator<View>() {
    @Override
    public int compare(View view, View other) {
      return view.getTop() - other.getTop();
    }
  };

  /**
   * Find first TextView with same text as set to main title in the toolbar.
   */
  @Nullable
  public static TextView findTitleView(@NonNull Toolbar toolbar) {
    // Title and subtitle may share the same text, so the topmost match is taken as the title.
    List<TextView> views = findTextViewsByText(toolbar, toolbar.getTitle());
    return views.isEmpty() ? null : Collections.min(views, VIEW_TOP_COMPARATOR);
  }

  /**
   * Find {@link ActionMenuItemView} by menu item resource id.
   */
  @Nullable
  public static ActionMenuItemView findMenuItemById(@NonNull Toolbar toolbar, @IdRes int id) {
    // The loop body runs at most once. The break ends it after scanning only the menu's direct
    // children, and null is returned when no child has the id.
    for (ViewGroup menuView = findActionMenuView(toolbar);
         menuView != null;
         ) {
      for (int j = 0; j < menuView.getChildCount(); j++) {
        View v = menuView.getChildAt(j);
        if (v instanceof ActionMenuItemView && ((ActionMenuItemView) v).getItemData().getItemId() == id) {
          return (ActionMenuItemView) v;
        }
      }
      break;
    }
    return null;
  }

  /**
   * Find ActionBarMenuView in the toolbar.
   */
  @Nullable
  public static ActionMenuView findActionMenuView(@NonNull Toolbar toolbar) {
    // Only direct children of the toolbar are searched, not nested views.
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      View v = toolbar.getChildAt(i);
      if (v instanceof ActionMenuView) {
        return (ActionMenuView) v;
      }
    }
    return null;
  }

  /**
   * Find first {@link ImageView} with same {@link Drawable} as specified.
   */
  @Nullable
  public static ImageView findImageViewByDrawable(@NonNull Toolbar toolbar, @Nullable Drawable drawable) {
    if (drawable == null) {
      return null;
    }
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      View v = toolbar.getChildAt(i);
      if (v instanceof ImageView) {
        ImageView iv = (ImageView) v;
        Drawable dr = iv.getDrawable();
        if (dr != null) {
          // Matched by constant state, so a different Drawable instance from the same source still
          // matches. A null constant state never matches.
          if (dr.getConstantState() != null && dr.getConstantState().equals(drawable.getConstantState())) {
            return iv;
          }
        }
      }
    }
    return null;
  }

  /**
   * Find logo {@link ImageView} in the toolbar.
   */
  @Nullable
  public static ImageView findLogoView(@NonNull Toolbar toolbar) {
    return findImageViewByDrawable(toolbar, toolbar.getLogo());
  }

  /**
   * Find the first menu item view; only returned when the menu has more than one child.
   */
  @Nullable
  public static View findFirstMenuChild(@NonNull Toolbar toolbar) {
    ViewGroup menuView = findActionMenuView(toolbar);
    if (menuView != null && menuView.getChildCount() > 1) {
      return menuView.getChildAt(0);
    }
    return null;
  }

  /**
   * Find the ImageButton showing the navigation icon in the toolbar.
   */
  @Nullable
  public static ImageButton findNavigationButton(@NonNull Toolbar toolbar) {
    Drawable navigationIcon = toolbar.getNavigationIcon();
    if (navigationIcon == null) {
      return null;
    }
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      View v = toolbar.getChildAt(i);
      if (v instanceof ImageButton) {
        ImageButton btn = (ImageButton) v;
        // Matched by identity, unlike findImageViewByDrawable, so the button must hold the exact
        // instance returned by getNavigationIcon.
        if (btn.getDrawable() == navigationIcon) {
          return btn;
        }
      }
    }
    return null;
  }

  /**
   * Find subtitle {@link TextView} in the toolbar.
   */
  @Nullable
  public static TextView findSubtitleView(@NonNull Toolbar toolbar) {
    List<TextView> views = findTextViewsByText(toolbar, toolbar.getSubtitle());
    // Takes the lowest match, the mirror of findTitleView.
    return views.isEmpty() ? null : Collections.max(views, VIEW_TOP_COMPARATOR);
  }

  /**
   * Find {@link TextView}s whose text is same as specified one.
   */
  public static List<TextView> findTextViewsByText(@NonNull Toolbar toolbar, CharSequence text) {
    List<TextView> views = new ArrayList<>();
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      View v = toolbar.getChildAt(i);
      if (v instanceof TextView) {
        TextView tv = (TextView) v;
        // TextUtils.equals compares content. A null text matches only a TextView whose text is
        // also null.
        if (TextUtils.equals(tv.getText(), text)) {
          views.add(tv);
        }
      }
    }
    return views;
  }
}
