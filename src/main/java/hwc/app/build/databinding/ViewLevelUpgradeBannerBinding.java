/*
 * Keeps typed references to the views of an inflated level-upgrade banner layout whose root is a
 * FrameLayout. inflate creates the view tree and hands its root to bind. bind takes the root
 * itself as flContainer, then looks up nine children by id in a fixed order and throws on the
 * first absent one. Two children are libpag PAGView instances and two text fields use the app's
 * own text view classes. The layout must declare those exact classes, or the assignment from the
 * lookup fails with ClassCastException.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.font.FontTextView;
import com.callerex.skwy.voiceroom.view.MarqueeTextView;

import org.libpag.PAGView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ViewLevelUpgradeBannerBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind stores the cast root here instead of looking a child up.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flWealthContainer;

  @NonNull
  public final ImageView ivBannerBg;

  @NonNull
  public final ImageView ivWealthIcon;

  @NonNull
  public final PAGView pagNobleBanner;

  @NonNull
  public final PAGView pagWealthBg;

  @NonNull
  public final RelativeLayout rlNobleContainer;

  @NonNull
  public final MarqueeTextView tvDesc;

  @NonNull
  public final FontTextView tvWealthDesc;

  @NonNull
  public final FontTextView tvWealthName;

  private ViewLevelUpgradeBannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flWealthContainer,
      @NonNull ImageView ivBannerBg, @NonNull ImageView ivWealthIcon,
      @NonNull PAGView pagNobleBanner, @NonNull PAGView pagWealthBg,
      @NonNull RelativeLayout rlNobleContainer, @NonNull MarqueeTextView tvDesc,
      @NonNull FontTextView tvWealthDesc, @NonNull FontTextView tvWealthName) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flWealthContainer = flWealthContainer;
    this.ivBannerBg = ivBannerBg;
    this.ivWealthIcon = ivWealthIcon;
    this.pagNobleBanner = pagNobleBanner;
    this.pagWealthBg = pagWealthBg;
    this.rlNobleContainer = rlNobleContainer;
    this.tvDesc = tvDesc;
    this.tvWealthDesc = tvWealthDesc;
    this.tvWealthName = tvWealthName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLevelUpgradeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout attributes are not turned into
    // LayoutParams and the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLevelUpgradeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attaching happens in the next step, so root
    // stays the inflated view and is not replaced by the parent.
    View root = inflater.inflate(R.layout.view_level_upgrade_banner, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLevelUpgradeBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out here with id holding the id that failed. For example, a missing
    // pag_wealth_bg stops after four successful lookups and leaves id as R.id.pag_wealth_bg.
    missingId: {
      // Comes before any id assignment because this step is not a lookup; a root that is not a
      // FrameLayout throws ClassCastException here, before any lookup runs.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.fl_wealth_container;
      FrameLayout flWealthContainer = ViewUtils.findChildViewById(rootView, id);
      if (flWealthContainer == null) {
        break missingId;
      }

      id = R.id.iv_banner_bg;
      ImageView ivBannerBg = ViewUtils.findChildViewById(rootView, id);
      if (ivBannerBg == null) {
        break missingId;
      }

      id = R.id.iv_wealth_icon;
      ImageView ivWealthIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivWealthIcon == null) {
        break missingId;
      }

      id = R.id.pag_noble_banner;
      PAGView pagNobleBanner = ViewUtils.findChildViewById(rootView, id);
      if (pagNobleBanner == null) {
        break missingId;
      }

      id = R.id.pag_wealth_bg;
      PAGView pagWealthBg = ViewUtils.findChildViewById(rootView, id);
      if (pagWealthBg == null) {
        break missingId;
      }

      id = R.id.rl_noble_container;
      RelativeLayout rlNobleContainer = ViewUtils.findChildViewById(rootView, id);
      if (rlNobleContainer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      MarqueeTextView tvDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_wealth_desc;
      FontTextView tvWealthDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvWealthDesc == null) {
        break missingId;
      }

      id = R.id.tv_wealth_name;
      FontTextView tvWealthName = ViewUtils.findChildViewById(rootView, id);
      if (tvWealthName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every field of the binding is non-null.
      return new ViewLevelUpgradeBannerBinding((FrameLayout) rootView, flContainer, 
          flWealthContainer, ivBannerBg, ivWealthIcon, pagNobleBanner, pagWealthBg, 
          rlNobleContainer, tvDesc, tvWealthDesc, tvWealthName);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
