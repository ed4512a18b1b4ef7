/*
 * Wraps one inflated room info widget layout and exposes its child views as typed, non-null fields
 * so callers avoid repeated lookups. Either inflate overload produces a view tree and hands it to
 * bind. bind resolves every required child by resource id in a fixed order. Only when all are
 * present does it build the instance, whose getRoot returns the top ConstraintLayout. A missing
 * child aborts binding with an exception that names the first absent id.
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
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * Instances come only from bind, directly or through inflate. Every field is final, so one binding
 * always refers to the same views it found when it was built.
 */
public final class WidgetSkwyRoomInfoBinding implements BindingHolder {
  /**
   * Kept private and returned by getRoot. The other fields point at descendants of this view.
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

  @NonNull
  public final ImageView ivLock;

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
   * Private so that every instance passes through bind's null checks. That is what allows each
   * field to be declared non-null.
   */
  private WidgetSkwyRoomInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPic4, @NonNull ConstraintLayout clPicMore,
      @NonNull NiceImageView ivDefBg, @NonNull EllipseImageView ivHostPic, @NonNull ImageView ivLock,
      @NonNull EllipseImageView ivPic1, @NonNull EllipseImageView ivPic2,
      @NonNull EllipseImageView ivPic41, @NonNull EllipseImageView ivPic42,
      @NonNull EllipseImageView ivPic43, @NonNull NiceImageView ivPicBg,
      @NonNull EllipseImageView ivPicMore1, @NonNull EllipseImageView ivPicMore2,
      @NonNull EllipseImageView ivPicMore3, @NonNull LinearLayout llTag, @NonNull Space spaceBg,
      @NonNull TextView tvOnlineNum, @NonNull TextView tvResetRoomName,
      @NonNull FontTextView tvRoomName, @NonNull TextView tvRoomTag, @NonNull TextView tvRoomTagSex) {
    this.rootView = rootView;
    this.clPic4 = clPic4;
    this.clPicMore = clPicMore;
    this.ivDefBg = ivDefBg;
    this.ivHostPic = ivHostPic;
    this.ivLock = ivLock;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic41 = ivPic41;
    this.ivPic42 = ivPic42;
    this.ivPic43 = ivPic43;
    this.ivPicBg = ivPicBg;
    this.ivPicMore1 = ivPicMore1;
    this.ivPicMore2 = ivPicMore2;
    this.ivPicMore3 = ivPicMore3;
    this.llTag = llTag;
    this.spaceBg = spaceBg;
    this.tvOnlineNum = tvOnlineNum;
    this.tvResetRoomName = tvResetRoomName;
    this.tvRoomName = tvRoomName;
    this.tvRoomTag = tvRoomTag;
    this.tvRoomTagSex = tvRoomTagSex;
  }

  /**
   * Returns the view that was bound. Callers add this to a hierarchy or hand it to a host, and
   * keep the binding for child access.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no layout params from a
   * container until a caller adds it somewhere.
   */
  @NonNull
  public static WidgetSkwyRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
   * add the new view.
   */
  @NonNull
  public static WidgetSkwyRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent then only supplies
    // layout params, and attaching happens explicitly below. This keeps root as the inflated
    // layout itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.widget_skwy_room_info, parent, false);
    // Attaching here, after inflation, gives the same end result as attachToRoot true. The
    // returned root still stays the layout's own view rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, including one inflated elsewhere. Lookups
   * happen once here, not on each field access.
   */
  @NonNull
  public static WidgetSkwyRoomInfoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the child that was not
    // found, which the error message relies on.
    int id;
    // Each null result jumps to the end of this labelled block and skips the constructor. The
    // checks run in field order, so only the first missing child is reported.
    missingId: {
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

      // Some ids in the layout use underscores while the fields use camel case. For example
      // iv_lock maps to ivLock and ivPic4_1 maps to ivPic41, so match on the id, not the field
      // name.
      id = R.id.iv_lock;
      ImageView ivLock = ViewUtils.findChildViewById(rootView, id);
      if (ivLock == null) {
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

      // Reached only when all twenty-one children were found. The cast requires the passed view to
      // be a ConstraintLayout; any other root type fails here with a ClassCastException.
      return new WidgetSkwyRoomInfoBinding((ConstraintLayout) rootView, clPic4, clPicMore, ivDefBg,
          ivHostPic, ivLock, ivPic1, ivPic2, ivPic41, ivPic42, ivPic43, ivPicBg, ivPicMore1,
          ivPicMore2, ivPicMore3, llTag, spaceBg, tvOnlineNum, tvResetRoomName, tvRoomName,
          tvRoomTag, tvRoomTagSex);
    }
    // Runs only after a break. For example, if ivPic2 is absent, id still equals R.id.ivPic2, and
    // the message carries that id's full resource name, including its package and type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
