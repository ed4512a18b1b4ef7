/*
 * Inflates the activity_young_edit layout and binds sixteen child views plus the root
 * ConstraintLayout into final public fields, so callers reach each view directly. Both inflate
 * overloads end in bind, which searches for each id in a fixed order and returns an instance only
 * when all sixteen are present. The first absent id stops the search and is reported by name in a
 * NullPointerException. A layout edit that drops or renames one of these ids therefore fails at
 * bind time rather than later, when the view is used.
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

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ActivityYoungEditBinding implements BindingHolder {

  /**
   * The root stays private and is read through getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final LinearLayout llOpenAgree;

  @NonNull
  public final TextView tvAgreeStart;

  @NonNull
  public final TextView tvAgreeTitle;

  @NonNull
  public final TextView tvCloseForget;

  @NonNull
  public final TextView tvCloseYoung;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDesc4;

  @NonNull
  public final TextView tvOpenYoung;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each field is non-null
   * once an instance exists.
   */
  private ActivityYoungEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBanner,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3,
      @NonNull ImageView ivIcon4, @NonNull LinearLayout llOpenAgree,
      @NonNull TextView tvAgreeStart, @NonNull TextView tvAgreeTitle,
      @NonNull TextView tvCloseForget, @NonNull TextView tvCloseYoung, @NonNull TextView tvDesc1,
      @NonNull TextView tvDesc2, @NonNull TextView tvDesc3, @NonNull TextView tvDesc4,
      @NonNull TextView tvOpenYoung, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.llOpenAgree = llOpenAgree;
    this.tvAgreeStart = tvAgreeStart;
    this.tvAgreeTitle = tvAgreeTitle;
    this.tvCloseForget = tvCloseForget;
    this.tvCloseYoung = tvCloseYoung;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
    this.tvOpenYoung = tvOpenYoung;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoungEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: layout params are not generated from a container, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoungEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root for bind
    // rather than the parent. Attaching happens by hand just below, which means a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_young_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoungEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so when a break leaves this block, id names
    // exactly the view that was not found.
    missingId: {
      // The order of these checks decides which id is reported when several are missing: only the
      // earliest failing one appears in the message.
      id = R.id.iv_banner;
      ImageView ivBanner = ViewUtils.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_icon_1;
      ImageView ivIcon1 = ViewUtils.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      ImageView ivIcon2 = ViewUtils.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_3;
      ImageView ivIcon3 = ViewUtils.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_icon_4;
      ImageView ivIcon4 = ViewUtils.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.ll_open_agree;
      LinearLayout llOpenAgree = ViewUtils.findChildViewById(rootView, id);
      if (llOpenAgree == null) {
        break missingId;
      }

      id = R.id.tv_agree_start;
      TextView tvAgreeStart = ViewUtils.findChildViewById(rootView, id);
      if (tvAgreeStart == null) {
        break missingId;
      }

      id = R.id.tv_agree_title;
      TextView tvAgreeTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvAgreeTitle == null) {
        break missingId;
      }

      id = R.id.tv_close_forget;
      TextView tvCloseForget = ViewUtils.findChildViewById(rootView, id);
      if (tvCloseForget == null) {
        break missingId;
      }

      id = R.id.tv_close_young;
      TextView tvCloseYoung = ViewUtils.findChildViewById(rootView, id);
      if (tvCloseYoung == null) {
        break missingId;
      }

      id = R.id.tv_desc_1;
      TextView tvDesc1 = ViewUtils.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_2;
      TextView tvDesc2 = ViewUtils.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc_3;
      TextView tvDesc3 = ViewUtils.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_desc_4;
      TextView tvDesc4 = ViewUtils.findChildViewById(rootView, id);
      if (tvDesc4 == null) {
        break missingId;
      }

      id = R.id.tv_open_young;
      TextView tvOpenYoung = ViewUtils.findChildViewById(rootView, id);
      if (tvOpenYoung == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Many share the type TextView or
      // ImageView, so a swap would still compile but bind the wrong view to a field.
      return new ActivityYoungEditBinding((ConstraintLayout) rootView, ivBanner, ivIcon1, ivIcon2,
          ivIcon3, ivIcon4, llOpenAgree, tvAgreeStart, tvAgreeTitle, tvCloseForget, tvCloseYoung,
          tvDesc1, tvDesc2, tvDesc3, tvDesc4, tvOpenYoung, tvTitle);
    }
    // Example: if tv_desc_3 is missing, every lookup up to tv_desc_2 succeeds, id is left at
    // tv_desc_3, and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
