/*
 * Binds the settings screen layout to typed view references. inflate loads
 * R.layout.activity_setting and hands the resulting tree to bind. bind looks up each required
 * child by id and passes them all to the private constructor. Callers then reach each view through
 * a public final field instead of repeated lookups. bind can also be called directly on a tree
 * inflated elsewhere, and any absent child stops construction with a NullPointerException naming
 * that id.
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
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * Instances come only from bind, because the constructor is private, so a returned binding never
 * has an unset field.
 */
public final class ActivitySettingBinding implements BindingHolder {
  /**
   * Exposed only through getRoot; it is the same object that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAboutApp;

  @NonNull
  public final LinearLayout llAccountNumberAndSecurity;

  @NonNull
  public final LinearLayout llBlackList;

  @NonNull
  public final LinearLayout llChangeAccount;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llFriendRingSetting;

  @NonNull
  public final LinearLayout llHealthyModel;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llNotifySetting;

  @NonNull
  public final LinearLayout llPrivateSetting;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvHealthModel;

  @NonNull
  public final TextView tvRedPointAccount;

  @NonNull
  public final TextView tvRedPointUpgrade;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only stores references, because bind has already checked every argument for null before
   * calling it.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAboutApp,
      @NonNull LinearLayout llAccountNumberAndSecurity, @NonNull LinearLayout llBlackList,
      @NonNull LinearLayout llChangeAccount, @NonNull LinearLayout llClearCache,
      @NonNull LinearLayout llFriendRingSetting, @NonNull LinearLayout llHealthyModel,
      @NonNull LinearLayout llLogout, @NonNull LinearLayout llNotifySetting,
      @NonNull LinearLayout llPrivateSetting, @NonNull BaseToolBar toolbar,
      @NonNull TextView tvCacheSize, @NonNull TextView tvHealthModel,
      @NonNull TextView tvRedPointAccount, @NonNull TextView tvRedPointUpgrade,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llAboutApp = llAboutApp;
    this.llAccountNumberAndSecurity = llAccountNumberAndSecurity;
    this.llBlackList = llBlackList;
    this.llChangeAccount = llChangeAccount;
    this.llClearCache = llClearCache;
    this.llFriendRingSetting = llFriendRingSetting;
    this.llHealthyModel = llHealthyModel;
    this.llLogout = llLogout;
    this.llNotifySetting = llNotifySetting;
    this.llPrivateSetting = llPrivateSetting;
    this.toolbar = toolbar;
    this.tvCacheSize = tvCacheSize;
    this.tvHealthModel = tvHealthModel;
    this.tvRedPointAccount = tvRedPointAccount;
    this.tvRedPointUpgrade = tvRedPointUpgrade;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so no layout params come from a parent and nothing is attached;
   * the caller must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // attachToRoot is false so the call returns the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attaching here rather than through the inflater keeps root pointing at the layout's top
    // view. parent must be non-null whenever attachToParent is true, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's subtree in field order; the first absent id ends the search, and the views
   * already found are discarded.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed. Example: if ll_clear_cache is absent, the four earlier
    // lookups succeed, id is R.id.ll_clear_cache, and the message ends with its name in the form
    // package:id/ll_clear_cache.
    missingId: {
      id = R.id.ll_about_app;
      LinearLayout llAboutApp = ViewUtils.findChildViewById(rootView, id);
      if (llAboutApp == null) {
        break missingId;
      }

      id = R.id.ll_account_number_and_security;
      LinearLayout llAccountNumberAndSecurity = ViewUtils.findChildViewById(rootView, id);
      if (llAccountNumberAndSecurity == null) {
        break missingId;
      }

      id = R.id.ll_black_list;
      LinearLayout llBlackList = ViewUtils.findChildViewById(rootView, id);
      if (llBlackList == null) {
        break missingId;
      }

      id = R.id.ll_change_account;
      LinearLayout llChangeAccount = ViewUtils.findChildViewById(rootView, id);
      if (llChangeAccount == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = ViewUtils.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_friend_ring_setting;
      LinearLayout llFriendRingSetting = ViewUtils.findChildViewById(rootView, id);
      if (llFriendRingSetting == null) {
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

      id = R.id.ll_notify_setting;
      LinearLayout llNotifySetting = ViewUtils.findChildViewById(rootView, id);
      if (llNotifySetting == null) {
        break missingId;
      }

      id = R.id.ll_private_setting;
      LinearLayout llPrivateSetting = ViewUtils.findChildViewById(rootView, id);
      if (llPrivateSetting == null) {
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

      id = R.id.tvRedPointAccount;
      TextView tvRedPointAccount = ViewUtils.findChildViewById(rootView, id);
      if (tvRedPointAccount == null) {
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

      // The root cast runs only after every lookup passes, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view message.
      return new ActivitySettingBinding((LinearLayout) rootView, llAboutApp,
          llAccountNumberAndSecurity, llBlackList, llChangeAccount, llClearCache,
          llFriendRingSetting, llHealthyModel, llLogout, llNotifySetting, llPrivateSetting, toolbar,
          tvCacheSize, tvHealthModel, tvRedPointAccount, tvRedPointUpgrade, tvVersion);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, so the error
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
