/*
 * Holds typed references to the layout_float_hide_state tree: a ConstraintLayout root with a
 * nested cl_bottom ConstraintLayout, five FrameLayout containers, five ImageView switches, a
 * background and logo ImageView, and for each of the hide-mic, no-cp-find, quietly-access, online
 * and track groups a title TextView, a description TextView and a state View. The inflate
 * overloads build the tree and pass it to bind, which looks up the ids in one fixed order and
 * throws on the first absent one. Since the constructor is private and called only from bind after
 * every check, a holder only ever exists with all references set.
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

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class LayoutFloatHideStateBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id lookup, unlike clRoot, which is the root layout itself.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final FrameLayout clHideMic;

  @NonNull
  public final FrameLayout clNoCpFind;

  @NonNull
  public final FrameLayout clQuietlyAccess;

  /**
   * Refers to the same object as rootView, so changes made through clRoot and through getRoot()
   * act on one view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flOnline;

  @NonNull
  public final FrameLayout flTrack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView switchHidden;

  @NonNull
  public final ImageView switchMic;

  @NonNull
  public final ImageView switchNoCpFind;

  @NonNull
  public final ImageView switchQuietlyAccess;

  @NonNull
  public final ImageView switchTrack;

  @NonNull
  public final TextView tvHideMicDesc;

  @NonNull
  public final TextView tvHideMicTitle;

  @NonNull
  public final TextView tvNoCpFindDesc;

  @NonNull
  public final TextView tvNoCpFindTitle;

  @NonNull
  public final TextView tvOnlineDesc;

  @NonNull
  public final TextView tvOnlineTitle;

  @NonNull
  public final TextView tvQuietlyAccessDesc;

  @NonNull
  public final TextView tvQuietlyAccessTitle;

  @NonNull
  public final TextView tvTrackDesc;

  @NonNull
  public final TextView tvTrackTitle;

  /**
   * The five viewState fields are typed as plain View, so only View-level methods are available on
   * them without a cast.
   */
  @NonNull
  public final View viewStateMicBig;

  @NonNull
  public final View viewStateNoCpFind;

  @NonNull
  public final View viewStateOnlineBig;

  @NonNull
  public final View viewStateQuietlyAccess;

  @NonNull
  public final View viewStateTrackBig;

  /**
   * Private and reached only from bind after every lookup has succeeded, which is what allows each
   * field to be final and non-null.
   */
  private LayoutFloatHideStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull FrameLayout clHideMic,
      @NonNull FrameLayout clNoCpFind, @NonNull FrameLayout clQuietlyAccess,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flOnline,
      @NonNull FrameLayout flTrack, @NonNull ImageView ivBg, @NonNull ImageView ivLogo,
      @NonNull ImageView switchHidden, @NonNull ImageView switchMic,
      @NonNull ImageView switchNoCpFind, @NonNull ImageView switchQuietlyAccess,
      @NonNull ImageView switchTrack, @NonNull TextView tvHideMicDesc,
      @NonNull TextView tvHideMicTitle, @NonNull TextView tvNoCpFindDesc,
      @NonNull TextView tvNoCpFindTitle, @NonNull TextView tvOnlineDesc,
      @NonNull TextView tvOnlineTitle, @NonNull TextView tvQuietlyAccessDesc,
      @NonNull TextView tvQuietlyAccessTitle, @NonNull TextView tvTrackDesc,
      @NonNull TextView tvTrackTitle, @NonNull View viewStateMicBig,
      @NonNull View viewStateNoCpFind, @NonNull View viewStateOnlineBig,
      @NonNull View viewStateQuietlyAccess, @NonNull View viewStateTrackBig) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clHideMic = clHideMic;
    this.clNoCpFind = clNoCpFind;
    this.clQuietlyAccess = clQuietlyAccess;
    this.clRoot = clRoot;
    this.flOnline = flOnline;
    this.flTrack = flTrack;
    this.ivBg = ivBg;
    this.ivLogo = ivLogo;
    this.switchHidden = switchHidden;
    this.switchMic = switchMic;
    this.switchNoCpFind = switchNoCpFind;
    this.switchQuietlyAccess = switchQuietlyAccess;
    this.switchTrack = switchTrack;
    this.tvHideMicDesc = tvHideMicDesc;
    this.tvHideMicTitle = tvHideMicTitle;
    this.tvNoCpFindDesc = tvNoCpFindDesc;
    this.tvNoCpFindTitle = tvNoCpFindTitle;
    this.tvOnlineDesc = tvOnlineDesc;
    this.tvOnlineTitle = tvOnlineTitle;
    this.tvQuietlyAccessDesc = tvQuietlyAccessDesc;
    this.tvQuietlyAccessTitle = tvQuietlyAccessTitle;
    this.tvTrackDesc = tvTrackDesc;
    this.tvTrackTitle = tvTrackTitle;
    this.viewStateMicBig = viewStateMicBig;
    this.viewStateNoCpFind = viewStateNoCpFind;
    this.viewStateOnlineBig = viewStateOnlineBig;
    this.viewStateQuietlyAccess = viewStateQuietlyAccess;
    this.viewStateTrackBig = viewStateTrackBig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatHideStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes are dropped until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatHideStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to produce layout params; attaching happens by hand below, so
    // attachToParent true needs a non-null parent or addView cannot be called.
    View root = inflater.inflate(R.layout.layout_float_hide_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatHideStateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Ids are checked in the same order as the fields are declared, and that order decides which
      // id is named when several are absent.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewUtils.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_hide_mic;
      FrameLayout clHideMic = ViewUtils.findChildViewById(rootView, id);
      if (clHideMic == null) {
        break missingId;
      }

      id = R.id.cl_no_cp_find;
      FrameLayout clNoCpFind = ViewUtils.findChildViewById(rootView, id);
      if (clNoCpFind == null) {
        break missingId;
      }

      id = R.id.cl_quietly_access;
      FrameLayout clQuietlyAccess = ViewUtils.findChildViewById(rootView, id);
      if (clQuietlyAccess == null) {
        break missingId;
      }

      // The root layout itself is the clRoot view.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // By this point the root was already cast for clRoot, so a root that is not a
      // ConstraintLayout throws ClassCastException before fl_online and later ids are checked,
      // while a missing cl_bottom through cl_quietly_access is still reported first.
      id = R.id.fl_online;
      FrameLayout flOnline = ViewUtils.findChildViewById(rootView, id);
      if (flOnline == null) {
        break missingId;
      }

      id = R.id.fl_track;
      FrameLayout flTrack = ViewUtils.findChildViewById(rootView, id);
      if (flTrack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewUtils.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewUtils.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.switch_hidden;
      ImageView switchHidden = ViewUtils.findChildViewById(rootView, id);
      if (switchHidden == null) {
        break missingId;
      }

      id = R.id.switch_mic;
      ImageView switchMic = ViewUtils.findChildViewById(rootView, id);
      if (switchMic == null) {
        break missingId;
      }

      id = R.id.switch_no_cp_find;
      ImageView switchNoCpFind = ViewUtils.findChildViewById(rootView, id);
      if (switchNoCpFind == null) {
        break missingId;
      }

      id = R.id.switch_quietly_access;
      ImageView switchQuietlyAccess = ViewUtils.findChildViewById(rootView, id);
      if (switchQuietlyAccess == null) {
        break missingId;
      }

      id = R.id.switch_track;
      ImageView switchTrack = ViewUtils.findChildViewById(rootView, id);
      if (switchTrack == null) {
        break missingId;
      }

      id = R.id.tv_hide_mic_desc;
      TextView tvHideMicDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvHideMicDesc == null) {
        break missingId;
      }

      id = R.id.tv_hide_mic_title;
      TextView tvHideMicTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvHideMicTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_cp_find_desc;
      TextView tvNoCpFindDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvNoCpFindDesc == null) {
        break missingId;
      }

      id = R.id.tv_no_cp_find_title;
      TextView tvNoCpFindTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvNoCpFindTitle == null) {
        break missingId;
      }

      id = R.id.tv_online_desc;
      TextView tvOnlineDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvOnlineDesc == null) {
        break missingId;
      }

      id = R.id.tv_online_title;
      TextView tvOnlineTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvOnlineTitle == null) {
        break missingId;
      }

      id = R.id.tv_quietly_access_desc;
      TextView tvQuietlyAccessDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvQuietlyAccessDesc == null) {
        break missingId;
      }

      id = R.id.tv_quietly_access_title;
      TextView tvQuietlyAccessTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvQuietlyAccessTitle == null) {
        break missingId;
      }

      id = R.id.tv_track_desc;
      TextView tvTrackDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvTrackDesc == null) {
        break missingId;
      }

      id = R.id.tv_track_title;
      TextView tvTrackTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTrackTitle == null) {
        break missingId;
      }

      id = R.id.view_state_mic_big;
      View viewStateMicBig = ViewUtils.findChildViewById(rootView, id);
      if (viewStateMicBig == null) {
        break missingId;
      }

      id = R.id.view_state_no_cp_find;
      View viewStateNoCpFind = ViewUtils.findChildViewById(rootView, id);
      if (viewStateNoCpFind == null) {
        break missingId;
      }

      id = R.id.view_state_online_big;
      View viewStateOnlineBig = ViewUtils.findChildViewById(rootView, id);
      if (viewStateOnlineBig == null) {
        break missingId;
      }

      id = R.id.view_state_quietly_access;
      View viewStateQuietlyAccess = ViewUtils.findChildViewById(rootView, id);
      if (viewStateQuietlyAccess == null) {
        break missingId;
      }

      id = R.id.view_state_track_big;
      View viewStateTrackBig = ViewUtils.findChildViewById(rootView, id);
      if (viewStateTrackBig == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through clRoot, as a field; the second cast
      // repeats the one already done for clRoot and cannot fail at this point.
      return new LayoutFloatHideStateBinding((ConstraintLayout) rootView, clBottom, clHideMic,
          clNoCpFind, clQuietlyAccess, clRoot, flOnline, flTrack, ivBg, ivLogo, switchHidden,
          switchMic, switchNoCpFind, switchQuietlyAccess, switchTrack, tvHideMicDesc,
          tvHideMicTitle, tvNoCpFindDesc, tvNoCpFindTitle, tvOnlineDesc, tvOnlineTitle,
          tvQuietlyAccessDesc, tvQuietlyAccessTitle, tvTrackDesc, tvTrackTitle, viewStateMicBig,
          viewStateNoCpFind, viewStateOnlineBig, viewStateQuietlyAccess, viewStateTrackBig);
    }
    // Example: if only switch_mic and tv_track_title are missing, switch_mic breaks out first
    // because it is looked up earlier, so id holds R.id.switch_mic, tv_track_title is never
    // checked, and the message names switch_mic alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
