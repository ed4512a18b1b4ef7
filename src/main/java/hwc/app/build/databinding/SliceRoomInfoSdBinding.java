/*
 * Wraps the inflated slice_room_info_sd layout with typed, non-null references to twenty-four
 * child views and the root. The two inflate overloads inflate the layout and pass its root to
 * bind, and bind can also be called on a view that is already inflated. bind checks each required
 * ID in a fixed order and builds the object only once all of them are found. If one is absent it
 * throws, naming the first missing resource. After construction every reference is final, so a
 * caller holding the binding sees the same views for as long as it keeps it.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.callerex.skwy.R;
import com.callerex.skwy.moment.view.ShapeImageView;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class SliceRoomInfoSdBinding implements BindingHolder {
  /**
   * The view bind received; getRoot returns it, and idSliceRoomInfo holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a ShapeConstraintLayout or a subclass: bind casts the found view to this type, so any
   * other class under cl_info_left throws ClassCastException.
   */
  @NonNull
  public final ShapeConstraintLayout clInfoLeft;

  @NonNull
  public final ConstraintLayout clMusicPlayer;

  @NonNull
  public final ConstraintLayout clRoomNotify;

  @NonNull
  public final FrameLayout flFollowOrAutoInvite;

  @NonNull
  public final FrameLayout idFlRank;

  @NonNull
  public final ImageView idIvClose;

  @NonNull
  public final ImageView idIvLock;

  @NonNull
  public final ImageView idIvMore;

  @NonNull
  public final RelativeLayout idRlRank;

  /**
   * Set from the root itself rather than from a lookup, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout idSliceRoomInfo;

  @NonNull
  public final TextView idTvFireNum;

  @NonNull
  public final TextView idTvFollow;

  @NonNull
  public final TextView idTvFollowNum;

  @NonNull
  public final TextView idTvRandomInvitation;

  @NonNull
  public final TextView idTvRoomName;

  @NonNull
  public final ImageView imgRoomFireSmall;

  @NonNull
  public final ImageView imgRoomFollowSmall;

  @NonNull
  public final ImageView ivIdBg;

  /**
   * Typed as plain View, so any view class may sit under iv_more_point; bind applies no cast to
   * it.
   */
  @NonNull
  public final View ivMorePoint;

  /**
   * Typed as ShapeImageView, so the layout must put that class or a subclass under
   * iv_room_notify_bg for the cast in bind to pass.
   */
  @NonNull
  public final ShapeImageView ivRoomNotifyBg;

  @NonNull
  public final ConstraintLayout llRoomInvite;

  @NonNull
  public final SVGAImageView svgaMusicPlayer;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvOwnerId;

  @NonNull
  public final TextView tvRoomId;

  /**
   * Private and only called by bind after all twenty-four lookups succeeded; the root and the
   * children are stored as given.
   */
  private SliceRoomInfoSdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clInfoLeft, @NonNull ConstraintLayout clMusicPlayer,
      @NonNull ConstraintLayout clRoomNotify, @NonNull FrameLayout flFollowOrAutoInvite,
      @NonNull FrameLayout idFlRank, @NonNull ImageView idIvClose, @NonNull ImageView idIvLock,
      @NonNull ImageView idIvMore, @NonNull RelativeLayout idRlRank,
      @NonNull ConstraintLayout idSliceRoomInfo, @NonNull TextView idTvFireNum,
      @NonNull TextView idTvFollow, @NonNull TextView idTvFollowNum,
      @NonNull TextView idTvRandomInvitation, @NonNull TextView idTvRoomName,
      @NonNull ImageView imgRoomFireSmall, @NonNull ImageView imgRoomFollowSmall,
      @NonNull ImageView ivIdBg, @NonNull View ivMorePoint, @NonNull ShapeImageView ivRoomNotifyBg,
      @NonNull ConstraintLayout llRoomInvite, @NonNull SVGAImageView svgaMusicPlayer,
      @NonNull TextView tvMusicName, @NonNull TextView tvOwnerId, @NonNull TextView tvRoomId) {
    this.rootView = rootView;
    this.clInfoLeft = clInfoLeft;
    this.clMusicPlayer = clMusicPlayer;
    this.clRoomNotify = clRoomNotify;
    this.flFollowOrAutoInvite = flFollowOrAutoInvite;
    this.idFlRank = idFlRank;
    this.idIvClose = idIvClose;
    this.idIvLock = idIvLock;
    this.idIvMore = idIvMore;
    this.idRlRank = idRlRank;
    this.idSliceRoomInfo = idSliceRoomInfo;
    this.idTvFireNum = idTvFireNum;
    this.idTvFollow = idTvFollow;
    this.idTvFollowNum = idTvFollowNum;
    this.idTvRandomInvitation = idTvRandomInvitation;
    this.idTvRoomName = idTvRoomName;
    this.imgRoomFireSmall = imgRoomFireSmall;
    this.imgRoomFollowSmall = imgRoomFollowSmall;
    this.ivIdBg = ivIdBg;
    this.ivMorePoint = ivMorePoint;
    this.ivRoomNotifyBg = ivRoomNotifyBg;
    this.llRoomInvite = llRoomInvite;
    this.svgaMusicPlayer = svgaMusicPlayer;
    this.tvMusicName = tvMusicName;
    this.tvOwnerId = tvOwnerId;
    this.tvRoomId = tvRoomId;
  }

  /**
   * Returns the root bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is inflated with no parent, so it gets no
   * layout params from one and is not attached.
   */
  @NonNull
  public static SliceRoomInfoSdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomInfoSdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent; parent is passed only so the root's layout params can be derived from it.
    View root = inflater.inflate(R.layout.slice_room_info_sd, parent, false);
    // Attaching is a separate step, and it happens only when attachToParent is true; the root is
    // added as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, because it is cast to one when idSliceRoomInfo is set and
   * again when the object is built.
   */
  @NonNull
  public static SliceRoomInfoSdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // The labeled block makes each failed lookup jump to the error path below with id still
    // holding the ID that was being tried.
    missingId: {
      id = R.id.cl_info_left;
      // Each lookup casts its result to the field's type, so a view of the wrong class under a
      // known ID throws ClassCastException instead of being reported missing.
      ShapeConstraintLayout clInfoLeft = (ShapeConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (clInfoLeft == null) {
        break missingId;
      }

      id = R.id.cl_music_player;
      ConstraintLayout clMusicPlayer = (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (clMusicPlayer == null) {
        break missingId;
      }

      id = R.id.cl_room_notify;
      ConstraintLayout clRoomNotify = (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (clRoomNotify == null) {
        break missingId;
      }

      id = R.id.flFollowOrAutoInvite;
      FrameLayout flFollowOrAutoInvite = (FrameLayout) ViewUtils.findChildViewById(rootView, id);
      if (flFollowOrAutoInvite == null) {
        break missingId;
      }

      id = R.id.id_fl_rank;
      FrameLayout idFlRank = (FrameLayout) ViewUtils.findChildViewById(rootView, id);
      if (idFlRank == null) {
        break missingId;
      }

      id = R.id.id_iv_close;
      ImageView idIvClose = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (idIvClose == null) {
        break missingId;
      }

      id = R.id.id_iv_lock;
      ImageView idIvLock = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (idIvLock == null) {
        break missingId;
      }

      id = R.id.id_iv_more;
      ImageView idIvMore = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (idIvMore == null) {
        break missingId;
      }

      id = R.id.id_rl_rank;
      RelativeLayout idRlRank = (RelativeLayout) ViewUtils.findChildViewById(rootView, id);
      if (idRlRank == null) {
        break missingId;
      }

      // The root cast sits between the id_rl_rank and id_tv_fire_num lookups, so a root that is
      // not a ConstraintLayout throws only if the first nine lookups succeeded.
      ConstraintLayout idSliceRoomInfo = (ConstraintLayout) rootView;

      id = R.id.id_tv_fire_num;
      TextView idTvFireNum = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (idTvFireNum == null) {
        break missingId;
      }

      id = R.id.id_tv_follow;
      TextView idTvFollow = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (idTvFollow == null) {
        break missingId;
      }

      id = R.id.id_tv_follow_num;
      TextView idTvFollowNum = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (idTvFollowNum == null) {
        break missingId;
      }

      id = R.id.id_tv_random_invitation;
      TextView idTvRandomInvitation = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (idTvRandomInvitation == null) {
        break missingId;
      }

      id = R.id.id_tv_room_name;
      TextView idTvRoomName = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (idTvRoomName == null) {
        break missingId;
      }

      id = R.id.img_room_fire_small;
      ImageView imgRoomFireSmall = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (imgRoomFireSmall == null) {
        break missingId;
      }

      id = R.id.img_room_follow_small;
      ImageView imgRoomFollowSmall = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (imgRoomFollowSmall == null) {
        break missingId;
      }

      id = R.id.iv_id_bg;
      ImageView ivIdBg = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivIdBg == null) {
        break missingId;
      }

      id = R.id.iv_more_point;
      // No cast here, matching the plain View type of ivMorePoint; only a null result stops the
      // build.
      View ivMorePoint = ViewUtils.findChildViewById(rootView, id);
      if (ivMorePoint == null) {
        break missingId;
      }

      id = R.id.iv_room_notify_bg;
      ShapeImageView ivRoomNotifyBg = (ShapeImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivRoomNotifyBg == null) {
        break missingId;
      }

      id = R.id.ll_room_invite;
      ConstraintLayout llRoomInvite = (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (llRoomInvite == null) {
        break missingId;
      }

      id = R.id.svga_music_player;
      SVGAImageView svgaMusicPlayer = (SVGAImageView) ViewUtils.findChildViewById(rootView, id);
      if (svgaMusicPlayer == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_owner_id;
      TextView tvOwnerId = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvOwnerId == null) {
        break missingId;
      }

      id = R.id.tvRoomId;
      TextView tvRoomId = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each argument satisfies the @NonNull
      // field it fills.
      return new SliceRoomInfoSdBinding((ConstraintLayout) rootView, clInfoLeft, clMusicPlayer,
          clRoomNotify, flFollowOrAutoInvite, idFlRank, idIvClose, idIvLock, idIvMore, idRlRank,
          idSliceRoomInfo, idTvFireNum, idTvFollow, idTvFollowNum, idTvRandomInvitation,
          idTvRoomName, imgRoomFireSmall, imgRoomFollowSmall, ivIdBg, ivMorePoint, ivRoomNotifyBg,
          llRoomInvite, svgaMusicPlayer, tvMusicName, tvOwnerId, tvRoomId);
    }
    // Reached only through a break, so id is the first ID in lookup order that was missing. For
    // example, with id_iv_lock and tvRoomId both absent, only id_iv_lock is named.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name that getResourceName
    // returns for that ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
