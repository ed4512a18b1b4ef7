/*
 * Wraps the views of the slice_room_sound_adjust layout in one object with a typed, non-null field
 * for each required child. Both inflate overloads build the view tree from that layout and hand
 * its root to bind. bind looks up each child by ID, casts the root to LinearLayout and only then
 * calls the private constructor, so an instance exists only with every field set. A missing child
 * ends bind with a NullPointerException naming that ID rather than leaving a null field.
 * sliceRoomSoundAdjust and getRoot give the same root object.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.swtich.RMSwitch;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class SliceRoomSoundAdjustBinding implements BindingHolder {
  /**
   * Root of the bound tree; set once by the constructor and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivLoopBackVolume;

  @NonNull
  public final RelativeLayout rlOuterShield;

  @NonNull
  public final SeekBar sbLoopBackVolume;

  @NonNull
  public final TextView seekBarValue;

  /**
   * Holds the root itself, not a child: bind fills it by casting rootView instead of looking it
   * up, so it is the object getRoot returns.
   */
  @NonNull
  public final LinearLayout sliceRoomSoundAdjust;

  @NonNull
  public final RMSwitch switchLoopBack;

  @NonNull
  public final RMSwitch switchOuterShield;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvEffectChild;

  @NonNull
  public final TextView tvEffectFemale;

  @NonNull
  public final TextView tvEffectMale;

  @NonNull
  public final TextView tvEffectNone;

  @NonNull
  public final TextView tvReverbClub;

  @NonNull
  public final TextView tvReverbConcert;

  @NonNull
  public final TextView tvReverbNone;

  @NonNull
  public final TextView tvReverbRoom;

  /**
   * Private, so bind is the only way to build an instance; it stores its arguments unchecked and
   * relies on bind having rejected nulls first.
   */
  private SliceRoomSoundAdjustBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivLoopBackVolume,
      @NonNull RelativeLayout rlOuterShield, @NonNull SeekBar sbLoopBackVolume,
      @NonNull TextView seekBarValue, @NonNull LinearLayout sliceRoomSoundAdjust,
      @NonNull RMSwitch switchLoopBack, @NonNull RMSwitch switchOuterShield,
      @NonNull TextView title, @NonNull TextView tvEffectChild, @NonNull TextView tvEffectFemale,
      @NonNull TextView tvEffectMale, @NonNull TextView tvEffectNone, @NonNull TextView tvReverbClub,
      @NonNull TextView tvReverbConcert, @NonNull TextView tvReverbNone,
      @NonNull TextView tvReverbRoom) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivLoopBackVolume = ivLoopBackVolume;
    this.rlOuterShield = rlOuterShield;
    this.sbLoopBackVolume = sbLoopBackVolume;
    this.seekBarValue = seekBarValue;
    this.sliceRoomSoundAdjust = sliceRoomSoundAdjust;
    this.switchLoopBack = switchLoopBack;
    this.switchOuterShield = switchOuterShield;
    this.title = title;
    this.tvEffectChild = tvEffectChild;
    this.tvEffectFemale = tvEffectFemale;
    this.tvEffectMale = tvEffectMale;
    this.tvEffectNone = tvEffectNone;
    this.tvReverbClub = tvReverbClub;
    this.tvReverbConcert = tvReverbConcert;
    this.tvReverbNone = tvReverbNone;
    this.tvReverbRoom = tvReverbRoom;
  }

  /**
   * Declares the LinearLayout type, so callers of this class need no cast to reach the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomSoundAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays
    // unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomSoundAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, and the parent only supplies layout params; attaching, if asked, is done next with
    // addView.
    View root = inflater.inflate(R.layout.slice_room_sound_adjust, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing child still throws after the root has been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static SliceRoomSoundAdjustBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A null lookup breaks out of this labelled block, skipping the return, with id still on the
    // ID just tried. For example, if cl_title is found but iv_loop_back_volume is not, id is
    // R.id.iv_loop_back_volume when the throw below runs.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewUtils.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_loop_back_volume;
      ImageView ivLoopBackVolume = ViewUtils.findChildViewById(rootView, id);
      if (ivLoopBackVolume == null) {
        break missingId;
      }

      id = R.id.rl_outer_shield;
      RelativeLayout rlOuterShield = ViewUtils.findChildViewById(rootView, id);
      if (rlOuterShield == null) {
        break missingId;
      }

      id = R.id.sb_loop_back_volume;
      SeekBar sbLoopBackVolume = ViewUtils.findChildViewById(rootView, id);
      if (sbLoopBackVolume == null) {
        break missingId;
      }

      id = R.id.seek_bar_value;
      TextView seekBarValue = ViewUtils.findChildViewById(rootView, id);
      if (seekBarValue == null) {
        break missingId;
      }

      // No lookup here, so id keeps its previous value and there is no null check; a root that is
      // not a LinearLayout fails with ClassCastException, not the missing-view error.
      LinearLayout sliceRoomSoundAdjust = (LinearLayout) rootView;

      id = R.id.switch_loop_back;
      RMSwitch switchLoopBack = ViewUtils.findChildViewById(rootView, id);
      if (switchLoopBack == null) {
        break missingId;
      }

      id = R.id.switch_outer_shield;
      RMSwitch switchOuterShield = ViewUtils.findChildViewById(rootView, id);
      if (switchOuterShield == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewUtils.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_effect_child;
      TextView tvEffectChild = ViewUtils.findChildViewById(rootView, id);
      if (tvEffectChild == null) {
        break missingId;
      }

      id = R.id.tv_effect_female;
      TextView tvEffectFemale = ViewUtils.findChildViewById(rootView, id);
      if (tvEffectFemale == null) {
        break missingId;
      }

      id = R.id.tv_effect_male;
      TextView tvEffectMale = ViewUtils.findChildViewById(rootView, id);
      if (tvEffectMale == null) {
        break missingId;
      }

      id = R.id.tv_effect_none;
      TextView tvEffectNone = ViewUtils.findChildViewById(rootView, id);
      if (tvEffectNone == null) {
        break missingId;
      }

      id = R.id.tv_reverb_club;
      TextView tvReverbClub = ViewUtils.findChildViewById(rootView, id);
      if (tvReverbClub == null) {
        break missingId;
      }

      id = R.id.tv_reverb_concert;
      TextView tvReverbConcert = ViewUtils.findChildViewById(rootView, id);
      if (tvReverbConcert == null) {
        break missingId;
      }

      id = R.id.tv_reverb_none;
      TextView tvReverbNone = ViewUtils.findChildViewById(rootView, id);
      if (tvReverbNone == null) {
        break missingId;
      }

      id = R.id.tv_reverb_room;
      TextView tvReverbRoom = ViewUtils.findChildViewById(rootView, id);
      if (tvReverbRoom == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again here, so both
      // root parameters get the same object.
      return new SliceRoomSoundAdjustBinding((LinearLayout) rootView, clTitle, ivLoopBackVolume,
          rlOuterShield, sbLoopBackVolume, seekBarValue, sliceRoomSoundAdjust, switchLoopBack,
          switchOuterShield, title, tvEffectChild, tvEffectFemale, tvEffectMale, tvEffectNone,
          tvReverbClub, tvReverbConcert, tvReverbNone, tvReverbRoom);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so in the example
    // above the message ends in id/iv_loop_back_volume.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
