/*
 * Wraps an inflated ranking header layout in an object whose final fields hold its eighteen child
 * views, so callers reach each view without their own id lookups. Both inflate overloads end in
 * bind, which looks up every child by id in declaration order and calls the private constructor
 * only after all of them are found, so an instance never holds a missing view. The children form
 * three parallel slots numbered 1 to 3, each with a Group, a NiceImageView head, an ImageView rank
 * icon, a nameplate, a name view and a rank-value TextView. A missing child stops binding with a
 * NullPointerException that names that child's resource id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;
import com.callerex.skwy.userCenter.view.SDUserNameView;
import com.callerex.skwy.userCenter.view.SDUserNameplateView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemRoomRankingListHeaderBinding implements BindingHolder {
  /**
   * Root of the inflated layout, kept private and returned by getRoot; bind casts the given view
   * to ConstraintLayout, so a layout with any other root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ConstraintLayout Group for slot 1; changing its visibility applies to every view listed in its
   * referenced ids, and those ids are set by the layout, not by this class.
   */
  @NonNull
  public final Group gp1;

  @NonNull
  public final Group gp2;

  @NonNull
  public final Group gp3;

  @NonNull
  public final NiceImageView ivHead1;

  @NonNull
  public final NiceImageView ivHead2;

  @NonNull
  public final NiceImageView ivHead3;

  @NonNull
  public final ImageView ivRank1;

  @NonNull
  public final ImageView ivRank2;

  @NonNull
  public final ImageView ivRank3;

  @NonNull
  public final SDUserNameplateView sdNameplate1;

  @NonNull
  public final SDUserNameplateView sdNameplate2;

  @NonNull
  public final SDUserNameplateView sdNameplate3;

  @NonNull
  public final SDUserNameView tvName1;

  @NonNull
  public final SDUserNameView tvName2;

  @NonNull
  public final SDUserNameView tvName3;

  @NonNull
  public final TextView tvRankVal1;

  @NonNull
  public final TextView tvRankVal2;

  @NonNull
  public final TextView tvRankVal3;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each field meets its
   * NonNull annotation.
   */
  private ItemRoomRankingListHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Group gp1,
      @NonNull Group gp2, @NonNull Group gp3, @NonNull NiceImageView ivHead1,
      @NonNull NiceImageView ivHead2, @NonNull NiceImageView ivHead3, @NonNull ImageView ivRank1,
      @NonNull ImageView ivRank2, @NonNull ImageView ivRank3,
      @NonNull SDUserNameplateView sdNameplate1, @NonNull SDUserNameplateView sdNameplate2,
      @NonNull SDUserNameplateView sdNameplate3, @NonNull SDUserNameView tvName1,
      @NonNull SDUserNameView tvName2, @NonNull SDUserNameView tvName3,
      @NonNull TextView tvRankVal1, @NonNull TextView tvRankVal2, @NonNull TextView tvRankVal3) {
    this.rootView = rootView;
    this.gp1 = gp1;
    this.gp2 = gp2;
    this.gp3 = gp3;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.ivRank1 = ivRank1;
    this.ivRank2 = ivRank2;
    this.ivRank3 = ivRank3;
    this.sdNameplate1 = sdNameplate1;
    this.sdNameplate2 = sdNameplate2;
    this.sdNameplate3 = sdNameplate3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvRankVal1 = tvRankVal1;
    this.tvRankVal2 = tvRankVal2;
    this.tvRankVal3 = tvRankVal3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params,
   * and the root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ItemRoomRankingListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater but attachToRoot is always false, so here the parent only
   * supplies layout params for the root. Attaching happens separately through addView, which means
   * a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ItemRoomRankingListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_ranking_list_header, parent, false);
    if (attachToParent) {
      // Added before bind runs; bind works only on the root and its children and never touches the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child under rootView by id, in the order the fields are declared, and returns a
   * binding only when all eighteen are found. id always holds the last id tried, so a null lookup
   * breaks out of the block with the id of the first missing child. For example, if tv_name_2 is
   * absent, the thirteen lookups before it have succeeded, the break fires at tv_name_2, and the
   * error names tv_name_2 while the later views go unchecked.
   */
  @NonNull
  public static ItemRoomRankingListHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.gp1;
      Group gp1 = ViewUtils.findChildViewById(rootView, id);
      if (gp1 == null) {
        break missingId;
      }

      id = R.id.gp2;
      Group gp2 = ViewUtils.findChildViewById(rootView, id);
      if (gp2 == null) {
        break missingId;
      }

      id = R.id.gp3;
      Group gp3 = ViewUtils.findChildViewById(rootView, id);
      if (gp3 == null) {
        break missingId;
      }

      id = R.id.iv_head_1;
      NiceImageView ivHead1 = ViewUtils.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.iv_head_2;
      NiceImageView ivHead2 = ViewUtils.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.iv_head_3;
      NiceImageView ivHead3 = ViewUtils.findChildViewById(rootView, id);
      if (ivHead3 == null) {
        break missingId;
      }

      id = R.id.iv_rank_1;
      ImageView ivRank1 = ViewUtils.findChildViewById(rootView, id);
      if (ivRank1 == null) {
        break missingId;
      }

      id = R.id.iv_rank_2;
      ImageView ivRank2 = ViewUtils.findChildViewById(rootView, id);
      if (ivRank2 == null) {
        break missingId;
      }

      id = R.id.iv_rank_3;
      ImageView ivRank3 = ViewUtils.findChildViewById(rootView, id);
      if (ivRank3 == null) {
        break missingId;
      }

      id = R.id.sd_nameplate_1;
      SDUserNameplateView sdNameplate1 = ViewUtils.findChildViewById(rootView, id);
      if (sdNameplate1 == null) {
        break missingId;
      }

      id = R.id.sd_nameplate_2;
      SDUserNameplateView sdNameplate2 = ViewUtils.findChildViewById(rootView, id);
      if (sdNameplate2 == null) {
        break missingId;
      }

      id = R.id.sd_nameplate_3;
      SDUserNameplateView sdNameplate3 = ViewUtils.findChildViewById(rootView, id);
      if (sdNameplate3 == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      SDUserNameView tvName1 = ViewUtils.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      SDUserNameView tvName2 = ViewUtils.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name_3;
      SDUserNameView tvName3 = ViewUtils.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_rank_val_1;
      TextView tvRankVal1 = ViewUtils.findChildViewById(rootView, id);
      if (tvRankVal1 == null) {
        break missingId;
      }

      id = R.id.tv_rank_val_2;
      TextView tvRankVal2 = ViewUtils.findChildViewById(rootView, id);
      if (tvRankVal2 == null) {
        break missingId;
      }

      id = R.id.tv_rank_val_3;
      TextView tvRankVal3 = ViewUtils.findChildViewById(rootView, id);
      if (tvRankVal3 == null) {
        break missingId;
      }

      // Reached only when no break happened; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemRoomRankingListHeaderBinding((ConstraintLayout) rootView, gp1, gp2, gp3,
          ivHead1, ivHead2, ivHead3, ivRank1, ivRank2, ivRank3, sdNameplate1, sdNameplate2,
          sdNameplate3, tvName1, tvName2, tvName3, tvRankVal1, tvRankVal2, tvRankVal3);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, using
    // the resources of the view being bound.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers can never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
