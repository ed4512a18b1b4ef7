/*
 * Gives typed access to the views of R.layout.base_toolbar. inflate builds the tree and passes its
 * root to bind. bind looks up twelve required children by id in a fixed order and passes them,
 * with the RelativeLayout root, to the private constructor, which keeps each one in a public final
 * field. If any lookup comes back null, bind stops and throws a NullPointerException naming the
 * first missing id, so callers get either a complete binding or an exception.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.tabLayout.CustomTabLayout;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class BaseToolbarBinding implements BindingHolder {
  /**
   * Typed RelativeLayout because bind casts the root to that type; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flRightMenu1;

  @NonNull
  public final CustomTabLayout tabLayoutTag;

  @NonNull
  public final ImageView toolBarBack;

  /**
   * Declared as a plain View, so only View methods apply without a cast, whatever widget the
   * layout uses for this id.
   */
  @NonNull
  public final View toolBarBg;

  @NonNull
  public final TextView toolBarLeftMenu;

  /**
   * Also a plain View; any widget under the toolBarLine id satisfies this field.
   */
  @NonNull
  public final View toolBarLine;

  @NonNull
  public final TextView toolBarMenu;

  @NonNull
  public final TextView toolBarMenu2;

  @NonNull
  public final ImageView toolBarMenuIcon;

  @NonNull
  public final ImageView toolBarMenuIcon2;

  @NonNull
  public final TextView toolBarSubTitle;

  @NonNull
  public final TextView toolBarTitle;

  private BaseToolbarBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flRightMenu1,
      @NonNull CustomTabLayout tabLayoutTag, @NonNull ImageView toolBarBack,
      @NonNull View toolBarBg, @NonNull TextView toolBarLeftMenu, @NonNull View toolBarLine,
      @NonNull TextView toolBarMenu, @NonNull TextView toolBarMenu2,
      @NonNull ImageView toolBarMenuIcon, @NonNull ImageView toolBarMenuIcon2,
      @NonNull TextView toolBarSubTitle, @NonNull TextView toolBarTitle) {
    this.rootView = rootView;
    this.flRightMenu1 = flRightMenu1;
    this.tabLayoutTag = tabLayoutTag;
    this.toolBarBack = toolBarBack;
    this.toolBarBg = toolBarBg;
    this.toolBarLeftMenu = toolBarLeftMenu;
    this.toolBarLine = toolBarLine;
    this.toolBarMenu = toolBarMenu;
    this.toolBarMenu2 = toolBarMenu2;
    this.toolBarMenuIcon = toolBarMenuIcon;
    this.toolBarMenuIcon2 = toolBarMenuIcon2;
    this.toolBarSubTitle = toolBarSubTitle;
    this.toolBarTitle = toolBarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach: the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always passed as false; parent only supplies layout params. When attachToParent is
    // true, addView runs before binding, so a failing bind still leaves the root added to parent.
    View root = inflater.inflate(R.layout.base_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseToolbarBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the id that failed.
    int id;
    // Twelve lookups run in declaration order, and the first null ends the block. Example: if
    // every view through toolBarMenu exists but toolBarMenu_2 does not, id holds
    // R.id.toolBarMenu_2 at the break, and the four icon and title lookups after it never run.
    missingId: {
      id = R.id.fl_right_menu_1;
      FrameLayout flRightMenu1 = ViewUtils.findChildViewById(rootView, id);
      if (flRightMenu1 == null) {
        break missingId;
      }

      id = R.id.tabLayout_tag;
      CustomTabLayout tabLayoutTag = ViewUtils.findChildViewById(rootView, id);
      if (tabLayoutTag == null) {
        break missingId;
      }

      id = R.id.toolBarBack;
      ImageView toolBarBack = ViewUtils.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = R.id.toolBarBg;
      View toolBarBg = ViewUtils.findChildViewById(rootView, id);
      if (toolBarBg == null) {
        break missingId;
      }

      id = R.id.toolBarLeftMenu;
      TextView toolBarLeftMenu = ViewUtils.findChildViewById(rootView, id);
      if (toolBarLeftMenu == null) {
        break missingId;
      }

      id = R.id.toolBarLine;
      View toolBarLine = ViewUtils.findChildViewById(rootView, id);
      if (toolBarLine == null) {
        break missingId;
      }

      id = R.id.toolBarMenu;
      TextView toolBarMenu = ViewUtils.findChildViewById(rootView, id);
      if (toolBarMenu == null) {
        break missingId;
      }

      id = R.id.toolBarMenu_2;
      TextView toolBarMenu2 = ViewUtils.findChildViewById(rootView, id);
      if (toolBarMenu2 == null) {
        break missingId;
      }

      id = R.id.toolBarMenuIcon;
      ImageView toolBarMenuIcon = ViewUtils.findChildViewById(rootView, id);
      if (toolBarMenuIcon == null) {
        break missingId;
      }

      id = R.id.toolBarMenuIcon_2;
      ImageView toolBarMenuIcon2 = ViewUtils.findChildViewById(rootView, id);
      if (toolBarMenuIcon2 == null) {
        break missingId;
      }

      id = R.id.toolBarSubTitle;
      TextView toolBarSubTitle = ViewUtils.findChildViewById(rootView, id);
      if (toolBarSubTitle == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      TextView toolBarTitle = ViewUtils.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; otherwise this cast throws ClassCastException
      // even when all twelve children were found.
      return new BaseToolbarBinding((RelativeLayout) rootView, flRightMenu1, tabLayoutTag,
          toolBarBack, toolBarBg, toolBarLeftMenu, toolBarLine, toolBarMenu, toolBarMenu2,
          toolBarMenuIcon, toolBarMenuIcon2, toolBarSubTitle, toolBarTitle);
    }
    // Reached only through a break. The resource name, in package:type/entry form, makes the
    // message name the layout entry, for example one ending in id/toolBarMenu_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
