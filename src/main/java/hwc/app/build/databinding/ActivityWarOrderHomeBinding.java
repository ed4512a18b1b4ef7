/*
 * Wraps the activity_war_order_home layout in a holder with typed references to its level panels,
 * images, experience bar, list, toolbar and text views. The included reward section is exposed as
 * a nested ItemWarOrderHomeRewardBinding, not as a plain view. Both inflate overloads funnel into
 * bind, which fetches each child by id in a fixed order. The holder is constructed only when every
 * lookup succeeds. The first absent id is turned into its resource name and thrown as a
 * NullPointerException.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityWarOrderHomeBinding implements BindingHolder {
  /**
   * Root of the inflated tree. It is private and reachable only through getRoot, while the child
   * references below are public and final.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCurrentLevel;

  @NonNull
  public final ConstraintLayout clNextLevelReward;

  /**
   * This field holds a binding object for the included layout, not the view itself, so the views
   * inside the reward section are reached through it.
   */
  @NonNull
  public final ItemWarOrderHomeRewardBinding includeNextLevelReward;

  @NonNull
  public final ImageView ivAllGet;

  @NonNull
  public final ImageView ivBottomMask;

  @NonNull
  public final ImageView ivBuyHigh;

  @NonNull
  public final ImageView ivBuyLevel;

  @NonNull
  public final ImageView ivContentBg;

  @NonNull
  public final ImageView ivContentTitleHigh;

  @NonNull
  public final ImageView ivContentTitleNormal;

  @NonNull
  public final ImageView ivCurrentLevelBg;

  @NonNull
  public final ImageView ivGetAction;

  @NonNull
  public final ImageView ivHomeBg;

  @NonNull
  public final ImageView ivNextLevelRewardBg;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ProgressBar progressExperience;

  @NonNull
  public final RecyclerView recyclerViewContent;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvCurrentExperience;

  @NonNull
  public final TextView tvCurrentLevel;

  @NonNull
  public final TextView tvStopTime;

  private ActivityWarOrderHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCurrentLevel, @NonNull ConstraintLayout clNextLevelReward,
      @NonNull ItemWarOrderHomeRewardBinding includeNextLevelReward, @NonNull ImageView ivAllGet,
      @NonNull ImageView ivBottomMask, @NonNull ImageView ivBuyHigh,
      @NonNull ImageView ivBuyLevel, @NonNull ImageView ivContentBg,
      @NonNull ImageView ivContentTitleHigh, @NonNull ImageView ivContentTitleNormal,
      @NonNull ImageView ivCurrentLevelBg, @NonNull ImageView ivGetAction,
      @NonNull ImageView ivHomeBg, @NonNull ImageView ivNextLevelRewardBg,
      @NonNull ImageView ivTopBg, @NonNull ProgressBar progressExperience,
      @NonNull RecyclerView recyclerViewContent, @NonNull BaseToolBar toolbar,
      @NonNull TextView tvCurrentExperience, @NonNull TextView tvCurrentLevel,
      @NonNull TextView tvStopTime) {
    this.rootView = rootView;
    this.clCurrentLevel = clCurrentLevel;
    this.clNextLevelReward = clNextLevelReward;
    this.includeNextLevelReward = includeNextLevelReward;
    this.ivAllGet = ivAllGet;
    this.ivBottomMask = ivBottomMask;
    this.ivBuyHigh = ivBuyHigh;
    this.ivBuyLevel = ivBuyLevel;
    this.ivContentBg = ivContentBg;
    this.ivContentTitleHigh = ivContentTitleHigh;
    this.ivContentTitleNormal = ivContentTitleNormal;
    this.ivCurrentLevelBg = ivCurrentLevelBg;
    this.ivGetAction = ivGetAction;
    this.ivHomeBg = ivHomeBg;
    this.ivNextLevelRewardBg = ivNextLevelRewardBg;
    this.ivTopBg = ivTopBg;
    this.progressExperience = progressExperience;
    this.recyclerViewContent = recyclerViewContent;
    this.toolbar = toolbar;
    this.tvCurrentExperience = tvCurrentExperience;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvStopTime = tvStopTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarOrderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and without attaching, for callers that add the root
    // themselves, such as an activity setting it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarOrderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent.
    // That root is what bind expects. The optional addView afterwards requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_war_order_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarOrderHomeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Checks follow the field order. When cl_current_level and tv_stop_time are both absent, the
      // block exits at the first check, so only cl_current_level is reported.
      id = R.id.cl_current_level;
      ConstraintLayout clCurrentLevel = ViewUtils.findChildViewById(rootView, id);
      if (clCurrentLevel == null) {
        break missingId;
      }

      id = R.id.cl_next_level_reward;
      ConstraintLayout clNextLevelReward = ViewUtils.findChildViewById(rootView, id);
      if (clNextLevelReward == null) {
        break missingId;
      }

      id = R.id.include_next_level_reward;
      // The included section is fetched as a plain View, because only its root id is known here.
      // It is turned into its own binding on the next step.
      View includeNextLevelReward = ViewUtils.findChildViewById(rootView, id);
      if (includeNextLevelReward == null) {
        break missingId;
      }
      // This runs only after the null check above, so the nested bind always receives a real view.
      // Any exception it throws propagates straight out and skips the missing-id message built at
      // the end of this method.
      ItemWarOrderHomeRewardBinding binding_includeNextLevelReward = ItemWarOrderHomeRewardBinding.bind(includeNextLevelReward);

      id = R.id.iv_all_get;
      ImageView ivAllGet = ViewUtils.findChildViewById(rootView, id);
      if (ivAllGet == null) {
        break missingId;
      }

      id = R.id.iv_bottom_mask;
      ImageView ivBottomMask = ViewUtils.findChildViewById(rootView, id);
      if (ivBottomMask == null) {
        break missingId;
      }

      id = R.id.iv_buy_high;
      ImageView ivBuyHigh = ViewUtils.findChildViewById(rootView, id);
      if (ivBuyHigh == null) {
        break missingId;
      }

      id = R.id.iv_buy_level;
      ImageView ivBuyLevel = ViewUtils.findChildViewById(rootView, id);
      if (ivBuyLevel == null) {
        break missingId;
      }

      id = R.id.iv_content_bg;
      ImageView ivContentBg = ViewUtils.findChildViewById(rootView, id);
      if (ivContentBg == null) {
        break missingId;
      }

      id = R.id.iv_content_title_high;
      ImageView ivContentTitleHigh = ViewUtils.findChildViewById(rootView, id);
      if (ivContentTitleHigh == null) {
        break missingId;
      }

      id = R.id.iv_content_title_normal;
      ImageView ivContentTitleNormal = ViewUtils.findChildViewById(rootView, id);
      if (ivContentTitleNormal == null) {
        break missingId;
      }

      id = R.id.iv_current_level_bg;
      ImageView ivCurrentLevelBg = ViewUtils.findChildViewById(rootView, id);
      if (ivCurrentLevelBg == null) {
        break missingId;
      }

      id = R.id.iv_get_action;
      ImageView ivGetAction = ViewUtils.findChildViewById(rootView, id);
      if (ivGetAction == null) {
        break missingId;
      }

      id = R.id.iv_home_bg;
      ImageView ivHomeBg = ViewUtils.findChildViewById(rootView, id);
      if (ivHomeBg == null) {
        break missingId;
      }

      id = R.id.iv_next_level_reward_bg;
      ImageView ivNextLevelRewardBg = ViewUtils.findChildViewById(rootView, id);
      if (ivNextLevelRewardBg == null) {
        break missingId;
      }

      // Every remaining lookup is handed the same rootView, so each id is searched for within this
      // layout's tree.
      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewUtils.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.progress_experience;
      ProgressBar progressExperience = ViewUtils.findChildViewById(rootView, id);
      if (progressExperience == null) {
        break missingId;
      }

      id = R.id.recycler_view_content;
      RecyclerView recyclerViewContent = ViewUtils.findChildViewById(rootView, id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      // The toolbar is typed as BaseToolBar here, and callers get that type from the field without
      // casting.
      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_current_experience;
      TextView tvCurrentExperience = ViewUtils.findChildViewById(rootView, id);
      if (tvCurrentExperience == null) {
        break missingId;
      }

      id = R.id.tv_current_level;
      TextView tvCurrentLevel = ViewUtils.findChildViewById(rootView, id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      // This is the last of 21 checks. Reaching the constructor means every child reference,
      // including the nested reward binding, was found.
      id = R.id.tv_stop_time;
      TextView tvStopTime = ViewUtils.findChildViewById(rootView, id);
      if (tvStopTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A different root type raises
      // ClassCastException here instead of the missing-view error.
      return new ActivityWarOrderHomeBinding((ConstraintLayout) rootView, clCurrentLevel,
          clNextLevelReward, binding_includeNextLevelReward, ivAllGet, ivBottomMask, ivBuyHigh,
          ivBuyLevel, ivContentBg, ivContentTitleHigh, ivContentTitleNormal, ivCurrentLevelBg,
          ivGetAction, ivHomeBg, ivNextLevelRewardBg, ivTopBg, progressExperience,
          recyclerViewContent, toolbar, tvCurrentExperience, tvCurrentLevel, tvStopTime);
    }
    // On this path id still holds the value set just before the failed lookup. getResourceName
    // converts that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
