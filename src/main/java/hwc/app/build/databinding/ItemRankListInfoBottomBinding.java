/*
 * Holds direct references to the views of the item_rank_list_info_bottom layout, whose root is a
 * ConstraintLayout. inflate creates the tree and passes it to bind, which checks fifteen children
 * in a fixed order and builds the object only if all are present. If any is absent, it throws a
 * NullPointerException naming the first missing id. The root is cast, not looked up, and is kept
 * both as rootView for getRoot and as the public rlContainer, so both names point at the same
 * view.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.common.views.font.FontTextView;
import com.callerex.skwy.userCenter.view.UserNameView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * Its shape matches the info binding, but the root here is a ConstraintLayout and the field set
 * adds previous/next label and value pairs, a gift tag and a wealth text.
 */
public final class ItemRankListInfoBottomBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.flPic, while the info binding finds its FrameLayout under R.id.fl_pic, so
   * renaming ids must follow each layout separately.
   */
  @NonNull
  public final FrameLayout flPic;

  @NonNull
  public final UserNameView idTvName;

  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final ImageView ivPositionImg;

  @NonNull
  public final ImageView ivUserState;

  @NonNull
  public final LinearLayout llNextLayout;

  @NonNull
  public final LinearLayout llPreviousLayout;

  /**
   * Despite the rl prefix this is the ConstraintLayout root itself, the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rlContainer;

  @NonNull
  public final RelativeLayout rlRank;

  @NonNull
  public final TextView tvGiftTag;

  /**
   * Declared as FontTextView, so the view at tv_id_wealth in the layout must be that class; the
   * inferred lookup type means a mismatch shows up as a cast failure, not as a missing view.
   */
  @NonNull
  public final FontTextView tvIdWealth;

  @NonNull
  public final TextView tvNextLabel;

  @NonNull
  public final TextView tvNextValue;

  @NonNull
  public final TextView tvPositionText;

  @NonNull
  public final TextView tvPreviousLabel;

  @NonNull
  public final TextView tvPreviousValue;

  /**
   * Private; the only path here is bind, which has already checked that all fifteen looked-up
   * views are present and that the root casts to ConstraintLayout.
   */
  private ItemRankListInfoBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPic, @NonNull UserNameView idTvName, @NonNull OvalImageView ivPic,
      @NonNull ImageView ivPositionImg, @NonNull ImageView ivUserState,
      @NonNull LinearLayout llNextLayout, @NonNull LinearLayout llPreviousLayout,
      @NonNull ConstraintLayout rlContainer, @NonNull RelativeLayout rlRank,
      @NonNull TextView tvGiftTag, @NonNull FontTextView tvIdWealth, @NonNull TextView tvNextLabel,
      @NonNull TextView tvNextValue, @NonNull TextView tvPositionText,
      @NonNull TextView tvPreviousLabel, @NonNull TextView tvPreviousValue) {
    this.rootView = rootView;
    this.flPic = flPic;
    this.idTvName = idTvName;
    this.ivPic = ivPic;
    this.ivPositionImg = ivPositionImg;
    this.ivUserState = ivUserState;
    this.llNextLayout = llNextLayout;
    this.llPreviousLayout = llPreviousLayout;
    this.rlContainer = rlContainer;
    this.rlRank = rlRank;
    this.tvGiftTag = tvGiftTag;
    this.tvIdWealth = tvIdWealth;
    this.tvNextLabel = tvNextLabel;
    this.tvNextValue = tvNextValue;
    this.tvPositionText = tvPositionText;
    this.tvPreviousLabel = tvPreviousLabel;
    this.tvPreviousValue = tvPreviousValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankListInfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes yield no layout parameters; use the
    // three-argument form to get them from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankListInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back for bind; when
    // attachToParent is true the view is added by hand, and the parent must not be null.
    View root = inflater.inflate(R.layout.item_rank_list_info_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankListInfoBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out here with id unchanged, so with tvGiftTag and tvNextValue both
    // absent, the message names tvGiftTag, which is checked first.
    missingId: {
      id = R.id.flPic;
      FrameLayout flPic = ViewUtils.findChildViewById(rootView, id);
      if (flPic == null) {
        break missingId;
      }

      id = R.id.id_tv_name;
      UserNameView idTvName = ViewUtils.findChildViewById(rootView, id);
      if (idTvName == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      OvalImageView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_position_img;
      ImageView ivPositionImg = ViewUtils.findChildViewById(rootView, id);
      if (ivPositionImg == null) {
        break missingId;
      }

      id = R.id.iv_user_state;
      ImageView ivUserState = ViewUtils.findChildViewById(rootView, id);
      if (ivUserState == null) {
        break missingId;
      }

      id = R.id.llNextLayout;
      LinearLayout llNextLayout = ViewUtils.findChildViewById(rootView, id);
      if (llNextLayout == null) {
        break missingId;
      }

      id = R.id.llPreviousLayout;
      LinearLayout llPreviousLayout = ViewUtils.findChildViewById(rootView, id);
      if (llPreviousLayout == null) {
        break missingId;
      }

      // Cast without a null check or lookup; if the root is some other ViewGroup, this throws
      // ClassCastException rather than the missing-view message.
      ConstraintLayout rlContainer = (ConstraintLayout) rootView;

      id = R.id.rlRank;
      RelativeLayout rlRank = ViewUtils.findChildViewById(rootView, id);
      if (rlRank == null) {
        break missingId;
      }

      id = R.id.tvGiftTag;
      TextView tvGiftTag = ViewUtils.findChildViewById(rootView, id);
      if (tvGiftTag == null) {
        break missingId;
      }

      id = R.id.tv_id_wealth;
      FontTextView tvIdWealth = ViewUtils.findChildViewById(rootView, id);
      if (tvIdWealth == null) {
        break missingId;
      }

      id = R.id.tvNextLabel;
      TextView tvNextLabel = ViewUtils.findChildViewById(rootView, id);
      if (tvNextLabel == null) {
        break missingId;
      }

      id = R.id.tvNextValue;
      TextView tvNextValue = ViewUtils.findChildViewById(rootView, id);
      if (tvNextValue == null) {
        break missingId;
      }

      id = R.id.tv_position_text;
      TextView tvPositionText = ViewUtils.findChildViewById(rootView, id);
      if (tvPositionText == null) {
        break missingId;
      }

      id = R.id.tvPreviousLabel;
      TextView tvPreviousLabel = ViewUtils.findChildViewById(rootView, id);
      if (tvPreviousLabel == null) {
        break missingId;
      }

      id = R.id.tvPreviousValue;
      TextView tvPreviousValue = ViewUtils.findChildViewById(rootView, id);
      if (tvPreviousValue == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and rlContainer are one object.
      return new ItemRankListInfoBottomBinding((ConstraintLayout) rootView, flPic, idTvName, ivPic,
          ivPositionImg, ivUserState, llNextLayout, llPreviousLayout, rlContainer, rlRank,
          tvGiftTag, tvIdWealth, tvNextLabel, tvNextValue, tvPositionText, tvPreviousLabel,
          tvPreviousValue);
    }
    // Runs only after a break; the id found by the last lookup becomes a package:type/name string
    // in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
