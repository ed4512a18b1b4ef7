/*
 * Holds typed references to twenty-eight child views of the activity_notify_setting layout plus
 * its LinearLayout root. Instances come from inflate, which inflates the layout, optionally adds
 * it to a parent and passes the root to bind, or from bind called directly on a root that is
 * already inflated. bind looks up each id in a fixed order and calls the private constructor only
 * when every lookup returned non-null, so no instance has a null field. The first id that cannot
 * be found stops the lookups and is reported by its resource name in a NullPointerException.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.userCenter.view.swtich.RMSwitch;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * Fields are final and set only by the constructor, so an instance always refers to the views it
 * was bound to; binding a new root means calling bind again.
 */
public final class ActivityNotifySettingBinding implements BindingHolder {
  /**
   * Kept private and exposed through getRoot; bind casts the view it is given to LinearLayout, so
   * a layout whose top element is another type fails there with a ClassCastException, after all
   * child lookups have already succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is non-null once constructed, because bind throws before calling the
   * constructor if any lookup returned null, so callers can use these fields without null checks.
   */
  @NonNull
  public final ConstraintLayout clAllNotify;

  @NonNull
  public final ConstraintLayout clAllNotifyFrequency;

  @NonNull
  public final ConstraintLayout clAllNotifyGuide;

  @NonNull
  public final View dividerAllNotifyFrequency;

  @NonNull
  public final View dividerAllNotifyGuide;

  @NonNull
  public final ImageView ivAllNotifyDetail;

  @NonNull
  public final ImageView ivAllNotifyFrequency;

  @NonNull
  public final ImageView ivAllNotifyFrequencyMore;

  @NonNull
  public final ImageView ivAllNotifyGuide;

  @NonNull
  public final ImageView ivAllNotifyGuideMore;

  @NonNull
  public final ImageView ivAllNotifySwitch;

  @NonNull
  public final ImageView ivAppNewMsg;

  @NonNull
  public final ImageView ivAppRoomNewVisitor;

  @NonNull
  public final ImageView ivSysCP;

  @NonNull
  public final ImageView ivSysFollowRoom;

  @NonNull
  public final ImageView ivSysReceiveMsg;

  @NonNull
  public final ImageView ivVisitorNotify;

  @NonNull
  public final RMSwitch switchAllNotifyDetail;

  @NonNull
  public final RMSwitch switchAppNewMsg;

  @NonNull
  public final RMSwitch switchAppRoomNewVisitor;

  @NonNull
  public final RMSwitch switchSysCP;

  @NonNull
  public final RMSwitch switchSysFollowRoom;

  @NonNull
  public final RMSwitch switchSysReceiveMsg;

  @NonNull
  public final RMSwitch switchVisitorNotify;

  /**
   * Found under R.id.toolbar, the same id name ActivityOnlineCpBinding uses for its own toolbar
   * field.
   */
  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvAllNotifyState;

  @NonNull
  public final TextView tvAllNotifySubTitle;

  @NonNull
  public final TextView tvAllNotifyTitle;

  /**
   * Private, so bind is the only path to an instance; it stores each argument as given and checks
   * none of them, since bind has already rejected nulls.
   */
  private ActivityNotifySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAllNotify, @NonNull ConstraintLayout clAllNotifyFrequency,
      @NonNull ConstraintLayout clAllNotifyGuide, @NonNull View dividerAllNotifyFrequency,
      @NonNull View dividerAllNotifyGuide, @NonNull ImageView ivAllNotifyDetail,
      @NonNull ImageView ivAllNotifyFrequency, @NonNull ImageView ivAllNotifyFrequencyMore,
      @NonNull ImageView ivAllNotifyGuide, @NonNull ImageView ivAllNotifyGuideMore,
      @NonNull ImageView ivAllNotifySwitch, @NonNull ImageView ivAppNewMsg,
      @NonNull ImageView ivAppRoomNewVisitor, @NonNull ImageView ivSysCP,
      @NonNull ImageView ivSysFollowRoom, @NonNull ImageView ivSysReceiveMsg,
      @NonNull ImageView ivVisitorNotify, @NonNull RMSwitch switchAllNotifyDetail,
      @NonNull RMSwitch switchAppNewMsg, @NonNull RMSwitch switchAppRoomNewVisitor,
      @NonNull RMSwitch switchSysCP, @NonNull RMSwitch switchSysFollowRoom,
      @NonNull RMSwitch switchSysReceiveMsg, @NonNull RMSwitch switchVisitorNotify,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvAllNotifyState,
      @NonNull TextView tvAllNotifySubTitle, @NonNull TextView tvAllNotifyTitle) {
    this.rootView = rootView;
    this.clAllNotify = clAllNotify;
    this.clAllNotifyFrequency = clAllNotifyFrequency;
    this.clAllNotifyGuide = clAllNotifyGuide;
    this.dividerAllNotifyFrequency = dividerAllNotifyFrequency;
    this.dividerAllNotifyGuide = dividerAllNotifyGuide;
    this.ivAllNotifyDetail = ivAllNotifyDetail;
    this.ivAllNotifyFrequency = ivAllNotifyFrequency;
    this.ivAllNotifyFrequencyMore = ivAllNotifyFrequencyMore;
    this.ivAllNotifyGuide = ivAllNotifyGuide;
    this.ivAllNotifyGuideMore = ivAllNotifyGuideMore;
    this.ivAllNotifySwitch = ivAllNotifySwitch;
    this.ivAppNewMsg = ivAppNewMsg;
    this.ivAppRoomNewVisitor = ivAppRoomNewVisitor;
    this.ivSysCP = ivSysCP;
    this.ivSysFollowRoom = ivSysFollowRoom;
    this.ivSysReceiveMsg = ivSysReceiveMsg;
    this.ivVisitorNotify = ivVisitorNotify;
    this.switchAllNotifyDetail = switchAllNotifyDetail;
    this.switchAppNewMsg = switchAppNewMsg;
    this.switchAppRoomNewVisitor = switchAppRoomNewVisitor;
    this.switchSysCP = switchSysCP;
    this.switchSysFollowRoom = switchSysFollowRoom;
    this.switchSysReceiveMsg = switchSysReceiveMsg;
    this.switchVisitorNotify = switchVisitorNotify;
    this.toolbar = toolbar;
    this.tvAllNotifyState = tvAllNotifyState;
    this.tvAllNotifySubTitle = tvAllNotifySubTitle;
    this.tvAllNotifyTitle = tvAllNotifyTitle;
  }

  /**
   * Narrows the interface return type to LinearLayout and returns the same view that was passed to
   * bind, whether or not inflate also attached it to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflater builds no layout parameters for the root from
   * a container and the caller is left to attach it.
   */
  @NonNull
  public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the root is added with
   * parent.addView rather than by the inflater.
   */
  @NonNull
  public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout parameters for the
    // root from it without attaching, so the root is added at most once, by the code below.
    View root = inflater.inflate(R.layout.activity_notify_setting, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if bind then throws for a missing view, the root
      // stays in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only roots made by inflate; the
   * lookups stop at the first failure, so when several views are absent the message names only the
   * first one in lookup order.
   */
  @NonNull
  public static ActivityNotifySettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last attempted id when a break
    // leaves the block.
    int id;
    // A missing view leaves the block with its id kept for the error message.
    missingId: {
      // Example: if R.id.clAllNotify is found but R.id.clAllNotifyFrequency is not, id holds
      // R.id.clAllNotifyFrequency at that break, and the thrown message ends with that id's
      // resource name.
      id = R.id.clAllNotify;
      ConstraintLayout clAllNotify = ViewUtils.findChildViewById(rootView, id);
      if (clAllNotify == null) {
        break missingId;
      }

      id = R.id.clAllNotifyFrequency;
      ConstraintLayout clAllNotifyFrequency = ViewUtils.findChildViewById(rootView, id);
      if (clAllNotifyFrequency == null) {
        break missingId;
      }

      id = R.id.clAllNotifyGuide;
      ConstraintLayout clAllNotifyGuide = ViewUtils.findChildViewById(rootView, id);
      if (clAllNotifyGuide == null) {
        break missingId;
      }

      id = R.id.dividerAllNotifyFrequency;
      View dividerAllNotifyFrequency = ViewUtils.findChildViewById(rootView, id);
      if (dividerAllNotifyFrequency == null) {
        break missingId;
      }

      id = R.id.dividerAllNotifyGuide;
      View dividerAllNotifyGuide = ViewUtils.findChildViewById(rootView, id);
      if (dividerAllNotifyGuide == null) {
        break missingId;
      }

      id = R.id.ivAllNotifyDetail;
      ImageView ivAllNotifyDetail = ViewUtils.findChildViewById(rootView, id);
      if (ivAllNotifyDetail == null) {
        break missingId;
      }

      id = R.id.ivAllNotifyFrequency;
      ImageView ivAllNotifyFrequency = ViewUtils.findChildViewById(rootView, id);
      if (ivAllNotifyFrequency == null) {
        break missingId;
      }

      id = R.id.ivAllNotifyFrequencyMore;
      ImageView ivAllNotifyFrequencyMore = ViewUtils.findChildViewById(rootView, id);
      if (ivAllNotifyFrequencyMore == null) {
        break missingId;
      }

      id = R.id.ivAllNotifyGuide;
      ImageView ivAllNotifyGuide = ViewUtils.findChildViewById(rootView, id);
      if (ivAllNotifyGuide == null) {
        break missingId;
      }

      id = R.id.ivAllNotifyGuideMore;
      ImageView ivAllNotifyGuideMore = ViewUtils.findChildViewById(rootView, id);
      if (ivAllNotifyGuideMore == null) {
        break missingId;
      }

      id = R.id.ivAllNotifySwitch;
      ImageView ivAllNotifySwitch = ViewUtils.findChildViewById(rootView, id);
      if (ivAllNotifySwitch == null) {
        break missingId;
      }

      id = R.id.ivAppNewMsg;
      ImageView ivAppNewMsg = ViewUtils.findChildViewById(rootView, id);
      if (ivAppNewMsg == null) {
        break missingId;
      }

      id = R.id.ivAppRoomNewVisitor;
      ImageView ivAppRoomNewVisitor = ViewUtils.findChildViewById(rootView, id);
      if (ivAppRoomNewVisitor == null) {
        break missingId;
      }

      id = R.id.ivSysCP;
      ImageView ivSysCP = ViewUtils.findChildViewById(rootView, id);
      if (ivSysCP == null) {
        break missingId;
      }

      id = R.id.ivSysFollowRoom;
      ImageView ivSysFollowRoom = ViewUtils.findChildViewById(rootView, id);
      if (ivSysFollowRoom == null) {
        break missingId;
      }

      id = R.id.ivSysReceiveMsg;
      ImageView ivSysReceiveMsg = ViewUtils.findChildViewById(rootView, id);
      if (ivSysReceiveMsg == null) {
        break missingId;
      }

      id = R.id.ivVisitorNotify;
      ImageView ivVisitorNotify = ViewUtils.findChildViewById(rootView, id);
      if (ivVisitorNotify == null) {
        break missingId;
      }

      // The switch lookups come after all twelve image views, so a missing image view is reported
      // before any missing switch.
      id = R.id.switchAllNotifyDetail;
      RMSwitch switchAllNotifyDetail = ViewUtils.findChildViewById(rootView, id);
      if (switchAllNotifyDetail == null) {
        break missingId;
      }

      id = R.id.switchAppNewMsg;
      RMSwitch switchAppNewMsg = ViewUtils.findChildViewById(rootView, id);
      if (switchAppNewMsg == null) {
        break missingId;
      }

      id = R.id.switchAppRoomNewVisitor;
      RMSwitch switchAppRoomNewVisitor = ViewUtils.findChildViewById(rootView, id);
      if (switchAppRoomNewVisitor == null) {
        break missingId;
      }

      id = R.id.switchSysCP;
      RMSwitch switchSysCP = ViewUtils.findChildViewById(rootView, id);
      if (switchSysCP == null) {
        break missingId;
      }

      id = R.id.switchSysFollowRoom;
      RMSwitch switchSysFollowRoom = ViewUtils.findChildViewById(rootView, id);
      if (switchSysFollowRoom == null) {
        break missingId;
      }

      id = R.id.switchSysReceiveMsg;
      RMSwitch switchSysReceiveMsg = ViewUtils.findChildViewById(rootView, id);
      if (switchSysReceiveMsg == null) {
        break missingId;
      }

      id = R.id.switchVisitorNotify;
      RMSwitch switchVisitorNotify = ViewUtils.findChildViewById(rootView, id);
      if (switchVisitorNotify == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAllNotifyState;
      TextView tvAllNotifyState = ViewUtils.findChildViewById(rootView, id);
      if (tvAllNotifyState == null) {
        break missingId;
      }

      id = R.id.tvAllNotifySubTitle;
      TextView tvAllNotifySubTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvAllNotifySubTitle == null) {
        break missingId;
      }

      id = R.id.tvAllNotifyTitle;
      TextView tvAllNotifyTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvAllNotifyTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned non-null; the LinearLayout cast is the
      // only remaining way for bind to fail here.
      return new ActivityNotifySettingBinding((LinearLayout) rootView, clAllNotify,
          clAllNotifyFrequency, clAllNotifyGuide, dividerAllNotifyFrequency, dividerAllNotifyGuide,
          ivAllNotifyDetail, ivAllNotifyFrequency, ivAllNotifyFrequencyMore, ivAllNotifyGuide,
          ivAllNotifyGuideMore, ivAllNotifySwitch, ivAppNewMsg, ivAppRoomNewVisitor, ivSysCP,
          ivSysFollowRoom, ivSysReceiveMsg, ivVisitorNotify, switchAllNotifyDetail, switchAppNewMsg,
          switchAppRoomNewVisitor, switchSysCP, switchSysFollowRoom, switchSysReceiveMsg,
          switchVisitorNotify, toolbar, tvAllNotifyState, tvAllNotifySubTitle, tvAllNotifyTitle);
    }
    // Runs only after a break; getResourceName gives the full package:type/entry name of the id,
    // so the message names the view as the resources declare it.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
