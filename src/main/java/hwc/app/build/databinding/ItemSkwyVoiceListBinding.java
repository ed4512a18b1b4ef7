/*
 * Holds typed references to the views of the item_skwy_voice_list layout, so callers can reach
 * them without repeated lookups. An instance comes from either inflate overload, which inflates
 * the layout and hands its root to bind, or from calling bind directly on a root that is already
 * inflated. bind looks up twenty-three child views by id in a fixed order and passes them, with
 * the root, to the private constructor, so each final field is set exactly once. If any required
 * view is absent, no instance is created and a NullPointerException naming the first missing id is
 * thrown.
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

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.EllipseImageView;
import com.callerex.skwy.common.views.NiceImageView;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemSkwyVoiceListBinding implements BindingHolder {
  /**
   * Root of the inflated layout. It is private, so callers reach it only through getRoot, and it
   * is typed as ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPic4;

  @NonNull
  public final ConstraintLayout clPicMore;

  @NonNull
  public final NiceImageView ivDefBg;

  @NonNull
  public final EllipseImageView ivHostPic;

  /**
   * Maps to the snake_case id iv_lock, while most image fields here use camelCase ids.
   */
  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivMore;

  /**
   * ivPic1 and ivPic2 are looked up directly by their ids. ivPic41 to ivPic43 and ivPicMore1 to
   * ivPicMore3 map to the ids ivPic4_1 to ivPic4_3 and ivPicMore_1 to ivPicMore_3, with the
   * underscore dropped from the field name.
   */
  @NonNull
  public final EllipseImageView ivPic1;

  @NonNull
  public final EllipseImageView ivPic2;

  @NonNull
  public final EllipseImageView ivPic41;

  @NonNull
  public final EllipseImageView ivPic42;

  @NonNull
  public final EllipseImageView ivPic43;

  @NonNull
  public final NiceImageView ivPicBg;

  @NonNull
  public final EllipseImageView ivPicMore1;

  @NonNull
  public final EllipseImageView ivPicMore2;

  @NonNull
  public final EllipseImageView ivPicMore3;

  @NonNull
  public final ImageView ivRedEnvelope;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final Space spaceBg;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final TextView tvResetRoomName;

  @NonNull
  public final FontTextView tvRoomName;

  @NonNull
  public final TextView tvRoomTag;

  @NonNull
  public final TextView tvRoomTagSex;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * this constructor only stores the references.
   */
  private ItemSkwyVoiceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPic4, @NonNull ConstraintLayout clPicMore,
      @NonNull NiceImageView ivDefBg, @NonNull EllipseImageView ivHostPic, @NonNull ImageView ivLock,
      @NonNull ImageView ivMore, @NonNull EllipseImageView ivPic1, @NonNull EllipseImageView ivPic2,
      @NonNull EllipseImageView ivPic41, @NonNull EllipseImageView ivPic42,
      @NonNull EllipseImageView ivPic43, @NonNull NiceImageView ivPicBg,
      @NonNull EllipseImageView ivPicMore1, @NonNull EllipseImageView ivPicMore2,
      @NonNull EllipseImageView ivPicMore3, @NonNull ImageView ivRedEnvelope,
      @NonNull LinearLayout llTag, @NonNull Space spaceBg, @NonNull TextView tvOnlineNum,
      @NonNull TextView tvResetRoomName, @NonNull FontTextView tvRoomName,
      @NonNull TextView tvRoomTag, @NonNull TextView tvRoomTagSex) {
    this.rootView = rootView;
    this.clPic4 = clPic4;
    this.clPicMore = clPicMore;
    this.ivDefBg = ivDefBg;
    this.ivHostPic = ivHostPic;
    this.ivLock = ivLock;
    this.ivMore = ivMore;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic41 = ivPic41;
    this.ivPic42 = ivPic42;
    this.ivPic43 = ivPic43;
    this.ivPicBg = ivPicBg;
    this.ivPicMore1 = ivPicMore1;
    this.ivPicMore2 = ivPicMore2;
    this.ivPicMore3 = ivPicMore3;
    this.ivRedEnvelope = ivRedEnvelope;
    this.llTag = llTag;
    this.spaceBg = spaceBg;
    this.tvOnlineNum = tvOnlineNum;
    this.tvResetRoomName = tvResetRoomName;
    this.tvRoomName = tvRoomName;
    this.tvRoomTag = tvRoomTag;
    this.tvRoomTagSex = tvRoomTagSex;
  }

  /**
   * Satisfies BindingHolder by returning the root passed to bind, the view that contains every
   * field of this object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout parameters from the XML are not resolved
   * against any container and nothing is attached.
   */
  @NonNull
  public static ItemSkwyVoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater and attaches by hand afterwards, so a non-null parent
   * still supplies layout parameters while attaching happens only when attachToParent is true.
   */
  @NonNull
  public static ItemSkwyVoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skwy_voice_list, parent, false);
    // With attachToParent true and a null parent, the call to parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every child id against rootView and builds the binding only when all of them are
   * found; the labelled block lets any failed lookup jump straight to the error path after it.
   */
  @NonNull
  public static ItemSkwyVoiceListBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id of the lookup that
    // failed.
    int id;
    missingId: {
      // Each step stores its id before looking it up. The order decides which id is reported when
      // several views are missing: if both ivDefBg and tvRoomName are absent, the break happens at
      // ivDefBg and only that id appears in the message.
      id = R.id.clPic4;
      ConstraintLayout clPic4 = ViewUtils.findChildViewById(rootView, id);
      if (clPic4 == null) {
        break missingId;
      }

      id = R.id.clPicMore;
      ConstraintLayout clPicMore = ViewUtils.findChildViewById(rootView, id);
      if (clPicMore == null) {
        break missingId;
      }

      id = R.id.ivDefBg;
      NiceImageView ivDefBg = ViewUtils.findChildViewById(rootView, id);
      if (ivDefBg == null) {
        break missingId;
      }

      id = R.id.ivHostPic;
      EllipseImageView ivHostPic = ViewUtils.findChildViewById(rootView, id);
      if (ivHostPic == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewUtils.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewUtils.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPic1;
      EllipseImageView ivPic1 = ViewUtils.findChildViewById(rootView, id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.ivPic2;
      EllipseImageView ivPic2 = ViewUtils.findChildViewById(rootView, id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = R.id.ivPic4_1;
      EllipseImageView ivPic41 = ViewUtils.findChildViewById(rootView, id);
      if (ivPic41 == null) {
        break missingId;
      }

      id = R.id.ivPic4_2;
      EllipseImageView ivPic42 = ViewUtils.findChildViewById(rootView, id);
      if (ivPic42 == null) {
        break missingId;
      }

      id = R.id.ivPic4_3;
      EllipseImageView ivPic43 = ViewUtils.findChildViewById(rootView, id);
      if (ivPic43 == null) {
        break missingId;
      }

      id = R.id.ivPicBg;
      NiceImageView ivPicBg = ViewUtils.findChildViewById(rootView, id);
      if (ivPicBg == null) {
        break missingId;
      }

      id = R.id.ivPicMore_1;
      EllipseImageView ivPicMore1 = ViewUtils.findChildViewById(rootView, id);
      if (ivPicMore1 == null) {
        break missingId;
      }

      id = R.id.ivPicMore_2;
      EllipseImageView ivPicMore2 = ViewUtils.findChildViewById(rootView, id);
      if (ivPicMore2 == null) {
        break missingId;
      }

      id = R.id.ivPicMore_3;
      EllipseImageView ivPicMore3 = ViewUtils.findChildViewById(rootView, id);
      if (ivPicMore3 == null) {
        break missingId;
      }

      id = R.id.iv_red_envelope;
      ImageView ivRedEnvelope = ViewUtils.findChildViewById(rootView, id);
      if (ivRedEnvelope == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = ViewUtils.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.spaceBg;
      Space spaceBg = ViewUtils.findChildViewById(rootView, id);
      if (spaceBg == null) {
        break missingId;
      }

      id = R.id.tv_online_num;
      TextView tvOnlineNum = ViewUtils.findChildViewById(rootView, id);
      if (tvOnlineNum == null) {
        break missingId;
      }

      id = R.id.tv_reset_room_name;
      TextView tvResetRoomName = ViewUtils.findChildViewById(rootView, id);
      if (tvResetRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      FontTextView tvRoomName = ViewUtils.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_tag;
      TextView tvRoomTag = ViewUtils.findChildViewById(rootView, id);
      if (tvRoomTag == null) {
        break missingId;
      }

      id = R.id.tv_room_tag_sex;
      TextView tvRoomTagSex = ViewUtils.findChildViewById(rootView, id);
      if (tvRoomTagSex == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemSkwyVoiceListBinding((ConstraintLayout) rootView, clPic4, clPicMore, ivDefBg,
          ivHostPic, ivLock, ivMore, ivPic1, ivPic2, ivPic41, ivPic42, ivPic43, ivPicBg, ivPicMore1,
          ivPicMore2, ivPicMore3, ivRedEnvelope, llTag, spaceBg, tvOnlineNum, tvResetRoomName,
          tvRoomName, tvRoomTag, tvRoomTagSex);
    }
    // Converts the numeric id into its resource name, in the form package:type/entry, so the
    // exception message shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
