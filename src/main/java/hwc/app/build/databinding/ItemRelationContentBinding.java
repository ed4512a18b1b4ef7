/*
 * Wraps the item_relation_content layout: a ConstraintLayout root with an SVGAImageView, four
 * ImageViews, a UserPicView, a FrameLayout, an SDUserNameView and two TextViews. Both inflate
 * overloads end in bind, which resolves the ten children by ID in a fixed order. bind returns a
 * binding only when all ten are found, and otherwise throws naming the first missing ID. The
 * binding keeps only these final references, so callers fill in images and text through the
 * fields.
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
import com.callerex.skwy.userCenter.view.SDUserNameView;
import com.callerex.skwy.userCenter.view.UserPicView;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemRelationContentBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An SVGAImageView from the SVGA player library, kept separate from ivContractWebp, which is a
   * plain ImageView.
   */
  @NonNull
  public final SVGAImageView ivContractSvga;

  @NonNull
  public final ImageView ivContractWebp;

  @NonNull
  public final ImageView ivCpNumIcon;

  /**
   * Typed as the custom UserPicView, so the view under R.id.iv_pic must be that class or a
   * subclass.
   */
  @NonNull
  public final UserPicView ivPic;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivUserState;

  /**
   * Declared as a FrameLayout despite its ll prefix; the type follows the class of the view found
   * under R.id.ll_cp_num.
   */
  @NonNull
  public final FrameLayout llCpNum;

  @NonNull
  public final TextView tvCpNum;

  @NonNull
  public final SDUserNameView tvUserName;

  @NonNull
  public final TextView tvUserTitle;

  /**
   * Private; only bind calls it, after all ten lookups have succeeded.
   */
  private ItemRelationContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView ivContractSvga, @NonNull ImageView ivContractWebp,
      @NonNull ImageView ivCpNumIcon, @NonNull UserPicView ivPic, @NonNull ImageView ivSelect,
      @NonNull ImageView ivUserState, @NonNull FrameLayout llCpNum, @NonNull TextView tvCpNum,
      @NonNull SDUserNameView tvUserName, @NonNull TextView tvUserTitle) {
    this.rootView = rootView;
    this.ivContractSvga = ivContractSvga;
    this.ivContractWebp = ivContractWebp;
    this.ivCpNumIcon = ivCpNumIcon;
    this.ivPic = ivPic;
    this.ivSelect = ivSelect;
    this.ivUserState = ivUserState;
    this.llCpNum = llCpNum;
    this.tvCpNum = tvCpNum;
    this.tvUserName = tvUserName;
    this.tvUserTitle = tvUserTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root during inflation; the root is added to it
    // only in the branch below.
    View root = inflater.inflate(R.layout.item_relation_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationContentBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here to the throw, with id holding the ID that was being
    // resolved.
    missingId: {
      // This ID and the next are camelCase, unlike the snake_case IDs below; the R constant is
      // used exactly as it is named.
      id = R.id.ivContractSvga;
      SVGAImageView ivContractSvga = ViewUtils.findChildViewById(rootView, id);
      if (ivContractSvga == null) {
        break missingId;
      }

      id = R.id.ivContractWebp;
      ImageView ivContractWebp = ViewUtils.findChildViewById(rootView, id);
      if (ivContractWebp == null) {
        break missingId;
      }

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

      id = R.id.iv_select;
      ImageView ivSelect = ViewUtils.findChildViewById(rootView, id);
      if (ivSelect == null) {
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

      id = R.id.tv_user_name;
      SDUserNameView tvUserName = ViewUtils.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_title;
      TextView tvUserTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      // Reached only with all ten views found; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemRelationContentBinding((ConstraintLayout) rootView, ivContractSvga,
          ivContractWebp, ivCpNumIcon, ivPic, ivSelect, ivUserState, llCpNum, tvCpNum, tvUserName,
          tvUserTitle);
    }
    // Example: if the first four views are found but iv_select is missing, id is R.id.iv_select,
    // and the remaining five IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
