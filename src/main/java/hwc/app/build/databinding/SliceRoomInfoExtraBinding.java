/*
 * Wraps the inflated slice_room_info_extra layout and keeps typed, non-null references to ten
 * child views plus the root. Both inflate overloads end in bind, which can also be called directly
 * on a view that is already inflated. bind resolves every required child by ID before it builds
 * the object, so an instance exists only when all of them were found. Otherwise bind throws,
 * naming the first ID it could not find.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class SliceRoomInfoExtraBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMusicPlayer;

  @NonNull
  public final ConstraintLayout clRoomNotify;

  /**
   * Not looked up by ID: bind assigns the root itself here, so this field and getRoot() hold the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout idSliceRoomInfoExtra;

  @NonNull
  public final ImageView ivIdBg;

  @NonNull
  public final ImageView ivMusicBg;

  @NonNull
  public final ImageView ivRoomNotifyBg;

  @NonNull
  public final ConstraintLayout llRoomInvite;

  @NonNull
  public final SVGAImageView svgaMusicPlayer;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvOwnerId;

  @NonNull
  public final TextView tvRuleWarning;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup returned a non-null view.
   */
  private SliceRoomInfoExtraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMusicPlayer, @NonNull ConstraintLayout clRoomNotify,
      @NonNull ConstraintLayout idSliceRoomInfoExtra, @NonNull ImageView ivIdBg,
      @NonNull ImageView ivMusicBg, @NonNull ImageView ivRoomNotifyBg,
      @NonNull ConstraintLayout llRoomInvite, @NonNull SVGAImageView svgaMusicPlayer,
      @NonNull TextView tvMusicName, @NonNull TextView tvOwnerId, @NonNull TextView tvRuleWarning) {
    this.rootView = rootView;
    this.clMusicPlayer = clMusicPlayer;
    this.clRoomNotify = clRoomNotify;
    this.idSliceRoomInfoExtra = idSliceRoomInfoExtra;
    this.ivIdBg = ivIdBg;
    this.ivMusicBg = ivMusicBg;
    this.ivRoomNotifyBg = ivRoomNotifyBg;
    this.llRoomInvite = llRoomInvite;
    this.svgaMusicPlayer = svgaMusicPlayer;
    this.tvMusicName = tvMusicName;
    this.tvOwnerId = tvOwnerId;
    this.tvRuleWarning = tvRuleWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from
   * one and is attached nowhere.
   */
  @NonNull
  public static SliceRoomInfoExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomInfoExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is passed only so the inflater can derive the
    // root's layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.slice_room_info_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds the required IDs, but the root itself must be a
   * ConstraintLayout, since it is cast to one twice.
   */
  @NonNull
  public static SliceRoomInfoExtraBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // Each break leaves this block with id still set to the ID being tried, so the code after the
    // block knows which lookup failed.
    missingId: {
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

      // The root doubles as idSliceRoomInfoExtra, so it needs no lookup and cannot be missing; a
      // root of another type fails here with ClassCastException before iv_id_bg is tried.
      ConstraintLayout idSliceRoomInfoExtra = (ConstraintLayout) rootView;

      id = R.id.iv_id_bg;
      ImageView ivIdBg = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivIdBg == null) {
        break missingId;
      }

      id = R.id.iv_music_bg;
      ImageView ivMusicBg = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivMusicBg == null) {
        break missingId;
      }

      id = R.id.iv_room_notify_bg;
      ImageView ivRoomNotifyBg = (ImageView) ViewUtils.findChildViewById(rootView, id);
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

      id = R.id.tv_rule_warning;
      TextView tvRuleWarning = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvRuleWarning == null) {
        break missingId;
      }

      return new SliceRoomInfoExtraBinding((ConstraintLayout) rootView, clMusicPlayer, clRoomNotify,
          idSliceRoomInfoExtra, ivIdBg, ivMusicBg, ivRoomNotifyBg, llRoomInvite, svgaMusicPlayer,
          tvMusicName, tvOwnerId, tvRuleWarning);
    }
    // Reached only through a break, so id is the first ID whose lookup returned null. Lookup order
    // decides which ID is named: if iv_music_bg and tv_owner_id are both absent, the message names
    // iv_music_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
