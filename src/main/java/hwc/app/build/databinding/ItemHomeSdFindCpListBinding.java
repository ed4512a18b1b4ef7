/*
 * Holds references to the thirteen child views of the item_home_sd_find_cp_list layout, plus its
 * ConstraintLayout root. Callers go through inflate, which loads the layout and calls bind, or
 * they call bind directly on an existing view. bind looks the children up in a fixed order and
 * stops at the first absent one, throwing NullPointerException with its resource name. Only after
 * all are found does the constructor run, and it is the single place where the final fields get
 * set.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.common.views.SexImageView;
import com.callerex.skwy.voiceroom.view.TextViewDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;
import unnamed.ViewUtils;

public final class ItemHomeSdFindCpListBinding implements BindingHolder {
  /**
   * The root has no public alias field here and is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewDrawable idTvActive;

  @NonNull
  public final FlexboxLayout imageContainer;

  @NonNull
  public final ImageView ivContactCp;

  @NonNull
  public final SexImageView ivGender;

  @NonNull
  public final OvalImageView ivHeader;

  @NonNull
  public final ImageView ivTagType;

  @NonNull
  public final LinearLayout llGenderOrAge;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final ShapeTextView tvApplyIng;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final ShapeTextView tvTagType;

  @NonNull
  public final TextView tvUserName;

  /**
   * Argument order must match the call in bind. Several parameters share a type (TextView,
   * ShapeTextView, ImageView), so swapping two would still compile but would wire the wrong view
   * to a field.
   */
  private ItemHomeSdFindCpListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewDrawable idTvActive, @NonNull FlexboxLayout imageContainer,
      @NonNull ImageView ivContactCp, @NonNull SexImageView ivGender,
      @NonNull OvalImageView ivHeader, @NonNull ImageView ivTagType,
      @NonNull LinearLayout llGenderOrAge, @NonNull TextView tvAge,
      @NonNull ShapeTextView tvApplyIng, @NonNull TextView tvRegion, @NonNull TextView tvSignature,
      @NonNull ShapeTextView tvTagType, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.idTvActive = idTvActive;
    this.imageContainer = imageContainer;
    this.ivContactCp = ivContactCp;
    this.ivGender = ivGender;
    this.ivHeader = ivHeader;
    this.ivTagType = ivTagType;
    this.llGenderOrAge = llGenderOrAge;
    this.tvAge = tvAge;
    this.tvApplyIng = tvApplyIng;
    this.tvRegion = tvRegion;
    this.tvSignature = tvSignature;
    this.tvTagType = tvTagType;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSdFindCpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSdFindCpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Manual attaching after inflation means bind always receives the layout's own
    // ConstraintLayout root.
    View root = inflater.inflate(R.layout.item_home_sd_find_cp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSdFindCpListBinding bind(@NonNull View rootView) {
    int id;
    // The root is not cast until the constructor call below. A root of the wrong type is therefore
    // detected only after all thirteen lookups succeed, and it fails as a ClassCastException
    // rather than as the missing-view exception.
    missingId: {
      // id must be assigned before each lookup because the failure path reads it after the break.
      // For example, if tvAge is missing, id has been set eight times by then, last to R.id.tvAge,
      // so the message names tvAge.
      id = R.id.id_tv_active;
      TextViewDrawable idTvActive = ViewUtils.findChildViewById(rootView, id);
      if (idTvActive == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      FlexboxLayout imageContainer = ViewUtils.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.ivContactCp;
      ImageView ivContactCp = ViewUtils.findChildViewById(rootView, id);
      if (ivContactCp == null) {
        break missingId;
      }

      id = R.id.ivGender;
      SexImageView ivGender = ViewUtils.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      OvalImageView ivHeader = ViewUtils.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivTagType;
      ImageView ivTagType = ViewUtils.findChildViewById(rootView, id);
      if (ivTagType == null) {
        break missingId;
      }

      id = R.id.llGenderOrAge;
      LinearLayout llGenderOrAge = ViewUtils.findChildViewById(rootView, id);
      if (llGenderOrAge == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewUtils.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvApplyIng;
      ShapeTextView tvApplyIng = ViewUtils.findChildViewById(rootView, id);
      if (tvApplyIng == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewUtils.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tvSignature;
      TextView tvSignature = ViewUtils.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tvTagType;
      ShapeTextView tvTagType = ViewUtils.findChildViewById(rootView, id);
      if (tvTagType == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewUtils.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // This is reached only when every lookup returned non-null, which is what lets each
      // constructor parameter be marked NonNull.
      return new ItemHomeSdFindCpListBinding((ConstraintLayout) rootView, idTvActive,
          imageContainer, ivContactCp, ivGender, ivHeader, ivTagType, llGenderOrAge, tvAge,
          tvApplyIng, tvRegion, tvSignature, tvTagType, tvUserName);
    }
    // Only the first missing view is reported, even if later ones in the order are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
