/*
 * Binds the eleven child views of R.layout.fragment_young_me to final fields. They include three
 * LinearLayout rows, two ImageViews with their titles, an OvalImageView, a UserNameView, a Space
 * and a ShapeTextView. bind resolves the ids in a fixed order and returns a holder only when all
 * are present. Otherwise it throws with the first missing id's resource name. The two inflate
 * overloads create the layout and delegate to bind.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.userCenter.view.UserNameView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * Because the constructor is private and bind calls it only after every check passes, each
 * instance has all eleven fields set to non-null views.
 */
public final class FragmentYoungMeBinding implements  BindingHolder{
  /**
   * The Root view
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIdeaBack;

  @NonNull
  public final ImageView ivMeSetting;

  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final LinearLayout llIdeaBack;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final ShapeTextView tvExitYoung;

  @NonNull
  public final TextView tvIdeaBackTitle;

  @NonNull
  public final UserNameView tvName;

  @NonNull
  public final TextView tvSettingTitle;

  private FragmentYoungMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIdeaBack, @NonNull ImageView ivMeSetting, @NonNull OvalImageView ivPic,
      @NonNull LinearLayout llIdeaBack, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llUserInfo, @NonNull Space spaceTop, @NonNull ShapeTextView tvExitYoung,
      @NonNull TextView tvIdeaBackTitle, @NonNull UserNameView tvName,
      @NonNull TextView tvSettingTitle) {
    this.rootView = rootView;
    this.ivIdeaBack = ivIdeaBack;
    this.ivMeSetting = ivMeSetting;
    this.ivPic = ivPic;
    this.llIdeaBack = llIdeaBack;
    this.llSetting = llSetting;
    this.llUserInfo = llUserInfo;
    this.spaceTop = spaceTop;
    this.tvExitYoung = tvExitYoung;
    this.tvIdeaBackTitle = tvIdeaBackTitle;
    this.tvName = tvName;
    this.tvSettingTitle = tvSettingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYoungMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent, so no layout params come from a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYoungMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root, since attaching through
    // inflate would return the parent instead. Attaching is done by addView below when requested.
    View root = inflater.inflate(R.layout.fragment_young_me, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYoungMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_idea_back;
      ImageView ivIdeaBack = ViewUtils.findChildViewById(rootView, id);
      if (ivIdeaBack == null) {
        break missingId;
      }

      id = R.id.iv_me_setting;
      ImageView ivMeSetting = ViewUtils.findChildViewById(rootView, id);
      if (ivMeSetting == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      OvalImageView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_idea_back;
      LinearLayout llIdeaBack = ViewUtils.findChildViewById(rootView, id);
      if (llIdeaBack == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewUtils.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      // Ids here mix snake_case and camelCase (llUserInfo, spaceTop, tvExitYoung). Each must match
      // the layout's id exactly, or the lookup yields null and bind throws.
      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewUtils.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      Space spaceTop = ViewUtils.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tvExitYoung;
      ShapeTextView tvExitYoung = ViewUtils.findChildViewById(rootView, id);
      if (tvExitYoung == null) {
        break missingId;
      }

      id = R.id.tv_idea_back_title;
      TextView tvIdeaBackTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvIdeaBackTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      UserNameView tvName = ViewUtils.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_setting_title;
      TextView tvSettingTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentYoungMeBinding((ConstraintLayout) rootView, ivIdeaBack, ivMeSetting, ivPic,
          llIdeaBack, llSetting, llUserInfo, spaceTop, tvExitYoung, tvIdeaBackTitle, tvName,
          tvSettingTitle);
    }
    // Example: a layout lacking tv_name but having every earlier id breaks with id set to
    // R.id.tv_name. The message is then the fixed prefix followed by that id's package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
