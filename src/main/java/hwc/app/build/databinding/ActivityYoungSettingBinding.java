/*
 * Gives typed access to the views of R.layout.activity_young_setting. Both inflate methods build
 * the view tree and pass its root to bind. bind looks up ten required child views by id and hands
 * them, with the root, to the private constructor, which stores each in a public final field. If
 * any lookup comes back null, bind throws a NullPointerException naming the first missing id, so
 * it never returns a partly filled binding.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityYoungSettingBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAboutApp;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llHealthyModel;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvHealthModel;

  @NonNull
  public final TextView tvNewFunction;

  @NonNull
  public final TextView tvRedPointUpgrade;

  @NonNull
  public final TextView tvVersion;

  private ActivityYoungSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAboutApp, @NonNull LinearLayout llClearCache,
      @NonNull LinearLayout llHealthyModel, @NonNull LinearLayout llLogout,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvCacheSize, @NonNull TextView tvHealthModel,
      @NonNull TextView tvNewFunction, @NonNull TextView tvRedPointUpgrade,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llAboutApp = llAboutApp;
    this.llClearCache = llClearCache;
    this.llHealthyModel = llHealthyModel;
    this.llLogout = llLogout;
    this.toolbar = toolbar;
    this.tvCacheSize = tvCacheSize;
    this.tvHealthModel = tvHealthModel;
    this.tvNewFunction = tvNewFunction;
    this.tvRedPointUpgrade = tvRedPointUpgrade;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoungSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // not attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoungSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent still lets it build layout
    // params for the root. When attachToParent is true the root is added by hand afterwards, and
    // bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_young_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoungSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // The lookups run in a fixed order, and the first null result breaks out and skips
    // construction. Example: if ll_about_app is found but ll_clear_cache is not, id holds
    // R.id.ll_clear_cache at the break, and the eight later views are never looked up.
    missingId: {
      id = R.id.ll_about_app;
      LinearLayout llAboutApp = ViewUtils.findChildViewById(rootView, id);
      if (llAboutApp == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = ViewUtils.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_healthy_model;
      LinearLayout llHealthyModel = ViewUtils.findChildViewById(rootView, id);
      if (llHealthyModel == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = ViewUtils.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewUtils.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_health_model;
      TextView tvHealthModel = ViewUtils.findChildViewById(rootView, id);
      if (tvHealthModel == null) {
        break missingId;
      }

      id = R.id.tvNewFunction;
      TextView tvNewFunction = ViewUtils.findChildViewById(rootView, id);
      if (tvNewFunction == null) {
        break missingId;
      }

      id = R.id.tv_red_point_upgrade;
      TextView tvRedPointUpgrade = ViewUtils.findChildViewById(rootView, id);
      if (tvRedPointUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewUtils.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here even when all ten children were found.
      return new ActivityYoungSettingBinding((LinearLayout) rootView, llAboutApp, llClearCache,
          llHealthyModel, llLogout, toolbar, tvCacheSize, tvHealthModel, tvNewFunction,
          tvRedPointUpgrade, tvVersion);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, for example one ending in id/ll_clear_cache, so the message points
    // at the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
