/*
 * Wraps the views of the activity_post_send layout in typed, final fields so callers do not repeat
 * id lookups. Either inflate overload loads the layout and hands its root to bind. bind finds
 * seventeen child views by id and stops at the first one that is absent; otherwise it builds the
 * instance through the private constructor. The instance holds only these view references plus the
 * RelativeLayout root returned by getRoot. Callers must go through inflate or bind, and bind needs
 * a root whose layout contains every id it checks.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.moment.view.EditTextWithScrollView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityPostSendBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and non-null, because bind calls the constructor only after
   * each lookup has succeeded; callers can use them without null checks.
   */
  @NonNull
  public final LinearLayout deleteAreaView;

  @NonNull
  public final EditTextWithScrollView etContent;

  @NonNull
  public final ImageView ivDeleteAreaState;

  @NonNull
  public final ImageView ivSeePermissionState;

  @NonNull
  public final LinearLayout llSeePermission;

  @NonNull
  public final LinearLayout llSettingContainer;

  @NonNull
  public final RecyclerView recyclerViewPic;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvAtFriend;

  @NonNull
  public final TextView tvDeleteAreaDesc;

  @NonNull
  public final TextView tvLastNames;

  @NonNull
  public final TextView tvPartNames;

  @NonNull
  public final TextView tvSeePermission;

  @NonNull
  public final TextView tvSeePermissionState;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLinePermission;

  /**
   * Private so that every instance passes through bind's checks; it only stores the arguments it
   * is given.
   */
  private ActivityPostSendBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout deleteAreaView, @NonNull EditTextWithScrollView etContent,
      @NonNull ImageView ivDeleteAreaState, @NonNull ImageView ivSeePermissionState,
      @NonNull LinearLayout llSeePermission, @NonNull LinearLayout llSettingContainer,
      @NonNull RecyclerView recyclerViewPic, @NonNull NestedScrollView scrollView,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvAtFriend,
      @NonNull TextView tvDeleteAreaDesc, @NonNull TextView tvLastNames,
      @NonNull TextView tvPartNames, @NonNull TextView tvSeePermission,
      @NonNull TextView tvSeePermissionState, @NonNull View viewLine1,
      @NonNull View viewLinePermission) {
    this.rootView = rootView;
    this.deleteAreaView = deleteAreaView;
    this.etContent = etContent;
    this.ivDeleteAreaState = ivDeleteAreaState;
    this.ivSeePermissionState = ivSeePermissionState;
    this.llSeePermission = llSeePermission;
    this.llSettingContainer = llSettingContainer;
    this.recyclerViewPic = recyclerViewPic;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAtFriend = tvAtFriend;
    this.tvDeleteAreaDesc = tvDeleteAreaDesc;
    this.tvLastNames = tvLastNames;
    this.tvPartNames = tvPartNames;
    this.tvSeePermission = tvSeePermission;
    this.tvSeePermissionState = tvSeePermissionState;
    this.viewLine1 = viewLine1;
    this.viewLinePermission = viewLinePermission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no layout params from a container and is not
    // attached anywhere, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching is
    // always false here so that the inflated root, not the parent, is returned and can be handed
    // to bind.
    View root = inflater.inflate(R.layout.activity_post_send, parent, false);
    // Attaching is done by hand instead, so attachToParent true with a null parent throws at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostSendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found; the return inside the block runs only when all seventeen lookups succeed.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this sequence is reported.
      id = R.id.delete_area_view;
      LinearLayout deleteAreaView = ViewUtils.findChildViewById(rootView, id);
      if (deleteAreaView == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditTextWithScrollView etContent = ViewUtils.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_delete_area_state;
      ImageView ivDeleteAreaState = ViewUtils.findChildViewById(rootView, id);
      if (ivDeleteAreaState == null) {
        break missingId;
      }

      id = R.id.iv_see_permission_state;
      ImageView ivSeePermissionState = ViewUtils.findChildViewById(rootView, id);
      if (ivSeePermissionState == null) {
        break missingId;
      }

      id = R.id.ll_see_permission;
      LinearLayout llSeePermission = ViewUtils.findChildViewById(rootView, id);
      if (llSeePermission == null) {
        break missingId;
      }

      id = R.id.ll_setting_container;
      LinearLayout llSettingContainer = ViewUtils.findChildViewById(rootView, id);
      if (llSettingContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_pic;
      RecyclerView recyclerViewPic = ViewUtils.findChildViewById(rootView, id);
      if (recyclerViewPic == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewUtils.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAtFriend;
      TextView tvAtFriend = ViewUtils.findChildViewById(rootView, id);
      if (tvAtFriend == null) {
        break missingId;
      }

      id = R.id.tv_delete_area_desc;
      TextView tvDeleteAreaDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvDeleteAreaDesc == null) {
        break missingId;
      }

      id = R.id.tv_last_names;
      TextView tvLastNames = ViewUtils.findChildViewById(rootView, id);
      if (tvLastNames == null) {
        break missingId;
      }

      id = R.id.tv_part_names;
      TextView tvPartNames = ViewUtils.findChildViewById(rootView, id);
      if (tvPartNames == null) {
        break missingId;
      }

      id = R.id.tv_see_permission;
      TextView tvSeePermission = ViewUtils.findChildViewById(rootView, id);
      if (tvSeePermission == null) {
        break missingId;
      }

      id = R.id.tv_see_permission_state;
      TextView tvSeePermissionState = ViewUtils.findChildViewById(rootView, id);
      if (tvSeePermissionState == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewUtils.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_permission;
      View viewLinePermission = ViewUtils.findChildViewById(rootView, id);
      if (viewLinePermission == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityPostSendBinding((RelativeLayout) rootView, deleteAreaView, etContent,
          ivDeleteAreaState, ivSeePermissionState, llSeePermission, llSettingContainer,
          recyclerViewPic, scrollView, toolbar, tvAtFriend, tvDeleteAreaDesc, tvLastNames,
          tvPartNames, tvSeePermission, tvSeePermissionState, viewLine1, viewLinePermission);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form; for example, if delete_area_view is found but et_content is not,
    // the message ends in ":id/et_content".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail when bind runs, not later when
    // one of the fields is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
