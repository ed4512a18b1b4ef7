/*
 * Holds the child views of an inflated view_global_notify_extra_type_rocket_normal layout as typed
 * final fields. Both inflate overloads produce that layout's root and hand it to bind. bind
 * resolves eleven children by id, then either calls the private constructor or throws for the
 * first id that is not found. Like the high variant it has no llCenterText, but it adds
 * tvHighSenderName. The root is also exposed as rlRoot.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.UserPicView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ViewGlobalNotifyExtraTypeRocketNormalBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivRocket;

  @NonNull
  public final UserPicView ivSenderAvatar;

  @NonNull
  public final ImageView ivUserList;

  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final RecyclerView rvWatcherList;

  @NonNull
  public final TextView tvHighSenderName;

  @NonNull
  public final TextView tvLiveText;

  @NonNull
  public final TextView tvMainDesc;

  @NonNull
  public final TextView tvMainDesc1;

  @NonNull
  public final TextView tvSubDesc;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after every child has been found non-null. The arguments are stored as
   * given.
   */
  private ViewGlobalNotifyExtraTypeRocketNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivRocket, @NonNull UserPicView ivSenderAvatar,
      @NonNull ImageView ivUserList, @NonNull ConstraintLayout rlRoot,
      @NonNull RecyclerView rvWatcherList, @NonNull TextView tvHighSenderName,
      @NonNull TextView tvLiveText, @NonNull TextView tvMainDesc, @NonNull TextView tvMainDesc1,
      @NonNull TextView tvSubDesc, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivRocket = ivRocket;
    this.ivSenderAvatar = ivSenderAvatar;
    this.ivUserList = ivUserList;
    this.rlRoot = rlRoot;
    this.rvWatcherList = rvWatcherList;
    this.tvHighSenderName = tvHighSenderName;
    this.tvLiveText = tvLiveText;
    this.tvMainDesc = tvMainDesc;
    this.tvMainDesc1 = tvMainDesc1;
    this.tvSubDesc = tvSubDesc;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlobalNotifyExtraTypeRocketNormalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach step. The caller is responsible for placing
    // the returned root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGlobalNotifyExtraTypeRocketNormalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added to parent
    // afterwards, which needs a non-null parent. Either way bind gets the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.view_global_notify_extra_type_rocket_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGlobalNotifyExtraTypeRocketNormalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its id.
    int id;
    // A break from this block skips the return. id then still holds the identifier of the lookup
    // that returned null, and that identifier is used to build the error message below.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewUtils.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivRocket;
      ImageView ivRocket = ViewUtils.findChildViewById(rootView, id);
      if (ivRocket == null) {
        break missingId;
      }

      id = R.id.ivSenderAvatar;
      UserPicView ivSenderAvatar = ViewUtils.findChildViewById(rootView, id);
      if (ivSenderAvatar == null) {
        break missingId;
      }

      id = R.id.ivUserList;
      ImageView ivUserList = ViewUtils.findChildViewById(rootView, id);
      if (ivUserList == null) {
        break missingId;
      }

      // rlRoot is the root view cast directly, not a child lookup. A root of another type fails
      // with ClassCastException before any later lookup runs.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      id = R.id.rvWatcherList;
      RecyclerView rvWatcherList = ViewUtils.findChildViewById(rootView, id);
      if (rvWatcherList == null) {
        break missingId;
      }

      // Two ids here, tv_high_sender_name and tv_live_text, are snake_case while their fields are
      // camelCase. The R.id names must match the layout XML, so renaming a field does not change
      // which id is looked up.
      id = R.id.tv_high_sender_name;
      TextView tvHighSenderName = ViewUtils.findChildViewById(rootView, id);
      if (tvHighSenderName == null) {
        break missingId;
      }

      id = R.id.tv_live_text;
      TextView tvLiveText = ViewUtils.findChildViewById(rootView, id);
      if (tvLiveText == null) {
        break missingId;
      }

      id = R.id.tvMainDesc;
      TextView tvMainDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvMainDesc == null) {
        break missingId;
      }

      id = R.id.tvMainDesc1;
      TextView tvMainDesc1 = ViewUtils.findChildViewById(rootView, id);
      if (tvMainDesc1 == null) {
        break missingId;
      }

      id = R.id.tvSubDesc;
      TextView tvSubDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvSubDesc == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewUtils.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have returned non-null.
      return new ViewGlobalNotifyExtraTypeRocketNormalBinding((ConstraintLayout) rootView, ivBg,
          ivRocket, ivSenderAvatar, ivUserList, rlRoot, rvWatcherList, tvHighSenderName,
          tvLiveText, tvMainDesc, tvMainDesc1, tvSubDesc, tvTime);
    }
    // Example: if rvWatcherList is absent, id = R.id.rvWatcherList and the message ends with a
    // name of the form package:id/rvWatcherList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
