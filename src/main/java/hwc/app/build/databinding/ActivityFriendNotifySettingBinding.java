/*
 * Collects the child views of one inflated screen into a single object whose public final fields
 * give typed access to each child, so callers don't repeat lookups. Both inflate overloads end in
 * bind. bind finds twenty-five children one at a time in a fixed order, then passes them to the
 * private constructor along with the root cast to ConstraintLayout. If any child can't be found,
 * binding stops with a NullPointerException naming that view's resource, so a binding that is
 * returned never holds a null field.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * The constructor is private, so instances only come from bind. Every field is final and set
 * exactly once, so a binding keeps pointing at the same view objects for its whole life.
 */
public final class ActivityFriendNotifySettingBinding implements BindingHolder {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ConstraintLayout type
   * so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAllHigh;

  @NonNull
  public final TextView btnAllLow;

  @NonNull
  public final TextView btnAllNone;

  @NonNull
  public final ConstraintLayout clSortMask;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EmptyView failedView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final EditText input;

  @NonNull
  public final RecyclerView listSearch;

  @NonNull
  public final RadioButton radioAll;

  @NonNull
  public final RadioButton radioCp;

  @NonNull
  public final RadioButton radioHigh;

  @NonNull
  public final RadioGroup radioLevel;

  @NonNull
  public final RadioButton radioLow;

  @NonNull
  public final RadioButton radioNone;

  @NonNull
  public final RadioGroup radioSort;

  @NonNull
  public final RadioButton radioTime;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textNone;

  @NonNull
  public final TextView textNormal;

  @NonNull
  public final TextView textSortCp;

  @NonNull
  public final TextView textSortLevel;

  @NonNull
  public final TextView textSpecial;

  /**
   * Copies each argument unchanged into the field of the same name and checks nothing itself. It
   * relies on bind having already confirmed that every view was found before calling it.
   */
  private ActivityFriendNotifySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAllHigh, @NonNull TextView btnAllLow, @NonNull TextView btnAllNone,
      @NonNull ConstraintLayout clSortMask, @NonNull ConstraintLayout clTop,
      @NonNull EmptyView failedView, @NonNull ImageView imgBack, @NonNull ImageView imgClear,
      @NonNull ImageView imgFilter, @NonNull EditText input, @NonNull RecyclerView listSearch,
      @NonNull RadioButton radioAll, @NonNull RadioButton radioCp, @NonNull RadioButton radioHigh,
      @NonNull RadioGroup radioLevel, @NonNull RadioButton radioLow, @NonNull RadioButton radioNone,
      @NonNull RadioGroup radioSort, @NonNull RadioButton radioTime,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textNone,
      @NonNull TextView textNormal, @NonNull TextView textSortCp, @NonNull TextView textSortLevel,
      @NonNull TextView textSpecial) {
    this.rootView = rootView;
    this.btnAllHigh = btnAllHigh;
    this.btnAllLow = btnAllLow;
    this.btnAllNone = btnAllNone;
    this.clSortMask = clSortMask;
    this.clTop = clTop;
    this.failedView = failedView;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.imgFilter = imgFilter;
    this.input = input;
    this.listSearch = listSearch;
    this.radioAll = radioAll;
    this.radioCp = radioCp;
    this.radioHigh = radioHigh;
    this.radioLevel = radioLevel;
    this.radioLow = radioLow;
    this.radioNone = radioNone;
    this.radioSort = radioSort;
    this.radioTime = radioTime;
    this.refreshLayout = refreshLayout;
    this.textNone = textNone;
    this.textNormal = textNormal;
    this.textSortCp = textSortCp;
    this.textSortLevel = textSortLevel;
    this.textSpecial = textSpecial;
  }

  /**
   * Overrides the BindingHolder method with the narrower ConstraintLayout return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The new tree therefore stays detached, and the inflater has no
   * parent from which to build layout params for its root.
   */
  @NonNull
  public static ActivityFriendNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards. Passing
    // parent still lets the inflater build layout params that suit that parent. If attachToParent
    // is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_friend_notify_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so both overloads follow the same lookup
    // and failure rules as a direct call to bind.
    return bind(root);
  }

  /**
   * Also usable on a view that was inflated elsewhere. rootView must be a ConstraintLayout:
   * otherwise the cast in the final constructor call throws ClassCastException, and it does so
   * only after all twenty-five lookups have succeeded.
   */
  @NonNull
  public static ActivityFriendNotifySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A break leaves this labelled block and skips the return, so control reaches the throw below
    // only when a lookup has come back null. For example, if btn_all_high and btn_all_low are
    // found but btn_all_none is not, id still holds btn_all_none's id when the break happens. That
    // id is the one reported, and the views after it are never searched.
    missingId: {
      // The lookups follow the constructor's parameter order. Changing that order only changes
      // which view is reported when several are missing; when all are present the result is the
      // same.
      id = R.id.btn_all_high;
      TextView btnAllHigh = ViewUtils.findChildViewById(rootView, id);
      if (btnAllHigh == null) {
        break missingId;
      }

      id = R.id.btn_all_low;
      TextView btnAllLow = ViewUtils.findChildViewById(rootView, id);
      if (btnAllLow == null) {
        break missingId;
      }

      id = R.id.btn_all_none;
      TextView btnAllNone = ViewUtils.findChildViewById(rootView, id);
      if (btnAllNone == null) {
        break missingId;
      }

      id = R.id.cl_sort_mask;
      ConstraintLayout clSortMask = ViewUtils.findChildViewById(rootView, id);
      if (clSortMask == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewUtils.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.failed_view;
      EmptyView failedView = ViewUtils.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewUtils.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewUtils.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = ViewUtils.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewUtils.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.list_search;
      RecyclerView listSearch = ViewUtils.findChildViewById(rootView, id);
      if (listSearch == null) {
        break missingId;
      }

      id = R.id.radio_all;
      RadioButton radioAll = ViewUtils.findChildViewById(rootView, id);
      if (radioAll == null) {
        break missingId;
      }

      id = R.id.radio_cp;
      RadioButton radioCp = ViewUtils.findChildViewById(rootView, id);
      if (radioCp == null) {
        break missingId;
      }

      id = R.id.radio_high;
      RadioButton radioHigh = ViewUtils.findChildViewById(rootView, id);
      if (radioHigh == null) {
        break missingId;
      }

      id = R.id.radio_level;
      RadioGroup radioLevel = ViewUtils.findChildViewById(rootView, id);
      if (radioLevel == null) {
        break missingId;
      }

      id = R.id.radio_low;
      RadioButton radioLow = ViewUtils.findChildViewById(rootView, id);
      if (radioLow == null) {
        break missingId;
      }

      id = R.id.radio_none;
      RadioButton radioNone = ViewUtils.findChildViewById(rootView, id);
      if (radioNone == null) {
        break missingId;
      }

      id = R.id.radio_sort;
      RadioGroup radioSort = ViewUtils.findChildViewById(rootView, id);
      if (radioSort == null) {
        break missingId;
      }

      id = R.id.radio_time;
      RadioButton radioTime = ViewUtils.findChildViewById(rootView, id);
      if (radioTime == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewUtils.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.text_none;
      TextView textNone = ViewUtils.findChildViewById(rootView, id);
      if (textNone == null) {
        break missingId;
      }

      id = R.id.text_normal;
      TextView textNormal = ViewUtils.findChildViewById(rootView, id);
      if (textNormal == null) {
        break missingId;
      }

      id = R.id.text_sort_cp;
      TextView textSortCp = ViewUtils.findChildViewById(rootView, id);
      if (textSortCp == null) {
        break missingId;
      }

      id = R.id.text_sort_level;
      TextView textSortLevel = ViewUtils.findChildViewById(rootView, id);
      if (textSortLevel == null) {
        break missingId;
      }

      id = R.id.text_special;
      TextView textSpecial = ViewUtils.findChildViewById(rootView, id);
      if (textSpecial == null) {
        break missingId;
      }

      // Every local passed here has passed its null check, which is why the @NonNull fields hold.
      // The root cast is the one remaining way this call can fail.
      return new ActivityFriendNotifySettingBinding((ConstraintLayout) rootView, btnAllHigh,
          btnAllLow, btnAllNone, clSortMask, clTop, failedView, imgBack, imgClear, imgFilter, input,
          listSearch, radioAll, radioCp, radioHigh, radioLevel, radioLow, radioNone, radioSort,
          radioTime, refreshLayout, textNone, textNormal, textSortCp, textSortLevel, textSpecial);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so a layout that lacks any of these views fails at bind
    // time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
