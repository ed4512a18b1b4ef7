/*
 * Binds the item_search_user_result row under a ConstraintLayout root: a user picture, a state
 * icon, name and title texts, a FrameLayout, a count icon and count text. bind looks up seven ids
 * in order, and the first one with no matching child stops the search and is reported by name in a
 * NullPointerException. Both inflate overloads pass the new view tree to bind, so a layout change
 * that drops or renames one of these ids shows up as that exception when the row is inflated.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.UserPicView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemSearchUserResultBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCpNumIcon;

  @NonNull
  public final UserPicView ivPic;

  @NonNull
  public final ImageView ivUserState;

  @NonNull
  public final FrameLayout llCpNum;

  @NonNull
  public final TextView tvCpNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserTitle;

  /**
   * Parameters follow the lookup order in bind. Three TextViews sit next to each other, so a
   * reordering mistake would compile and fill the wrong fields.
   */
  private ItemSearchUserResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCpNumIcon, @NonNull UserPicView ivPic, @NonNull ImageView ivUserState,
      @NonNull FrameLayout llCpNum, @NonNull TextView tvCpNum, @NonNull TextView tvName,
      @NonNull TextView tvUserTitle) {
    this.rootView = rootView;
    this.ivCpNumIcon = ivCpNumIcon;
    this.ivPic = ivPic;
    this.ivUserState = ivUserState;
    this.llCpNum = llCpNum;
    this.tvCpNum = tvCpNum;
    this.tvName = tvName;
    this.tvUserTitle = tvUserTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUserResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container. Use the
    // three-argument overload when the row will be added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_user_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported in the exception.
    int id;
    missingId: {
      // Example: a layout that lacks iv_user_state but has every other id fails on the third
      // lookup. By then ivCpNumIcon and ivPic have already been found, and they are discarded.
      id = R.id.iv_cp_num_icon;
      ImageView ivCpNumIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivCpNumIcon == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      UserPicView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_user_state;
      ImageView ivUserState = ViewUtils.findChildViewById(rootView, id);
      if (ivUserState == null) {
        break missingId;
      }

      id = R.id.ll_cp_num;
      FrameLayout llCpNum = ViewUtils.findChildViewById(rootView, id);
      if (llCpNum == null) {
        break missingId;
      }

      id = R.id.tv_cp_num;
      TextView tvCpNum = ViewUtils.findChildViewById(rootView, id);
      if (tvCpNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewUtils.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_title;
      TextView tvUserTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout.
      return new ItemSearchUserResultBinding((ConstraintLayout) rootView, ivCpNumIcon, ivPic,
          ivUserState, llCpNum, tvCpNum, tvName, tvUserTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
