/*
 * Binds the activity_star_rank_skwy layout to typed fields so callers reach each child without
 * looking it up again. Both inflate overloads inflate the layout, attach it only on request, and
 * pass the root to bind. bind resolves every child by ID and wraps the included self-info view in
 * its own ItemActivityStarRankBinding. It calls the private constructor only when every lookup
 * succeeds, and otherwise throws a NullPointerException naming the first ID that failed. All
 * references are final and set once, so a binding stays tied to the one view tree it was built
 * from.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * Implements BindingHolder through getRoot; every other member is a public final view reference
 * filled in by bind.
 */
public final class ActivityStarRankSkwyBinding implements BindingHolder {
  /**
   * The layout's top-level view. bind casts the view it receives to ConstraintLayout, so the
   * layout's root must be one or that cast throws.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  /**
   * ConstraintLayout guidelines draw nothing and only position other children, yet bind still
   * requires each one to be present in the layout.
   */
  @NonNull
  public final Guideline guidelinePodium1Avatar;

  @NonNull
  public final Guideline guidelinePodium1Left;

  @NonNull
  public final Guideline guidelinePodium1Right;

  @NonNull
  public final Guideline guidelinePodium1Text;

  /**
   * A single avatar guideline field serves both the second and third places, and the third place
   * has no text guideline field in this class.
   */
  @NonNull
  public final Guideline guidelinePodium23Avatar;

  @NonNull
  public final Guideline guidelinePodium2Left;

  @NonNull
  public final Guideline guidelinePodium2Right;

  @NonNull
  public final Guideline guidelinePodium2Text;

  @NonNull
  public final Guideline guidelinePodium3Left;

  @NonNull
  public final Guideline guidelinePodium3Right;

  @NonNull
  public final ImageView imageTopBg;

  /**
   * Holds a nested binding rather than a raw view: bind passes the included view to
   * ItemActivityStarRankBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final ItemActivityStarRankBinding includeSelfInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPicBorder1;

  @NonNull
  public final ImageView ivPicBorder2;

  @NonNull
  public final ImageView ivPicBorder3;

  @NonNull
  public final ImageView ivRank1Tag;

  @NonNull
  public final ImageView ivTitle;

  /**
   * bind casts these lookups to OvalImageView, so the layout must declare that class at each of
   * the three IDs.
   */
  @NonNull
  public final OvalImageView ivUserPic1;

  @NonNull
  public final OvalImageView ivUserPic2;

  @NonNull
  public final OvalImageView ivUserPic3;

  @NonNull
  public final LinearLayout llSelfContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A Space draws nothing, but it is still a required lookup, and removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvNickName1;

  @NonNull
  public final TextView tvNickName2;

  @NonNull
  public final TextView tvNickName3;

  @NonNull
  public final TextView tvStarNum1;

  @NonNull
  public final TextView tvStarNum2;

  @NonNull
  public final TextView tvStarNum3;

  @NonNull
  public final TextView tvTopDesc;

  /**
   * Typed only as View, so bind stores whatever view sits at R.id.viewToolBar without a cast.
   */
  @NonNull
  public final View viewToolBar;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null; the
   * constructor itself stores them without further checks.
   */
  private ActivityStarRankSkwyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTop, @NonNull Guideline guidelinePodium1Avatar,
      @NonNull Guideline guidelinePodium1Left, @NonNull Guideline guidelinePodium1Right,
      @NonNull Guideline guidelinePodium1Text, @NonNull Guideline guidelinePodium23Avatar,
      @NonNull Guideline guidelinePodium2Left, @NonNull Guideline guidelinePodium2Right,
      @NonNull Guideline guidelinePodium2Text, @NonNull Guideline guidelinePodium3Left,
      @NonNull Guideline guidelinePodium3Right, @NonNull ImageView imageTopBg,
      @NonNull ItemActivityStarRankBinding includeSelfInfo, @NonNull ImageView ivBack,
      @NonNull ImageView ivPicBorder1, @NonNull ImageView ivPicBorder2,
      @NonNull ImageView ivPicBorder3, @NonNull ImageView ivRank1Tag, @NonNull ImageView ivTitle,
      @NonNull OvalImageView ivUserPic1, @NonNull OvalImageView ivUserPic2,
      @NonNull OvalImageView ivUserPic3, @NonNull LinearLayout llSelfContainer,
      @NonNull RecyclerView recyclerView, @NonNull Space spaceTop, @NonNull TextView tvNickName1,
      @NonNull TextView tvNickName2, @NonNull TextView tvNickName3, @NonNull TextView tvStarNum1,
      @NonNull TextView tvStarNum2, @NonNull TextView tvStarNum3, @NonNull TextView tvTopDesc,
      @NonNull View viewToolBar) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.guidelinePodium1Avatar = guidelinePodium1Avatar;
    this.guidelinePodium1Left = guidelinePodium1Left;
    this.guidelinePodium1Right = guidelinePodium1Right;
    this.guidelinePodium1Text = guidelinePodium1Text;
    this.guidelinePodium23Avatar = guidelinePodium23Avatar;
    this.guidelinePodium2Left = guidelinePodium2Left;
    this.guidelinePodium2Right = guidelinePodium2Right;
    this.guidelinePodium2Text = guidelinePodium2Text;
    this.guidelinePodium3Left = guidelinePodium3Left;
    this.guidelinePodium3Right = guidelinePodium3Right;
    this.imageTopBg = imageTopBg;
    this.includeSelfInfo = includeSelfInfo;
    this.ivBack = ivBack;
    this.ivPicBorder1 = ivPicBorder1;
    this.ivPicBorder2 = ivPicBorder2;
    this.ivPicBorder3 = ivPicBorder3;
    this.ivRank1Tag = ivRank1Tag;
    this.ivTitle = ivTitle;
    this.ivUserPic1 = ivUserPic1;
    this.ivUserPic2 = ivUserPic2;
    this.ivUserPic3 = ivUserPic3;
    this.llSelfContainer = llSelfContainer;
    this.recyclerView = recyclerView;
    this.spaceTop = spaceTop;
    this.tvNickName1 = tvNickName1;
    this.tvNickName2 = tvNickName2;
    this.tvNickName3 = tvNickName3;
    this.tvStarNum1 = tvStarNum1;
    this.tvStarNum2 = tvStarNum2;
    this.tvStarNum3 = tvStarNum3;
    this.tvTopDesc = tvTopDesc;
    this.viewToolBar = viewToolBar;
  }

  /**
   * Returns the same root view bind received, so adding it to a parent or reading it twice always
   * refers to one view tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must add it somewhere.
   */
  @NonNull
  public static ActivityStarRankSkwyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params for the root. Passing false to the inflater makes it
   * return the layout root itself rather than the parent, which is what bind needs.
   */
  @NonNull
  public static ActivityStarRankSkwyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_star_rank_skwy, parent, false);
    if (attachToParent) {
      // Attachment is done separately with addView, after inflation and before bind, so the
      // returned binding is the same whether or not it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children in field order and keeps the ID being tried in id, so the failure path can
   * name it. rootView must be the ConstraintLayout root of this layout.
   */
  @NonNull
  public static ActivityStarRankSkwyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block is the only success path. Each failed lookup breaks out of it, skipping
    // the return and falling through to the throw, with id still set to the ID that failed.
    missingId: {
      id = R.id.flTop;
      // Each cast assumes the layout declares this view type at the ID. A different type throws
      // ClassCastException instead of the missing-view error.
      FrameLayout flTop = (FrameLayout) ViewUtils.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.guideline_podium_1_avatar;
      Guideline guidelinePodium1Avatar = (Guideline) ViewUtils.findChildViewById(rootView, id);
      if (guidelinePodium1Avatar == null) {
        break missingId;
      }

      id = R.id.guideline_podium_1_left;
      Guideline guidelinePodium1Left = (Guideline) ViewUtils.findChildViewById(rootView, id);
      if (guidelinePodium1Left == null) {
        break missingId;
      }

      id = R.id.guideline_podium_1_right;
      Guideline guidelinePodium1Right = (Guideline) ViewUtils.findChildViewById(rootView, id);
      if (guidelinePodium1Right == null) {
        break missingId;
      }

      id = R.id.guideline_podium_1_text;
      Guideline guidelinePodium1Text = (Guideline) ViewUtils.findChildViewById(rootView, id);
      if (guidelinePodium1Text == null) {
        break missingId;
      }

      id = R.id.guideline_podium_2_3_avatar;
      Guideline guidelinePodium23Avatar = (Guideline) ViewUtils.findChildViewById(rootView, id);
      if (guidelinePodium23Avatar == null) {
        break missingId;
      }

      id = R.id.guideline_podium_2_left;
      Guideline guidelinePodium2Left = (Guideline) ViewUtils.findChildViewById(rootView, id);
      if (guidelinePodium2Left == null) {
        break missingId;
      }

      id = R.id.guideline_podium_2_right;
      Guideline guidelinePodium2Right = (Guideline) ViewUtils.findChildViewById(rootView, id);
      if (guidelinePodium2Right == null) {
        break missingId;
      }

      id = R.id.guideline_podium_2_text;
      Guideline guidelinePodium2Text = (Guideline) ViewUtils.findChildViewById(rootView, id);
      if (guidelinePodium2Text == null) {
        break missingId;
      }

      id = R.id.guideline_podium_3_left;
      Guideline guidelinePodium3Left = (Guideline) ViewUtils.findChildViewById(rootView, id);
      if (guidelinePodium3Left == null) {
        break missingId;
      }

      id = R.id.guideline_podium_3_right;
      Guideline guidelinePodium3Right = (Guideline) ViewUtils.findChildViewById(rootView, id);
      if (guidelinePodium3Right == null) {
        break missingId;
      }

      id = R.id.imageTopBg;
      ImageView imageTopBg = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (imageTopBg == null) {
        break missingId;
      }

      id = R.id.include_self_info;
      // Fetched as a plain View because only its presence is checked here; its typed children are
      // resolved by the nested bind on the next line.
      View includeSelfInfo = ViewUtils.findChildViewById(rootView, id);
      if (includeSelfInfo == null) {
        break missingId;
      }
      // Runs partway through the sequence, so anything this nested bind throws happens before the
      // views listed after it are checked.
      ItemActivityStarRankBinding bindingIncludeSelfInfo = ItemActivityStarRankBinding.bind(includeSelfInfo);

      // Uses R.id.iv_back, which is a different ID from the R.id.ivBack used by the unbind
      // binding, so the two layouts' back buttons are not interchangeable.
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pic_border_1;
      ImageView ivPicBorder1 = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivPicBorder1 == null) {
        break missingId;
      }

      id = R.id.iv_pic_border_2;
      ImageView ivPicBorder2 = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivPicBorder2 == null) {
        break missingId;
      }

      id = R.id.iv_pic_border_3;
      ImageView ivPicBorder3 = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivPicBorder3 == null) {
        break missingId;
      }

      id = R.id.iv_rank_1_tag;
      ImageView ivRank1Tag = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivRank1Tag == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_user_pic_1;
      OvalImageView ivUserPic1 = (OvalImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivUserPic1 == null) {
        break missingId;
      }

      id = R.id.iv_user_pic_2;
      OvalImageView ivUserPic2 = (OvalImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivUserPic2 == null) {
        break missingId;
      }

      id = R.id.iv_user_pic_3;
      OvalImageView ivUserPic3 = (OvalImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivUserPic3 == null) {
        break missingId;
      }

      id = R.id.ll_self_container;
      LinearLayout llSelfContainer = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llSelfContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      Space spaceTop = (Space) ViewUtils.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_1;
      TextView tvNickName1 = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvNickName1 == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_2;
      TextView tvNickName2 = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvNickName2 == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_3;
      TextView tvNickName3 = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvNickName3 == null) {
        break missingId;
      }

      id = R.id.tv_star_num_1;
      TextView tvStarNum1 = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvStarNum1 == null) {
        break missingId;
      }

      id = R.id.tv_star_num_2;
      TextView tvStarNum2 = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvStarNum2 == null) {
        break missingId;
      }

      id = R.id.tv_star_num_3;
      TextView tvStarNum3 = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvStarNum3 == null) {
        break missingId;
      }

      id = R.id.tv_top_desc;
      TextView tvTopDesc = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvTopDesc == null) {
        break missingId;
      }

      id = R.id.viewToolBar;
      // No cast here, matching the View-typed field, so any view class at this ID passes.
      View viewToolBar = ViewUtils.findChildViewById(rootView, id);
      if (viewToolBar == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. Many parameters share a type (ten
      // Guidelines, seven TextViews), so a swapped argument still compiles but binds the wrong
      // view.
      return new ActivityStarRankSkwyBinding((ConstraintLayout) rootView, flTop,
          guidelinePodium1Avatar, guidelinePodium1Left, guidelinePodium1Right,
          guidelinePodium1Text, guidelinePodium23Avatar, guidelinePodium2Left,
          guidelinePodium2Right, guidelinePodium2Text, guidelinePodium3Left, guidelinePodium3Right,
          imageTopBg, bindingIncludeSelfInfo, ivBack, ivPicBorder1, ivPicBorder2, ivPicBorder3,
          ivRank1Tag, ivTitle, ivUserPic1, ivUserPic2, ivUserPic3, llSelfContainer, recyclerView,
          spaceTop, tvNickName1, tvNickName2, tvNickName3, tvStarNum1, tvStarNum2, tvStarNum3,
          tvTopDesc, viewToolBar);
    }
    // Reached only by a break, with id holding the failed ID. Example: if tv_star_num_2 is absent,
    // every earlier lookup succeeded and id equals R.id.tv_star_num_2. The message then ends with
    // the resource name getResourceName returns, of the form package:id/tv_star_num_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
