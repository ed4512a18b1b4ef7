/*
 * Binds the item_room_ranking_header_holder layout: a ConstraintLayout holding three parallel sets
 * of five views. Each set has a NiceImageView, an ImageView, an SDUserNameplateView, an
 * SDUserNameView and a TextView, told apart only by the suffix 1, 2 or 3. inflate produces the
 * view tree and passes it to bind. bind resolves all fifteen children group by group rather than
 * set by set, then hands them to the private constructor. If any child is absent, an exception
 * names the first one checked, and no holder is built.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;
import com.callerex.skwy.userCenter.view.SDUserNameView;
import com.callerex.skwy.userCenter.view.SDUserNameplateView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemRoomRankingHeaderHolderBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The suffix is the only link between a view and its set. A caller filling slot 2 must use
   * ivHead2, ivRank2, sdNameplate2, tvName2 and tvRankVal2 together, or one entry's data ends up
   * split across positions.
   */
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
   * Parameters are grouped by kind, not by set: all heads, then rank images, nameplates, names and
   * values. This matches the field and lookup order, so each argument lines up with the field of
   * the same name.
   */
  private ItemRoomRankingHeaderHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView ivHead1, @NonNull NiceImageView ivHead2,
      @NonNull NiceImageView ivHead3, @NonNull ImageView ivRank1, @NonNull ImageView ivRank2,
      @NonNull ImageView ivRank3, @NonNull SDUserNameplateView sdNameplate1,
      @NonNull SDUserNameplateView sdNameplate2, @NonNull SDUserNameplateView sdNameplate3,
      @NonNull SDUserNameView tvName1, @NonNull SDUserNameView tvName2,
      @NonNull SDUserNameView tvName3, @NonNull TextView tvRankVal1, @NonNull TextView tvRankVal2,
      @NonNull TextView tvRankVal3) {
    this.rootView = rootView;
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
    // Returns the ConstraintLayout passed into bind, so callers add or measure the header through
    // this one object.
    return rootView;
  }

  @NonNull
  public static ItemRoomRankingHeaderHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomRankingHeaderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Attaching is done separately
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_room_ranking_header_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRankingHeaderHolderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks proceed group by group. With iv_head_3 and tv_name_1 both absent, iv_head_3 is
      // reported, because all heads are checked before any names.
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

      // Nameplates come after all three rank images, so a layout lacking every nameplate still
      // passes six lookups before failing at sd_nameplate_1.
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

      // All fifteen lookups succeeded by this point. The cast then requires the inflated root to
      // be a ConstraintLayout, or it throws ClassCastException.
      return new ItemRoomRankingHeaderHolderBinding((ConstraintLayout) rootView, ivHead1, ivHead2,
          ivHead3, ivRank1, ivRank2, ivRank3, sdNameplate1, sdNameplate2, sdNameplate3, tvName1,
          tvName2, tvName3, tvRankVal1, tvRankVal2, tvRankVal3);
    }
    // If only tv_rank_val_3 is absent, fourteen lookups succeed before the last fails. id then
    // holds tv_rank_val_3, and the message ends with its package-qualified resource name; nothing
    // partial is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
