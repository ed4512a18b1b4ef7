/*
 * Gives typed access to the views of the activity_personality_joinroom_notify layout. Both inflate
 * overloads expand the layout and forward its root to bind. bind locates the twelve child views,
 * from et_desc through tvTipsExample, and builds the binding through the private constructor. It
 * can also wrap a view inflated elsewhere. The instance holds only these final references, all
 * fixed at construction.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityPersonalityJoinroomNotifyBinding implements BindingHolder {
  /**
   * Private and reachable through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llCoinNotify;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvInputLimitNum;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTips4;

  @NonNull
  public final TextView tvTipsExample;

  /**
   * Reached only from bind after all twelve lookups returned non-null views; it stores them
   * unchecked.
   */
  private ActivityPersonalityJoinroomNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDesc, @NonNull ImageView ivClear, @NonNull LinearLayout llCoinNotify,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvAuditStatus, @NonNull TextView tvFree,
      @NonNull TextView tvInputLimitNum, @NonNull TextView tvTips1, @NonNull TextView tvTips2,
      @NonNull TextView tvTips3, @NonNull TextView tvTips4, @NonNull TextView tvTipsExample) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.ivClear = ivClear;
    this.llCoinNotify = llCoinNotify;
    this.toolbar = toolbar;
    this.tvAuditStatus = tvAuditStatus;
    this.tvFree = tvFree;
    this.tvInputLimitNum = tvInputLimitNum;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvTips4 = tvTips4;
    this.tvTipsExample = tvTipsExample;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, leaving the result
   * detached from any hierarchy.
   */
  @NonNull
  public static ActivityPersonalityJoinroomNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalityJoinroomNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root stays the layout root itself; attaching is done separately
    // just below when requested.
    View root = inflater.inflate(R.layout.activity_personality_joinroom_notify, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalityJoinroomNotifyBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so the error path after the labeled block knows
    // which view failed.
    int id;
    missingId: {
      // The order of these lookups fixes which id is reported: the first null breaks out, and
      // later views are never searched.
      id = R.id.et_desc;
      EditText etDesc = ViewUtils.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewUtils.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_coin_notify;
      LinearLayout llCoinNotify = ViewUtils.findChildViewById(rootView, id);
      if (llCoinNotify == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_audit_status;
      TextView tvAuditStatus = ViewUtils.findChildViewById(rootView, id);
      if (tvAuditStatus == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewUtils.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_input_limit_num;
      TextView tvInputLimitNum = ViewUtils.findChildViewById(rootView, id);
      if (tvInputLimitNum == null) {
        break missingId;
      }

      id = R.id.tvTips1;
      TextView tvTips1 = ViewUtils.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = ViewUtils.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tvTips3;
      TextView tvTips3 = ViewUtils.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      id = R.id.tvTips4;
      TextView tvTips4 = ViewUtils.findChildViewById(rootView, id);
      if (tvTips4 == null) {
        break missingId;
      }

      id = R.id.tvTipsExample;
      TextView tvTipsExample = ViewUtils.findChildViewById(rootView, id);
      if (tvTipsExample == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, not the missing-view
      // error.
      return new ActivityPersonalityJoinroomNotifyBinding((LinearLayout) rootView, etDesc, ivClear,
          llCoinNotify, toolbar, tvAuditStatus, tvFree, tvInputLimitNum, tvTips1, tvTips2, tvTips3,
          tvTips4, tvTipsExample);
    }
    // Runs only after a break. getResourceName turns the stored id into a package:type/entry
    // string, e.g. one ending in id/tvTips3. That string is thrown in a NullPointerException;
    // getResourceName throws instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
