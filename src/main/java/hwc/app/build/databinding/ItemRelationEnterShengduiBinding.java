/*
 * Holds typed references to the views of the item_relation_enter_shengdui layout, so callers reach
 * ivIcon, tvRedNum, tvTitle and viewBottomLine without looking them up again. Either inflate
 * builds the layout and hands its root to bind, or bind is called on a root that is already
 * inflated. bind resolves each child by id before it constructs the holder, and it throws instead
 * of returning a partial one, so every public field is non-null once an instance exists.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemRelationEnterShengduiBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvRedNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomLine;

  private ItemRelationEnterShengduiBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvRedNum, @NonNull TextView tvTitle, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvRedNum = tvRedNum;
    this.tvTitle = tvTitle;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationEnterShengduiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationEnterShengduiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params for
    // that parent without adding the root to it. The addView below then attaches the root only
    // when asked, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_relation_enter_shengdui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationEnterShengduiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_red_num;
      TextView tvRedNum = ViewUtils.findChildViewById(rootView, id);
      if (tvRedNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewUtils.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      return new ItemRelationEnterShengduiBinding((FrameLayout) rootView, ivIcon, tvRedNum, tvTitle,
          viewBottomLine);
    }
    // This is reached only through a break, with id still holding the id whose lookup returned
    // null. For example, if iv_icon resolves but tv_red_num does not, the message names tv_red_num
    // and the two later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
