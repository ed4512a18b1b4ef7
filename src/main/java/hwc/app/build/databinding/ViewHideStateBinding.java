/*
 * Holds direct references to the children of an inflated hide-state layout: a ConstraintLayout
 * root with one ImageView and five plain View children. inflate turns the layout resource into a
 * view tree and passes its root to bind. bind looks up the six children by id in order and throws
 * on the first one that is missing. The private constructor only stores what bind found.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ViewHideStateBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIconState;

  /**
   * Typed only as View, so these five fields give callers no subclass-specific methods without a
   * cast.
   */
  @NonNull
  public final View viewStateMic;

  @NonNull
  public final View viewStateNoCpFind;

  @NonNull
  public final View viewStateOnline;

  @NonNull
  public final View viewStateQuietlyAccess;

  @NonNull
  public final View viewStateTrack;

  private ViewHideStateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIconState,
      @NonNull View viewStateMic, @NonNull View viewStateNoCpFind, @NonNull View viewStateOnline,
      @NonNull View viewStateQuietlyAccess, @NonNull View viewStateTrack) {
    this.rootView = rootView;
    this.imgIconState = imgIconState;
    this.viewStateMic = viewStateMic;
    this.viewStateNoCpFind = viewStateNoCpFind;
    this.viewStateOnline = viewStateOnline;
    this.viewStateQuietlyAccess = viewStateQuietlyAccess;
    this.viewStateTrack = viewStateTrack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHideStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHideStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here; the root is added below when requested, so bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_hide_state, parent, false);
    // When attachToParent is true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHideStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this block with id still naming that view. For example,
    // a missing view_state_online stops after three successful lookups and leaves id as
    // R.id.view_state_online.
    missingId: {
      id = R.id.img_icon_state;
      ImageView imgIconState = ViewUtils.findChildViewById(rootView, id);
      if (imgIconState == null) {
        break missingId;
      }

      id = R.id.view_state_mic;
      View viewStateMic = ViewUtils.findChildViewById(rootView, id);
      if (viewStateMic == null) {
        break missingId;
      }

      id = R.id.view_state_no_cp_find;
      View viewStateNoCpFind = ViewUtils.findChildViewById(rootView, id);
      if (viewStateNoCpFind == null) {
        break missingId;
      }

      id = R.id.view_state_online;
      View viewStateOnline = ViewUtils.findChildViewById(rootView, id);
      if (viewStateOnline == null) {
        break missingId;
      }

      id = R.id.view_state_quietly_access;
      View viewStateQuietlyAccess = ViewUtils.findChildViewById(rootView, id);
      if (viewStateQuietlyAccess == null) {
        break missingId;
      }

      id = R.id.view_state_track;
      View viewStateTrack = ViewUtils.findChildViewById(rootView, id);
      if (viewStateTrack == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException, even though all six lookups succeeded.
      return new ViewHideStateBinding((ConstraintLayout) rootView, imgIconState, viewStateMic, 
          viewStateNoCpFind, viewStateOnline, viewStateQuietlyAccess, viewStateTrack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
