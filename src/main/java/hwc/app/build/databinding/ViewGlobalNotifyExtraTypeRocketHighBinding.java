/*
 * Wraps one inflated view_global_notify_extra_type_rocket_high layout and exposes its children as
 * typed final fields. Both inflate overloads create the layout and pass its root to bind. bind
 * finds each required child by id under that root and either builds the holder or throws for the
 * first id it cannot find. rlRoot and the view returned by getRoot are the same ConstraintLayout,
 * so layout changes made through either one are visible through the other.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.UserPicView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ViewGlobalNotifyExtraTypeRocketHighBinding implements BindingHolder {
  /**
   * Private and read only through getRoot. It holds the same instance that bind also passes in as
   * rlRoot.
   */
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
  public final LinearLayout llCenterText;

  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final RecyclerView rvWatcherList;

  @NonNull
  public final TextView tvLiveText;

  @NonNull
  public final TextView tvMainDesc;

  @NonNull
  public final TextView tvMainDesc1;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvSubDesc;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind, which has already checked that each child is
   * non-null. The constructor itself stores the arguments without checking them.
   */
  private ViewGlobalNotifyExtraTypeRocketHighBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivRocket, @NonNull UserPicView ivSenderAvatar,
      @NonNull ImageView ivUserList, @NonNull LinearLayout llCenterText,
      @NonNull ConstraintLayout rlRoot, @NonNull RecyclerView rvWatcherList,
      @NonNull TextView tvLiveText, @NonNull TextView tvMainDesc, @NonNull TextView tvMainDesc1,
      @NonNull TextView tvSenderName, @NonNull TextView tvSubDesc, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivRocket = ivRocket;
    this.ivSenderAvatar = ivSenderAvatar;
    this.ivUserList = ivUserList;
    this.llCenterText = llCenterText;
    this.rlRoot = rlRoot;
    this.rvWatcherList = rvWatcherList;
    this.tvLiveText = tvLiveText;
    this.tvMainDesc = tvMainDesc;
    this.tvMainDesc1 = tvMainDesc1;
    this.tvSenderName = tvSenderName;
    this.tvSubDesc = tvSubDesc;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlobalNotifyExtraTypeRocketHighBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root from a parent, so the
    // caller must set them or add the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGlobalNotifyExtraTypeRocketHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root get layout params that suit that
    // parent. Attaching by hand below makes bind receive the layout's own root; inflating with
    // attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.view_global_notify_extra_type_rocket_high, parent, false);
    // A true attachToParent needs a non-null parent here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGlobalNotifyExtraTypeRocketHighBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its id.
    int id;
    // Labeled block. Any break jumps to the exception code after it. Each id is assigned before
    // its lookup, so at that point id still names the child that came back null.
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

      id = R.id.llCenterText;
      LinearLayout llCenterText = ViewUtils.findChildViewById(rootView, id);
      if (llCenterText == null) {
        break missingId;
      }

      // The root itself serves as rlRoot, so no lookup is needed. A root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // message.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      id = R.id.rvWatcherList;
      RecyclerView rvWatcherList = ViewUtils.findChildViewById(rootView, id);
      if (rvWatcherList == null) {
        break missingId;
      }

      id = R.id.tvLiveText;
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

      id = R.id.tvSenderName;
      TextView tvSenderName = ViewUtils.findChildViewById(rootView, id);
      if (tvSenderName == null) {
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

      // Reached only when all twelve lookups returned non-null.
      return new ViewGlobalNotifyExtraTypeRocketHighBinding((ConstraintLayout) rootView, ivBg,
          ivRocket, ivSenderAvatar, ivUserList, llCenterText, rlRoot, rvWatcherList, tvLiveText,
          tvMainDesc, tvMainDesc1, tvSenderName, tvSubDesc, tvTime);
    }
    // Example: if only tvMainDesc1 is absent, the first eight lookups succeed, the break leaves id
    // = R.id.tvMainDesc1, and the message ends with a resource name of the form
    // package:id/tvMainDesc1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
