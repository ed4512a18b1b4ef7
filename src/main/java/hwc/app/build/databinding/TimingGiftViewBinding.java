/*
 * Holds typed references to the six views of the timing gift layout, built either by inflating
 * that layout or by binding a root that already exists. Both inflate overloads end in bind, which
 * looks the views up in a fixed order. It either returns a fully filled holder or throws before
 * any holder exists, so each public field is set once and is never null.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.common.views.font.FontTextView;
import com.callerex.skwy.voiceroom.view.CircleProgressView;

import org.libpag.PAGImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class TimingGiftViewBinding implements BindingHolder {
  /**
   * Exposed through getRoot; bind casts the root to RelativeLayout, so a root of any other type
   * fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View cpBreathing;

  @NonNull
  public final CircleProgressView idCombo;

  @NonNull
  public final OvalImageView ivIcon;

  @NonNull
  public final PAGImageView pagAnimation;

  @NonNull
  public final TextView tvRedTiming;

  @NonNull
  public final FontTextView vMantle;

  private TimingGiftViewBinding(@NonNull RelativeLayout rootView, @NonNull View cpBreathing,
      @NonNull CircleProgressView idCombo, @NonNull OvalImageView ivIcon,
      @NonNull PAGImageView pagAnimation, @NonNull TextView tvRedTiming,
      @NonNull FontTextView vMantle) {
    this.rootView = rootView;
    this.cpBreathing = cpBreathing;
    this.idCombo = idCombo;
    this.ivIcon = ivIcon;
    this.pagAnimation = pagAnimation;
    this.tvRedTiming = tvRedTiming;
    this.vMantle = vMantle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimingGiftViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimingGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape layout params; attaching is left to addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.timing_gift_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimingGiftViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each step stores its id before searching, and the first null result breaks out with id still
    // holding it. For example, if cp_breathing and id_combo are found but iv_icon is not, the
    // message names iv_icon and the last three are never checked.
    missingId: {
      id = R.id.cp_breathing;
      View cpBreathing = ViewUtils.findChildViewById(rootView, id);
      if (cpBreathing == null) {
        break missingId;
      }

      id = R.id.id_combo;
      // A view found under this id but of another type throws ClassCastException here, not the
      // missing-view error.
      CircleProgressView idCombo = (CircleProgressView) ViewUtils.findChildViewById(rootView, id);
      if (idCombo == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      OvalImageView ivIcon = (OvalImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pag_animation;
      PAGImageView pagAnimation = (PAGImageView) ViewUtils.findChildViewById(rootView, id);
      if (pagAnimation == null) {
        break missingId;
      }

      id = R.id.tv_red_timing;
      TextView tvRedTiming = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvRedTiming == null) {
        break missingId;
      }

      id = R.id.v_mantle;
      FontTextView vMantle = (FontTextView) ViewUtils.findChildViewById(rootView, id);
      if (vMantle == null) {
        break missingId;
      }

      return new TimingGiftViewBinding((RelativeLayout) rootView, cpBreathing, idCombo, ivIcon,
          pagAnimation, tvRedTiming, vMantle);
    }
    // Turns the numeric id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
