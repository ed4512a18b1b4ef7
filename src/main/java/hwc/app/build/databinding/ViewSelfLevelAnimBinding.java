/*
 * Binds the view_self_level_anim layout, whose FrameLayout root holds nine required child views,
 * among them containers, images, a libpag PAGView and FontTextView descriptions. Both inflate
 * overloads flow into bind, which resolves the children by ID in a fixed order and throws on the
 * first one absent. Callers then read the public final fields; the references are set once in the
 * constructor and never reassigned.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ViewSelfLevelAnimBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flNobleUpgrade;

  @NonNull
  public final ImageView ivNobleConfirm;

  @NonNull
  public final ImageView ivNobleSee;

  @NonNull
  public final ImageView ivWealthCharmIcon;

  @NonNull
  public final LinearLayout llWealthCharmUpgrade;

  /**
   * Written with the fully qualified org.libpag.PAGView name because the class is not imported;
   * bind resolves it by ID like every other child.
   */
  @NonNull
  public final org.libpag.PAGView pagViewUpgrade;

  @NonNull
  public final FontTextView tvUpgradeDesc;

  @NonNull
  public final FontTextView tvWealthCharmDesc;

  private ViewSelfLevelAnimBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout flNobleUpgrade, @NonNull ImageView ivNobleConfirm,
      @NonNull ImageView ivNobleSee, @NonNull ImageView ivWealthCharmIcon,
      @NonNull LinearLayout llWealthCharmUpgrade, @NonNull org.libpag.PAGView pagViewUpgrade,
      @NonNull FontTextView tvUpgradeDesc, @NonNull FontTextView tvWealthCharmDesc) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flNobleUpgrade = flNobleUpgrade;
    this.ivNobleConfirm = ivNobleConfirm;
    this.ivNobleSee = ivNobleSee;
    this.ivWealthCharmIcon = ivWealthCharmIcon;
    this.llWealthCharmUpgrade = llWealthCharmUpgrade;
    this.pagViewUpgrade = pagViewUpgrade;
    this.tvUpgradeDesc = tvUpgradeDesc;
    this.tvWealthCharmDesc = tvWealthCharmDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelfLevelAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly: parent, if given, only provides layout params, and addView
   * attaches the root afterwards. Passing attachToParent true requires a non-null parent,
   * otherwise addView throws.
   */
  @NonNull
  public static ViewSelfLevelAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_self_level_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelfLevelAnimBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // The nine lookups run in field order and stop at the first null. For example, with
    // fl_container present but fl_noble_upgrade absent, id holds R.id.fl_noble_upgrade when the
    // block exits, the message names that view, and the later seven are never looked up.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewUtils.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_noble_upgrade;
      FrameLayout flNobleUpgrade = ViewUtils.findChildViewById(rootView, id);
      if (flNobleUpgrade == null) {
        break missingId;
      }

      id = R.id.iv_noble_confirm;
      ImageView ivNobleConfirm = ViewUtils.findChildViewById(rootView, id);
      if (ivNobleConfirm == null) {
        break missingId;
      }

      id = R.id.iv_noble_see;
      ImageView ivNobleSee = ViewUtils.findChildViewById(rootView, id);
      if (ivNobleSee == null) {
        break missingId;
      }

      id = R.id.iv_wealth_charm_icon;
      ImageView ivWealthCharmIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivWealthCharmIcon == null) {
        break missingId;
      }

      id = R.id.ll_wealth_charm_upgrade;
      LinearLayout llWealthCharmUpgrade = ViewUtils.findChildViewById(rootView, id);
      if (llWealthCharmUpgrade == null) {
        break missingId;
      }

      id = R.id.pag_view_upgrade;
      org.libpag.PAGView pagViewUpgrade = ViewUtils.findChildViewById(rootView, id);
      if (pagViewUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_desc;
      FontTextView tvUpgradeDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvUpgradeDesc == null) {
        break missingId;
      }

      id = R.id.tv_wealth_charm_desc;
      FontTextView tvWealthCharmDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvWealthCharmDesc == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast requires the layout root to
      // be a FrameLayout, otherwise it throws ClassCastException.
      return new ViewSelfLevelAnimBinding((FrameLayout) rootView, flContainer, flNobleUpgrade,
          ivNobleConfirm, ivNobleSee, ivWealthCharmIcon, llWealthCharmUpgrade, pagViewUpgrade,
          tvUpgradeDesc, tvWealthCharmDesc);
    }
    // getResourceName turns the integer ID back into its package:type/entry name for the message,
    // and throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
