/*
 * Binds the star ranking screen layout to typed view references. inflate loads
 * R.layout.activity_star_rank and passes the tree to bind. bind looks up each required child by
 * id, and one child is an included layout that gets its own nested ItemActivityStarRankBinding.
 * Everything found is handed to the private constructor, which only stores the references in
 * public final fields. Any absent child stops construction with a NullPointerException naming that
 * id, so a returned instance has every field set.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import org.libpag.PAGView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * Instances come only from bind, because the constructor is private; getRoot satisfies
 * BindingHolder.
 */
public final class ActivityStarRankBinding implements BindingHolder {
  /**
   * Exposed only through getRoot; it is the same object that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding object rather than a view; the included layout's children are reached
   * through that binding's own fields.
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
  public final ImageView ivRank1;

  @NonNull
  public final ImageView ivRank1Tag;

  @NonNull
  public final ImageView ivRank2;

  @NonNull
  public final ImageView ivRank3;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTopBg1;

  @NonNull
  public final ImageView ivTopBg2;

  @NonNull
  public final ImageView ivTopBg3;

  @NonNull
  public final OvalImageView ivUserPic1;

  @NonNull
  public final OvalImageView ivUserPic2;

  @NonNull
  public final OvalImageView ivUserPic3;

  @NonNull
  public final LinearLayout llSelfContainer;

  /**
   * A view type from the libpag library, looked up and null-checked exactly like the platform
   * views.
   */
  @NonNull
  public final PAGView pagView;

  @NonNull
  public final RecyclerView recyclerView;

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
   * Only stores references; bind has already null-checked every view and built the nested binding
   * before calling this.
   */
  private ActivityStarRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemActivityStarRankBinding includeSelfInfo, @NonNull ImageView ivBack,
      @NonNull ImageView ivPicBorder1, @NonNull ImageView ivPicBorder2,
      @NonNull ImageView ivPicBorder3, @NonNull ImageView ivRank1, @NonNull ImageView ivRank1Tag,
      @NonNull ImageView ivRank2, @NonNull ImageView ivRank3, @NonNull ImageView ivTitle,
      @NonNull ImageView ivTopBg1, @NonNull ImageView ivTopBg2, @NonNull ImageView ivTopBg3,
      @NonNull OvalImageView ivUserPic1, @NonNull OvalImageView ivUserPic2,
      @NonNull OvalImageView ivUserPic3, @NonNull LinearLayout llSelfContainer,
      @NonNull PAGView pagView, @NonNull RecyclerView recyclerView, @NonNull TextView tvNickName1,
      @NonNull TextView tvNickName2, @NonNull TextView tvNickName3, @NonNull TextView tvStarNum1,
      @NonNull TextView tvStarNum2, @NonNull TextView tvStarNum3, @NonNull TextView tvTopDesc) {
    this.rootView = rootView;
    this.includeSelfInfo = includeSelfInfo;
    this.ivBack = ivBack;
    this.ivPicBorder1 = ivPicBorder1;
    this.ivPicBorder2 = ivPicBorder2;
    this.ivPicBorder3 = ivPicBorder3;
    this.ivRank1 = ivRank1;
    this.ivRank1Tag = ivRank1Tag;
    this.ivRank2 = ivRank2;
    this.ivRank3 = ivRank3;
    this.ivTitle = ivTitle;
    this.ivTopBg1 = ivTopBg1;
    this.ivTopBg2 = ivTopBg2;
    this.ivTopBg3 = ivTopBg3;
    this.ivUserPic1 = ivUserPic1;
    this.ivUserPic2 = ivUserPic2;
    this.ivUserPic3 = ivUserPic3;
    this.llSelfContainer = llSelfContainer;
    this.pagView = pagView;
    this.recyclerView = recyclerView;
    this.tvNickName1 = tvNickName1;
    this.tvNickName2 = tvNickName2;
    this.tvNickName3 = tvNickName3;
    this.tvStarNum1 = tvStarNum1;
    this.tvStarNum2 = tvStarNum2;
    this.tvStarNum3 = tvStarNum3;
    this.tvTopDesc = tvTopDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so no layout params come from a parent and nothing is attached;
   * the caller must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static ActivityStarRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root only. attachToRoot is false so the inflater
    // returns the layout's own top view instead of the parent.
    View root = inflater.inflate(R.layout.activity_star_rank, parent, false);
    // Attaching here keeps root pointing at the layout's top view. parent must be non-null
    // whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's subtree in field order. The first absent id ends the search, and the views
   * already found are discarded.
   */
  @NonNull
  public static ActivityStarRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this labelled block skips the return and reaches the throw, with id still
    // holding the failed lookup. Example: if include_self_info is present but iv_rank_2 is absent,
    // the nested binding and the six lookups after it succeed, then id is R.id.iv_rank_2 and the
    // message ends with a name of the form package:id/iv_rank_2.
    missingId: {
      id = R.id.include_self_info;
      // Looked up as a plain View because only its subtree matters here; the nested binding's bind
      // does the typed lookups inside it.
      View includeSelfInfo = ViewUtils.findChildViewById(rootView, id);
      if (includeSelfInfo == null) {
        break missingId;
      }
      // Built before the remaining lookups, so the nested binding is created even when a later
      // view turns out to be missing and the outer bind then throws.
      ItemActivityStarRankBinding binding_includeSelfInfo = ItemActivityStarRankBinding.bind(includeSelfInfo);

      id = R.id.iv_back;
      ImageView ivBack = ViewUtils.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pic_border_1;
      ImageView ivPicBorder1 = ViewUtils.findChildViewById(rootView, id);
      if (ivPicBorder1 == null) {
        break missingId;
      }

      id = R.id.iv_pic_border_2;
      ImageView ivPicBorder2 = ViewUtils.findChildViewById(rootView, id);
      if (ivPicBorder2 == null) {
        break missingId;
      }

      id = R.id.iv_pic_border_3;
      ImageView ivPicBorder3 = ViewUtils.findChildViewById(rootView, id);
      if (ivPicBorder3 == null) {
        break missingId;
      }

      id = R.id.iv_rank_1;
      ImageView ivRank1 = ViewUtils.findChildViewById(rootView, id);
      if (ivRank1 == null) {
        break missingId;
      }

      id = R.id.iv_rank_1_tag;
      ImageView ivRank1Tag = ViewUtils.findChildViewById(rootView, id);
      if (ivRank1Tag == null) {
        break missingId;
      }

      id = R.id.iv_rank_2;
      ImageView ivRank2 = ViewUtils.findChildViewById(rootView, id);
      if (ivRank2 == null) {
        break missingId;
      }

      id = R.id.iv_rank_3;
      ImageView ivRank3 = ViewUtils.findChildViewById(rootView, id);
      if (ivRank3 == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewUtils.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_top_bg_1;
      ImageView ivTopBg1 = ViewUtils.findChildViewById(rootView, id);
      if (ivTopBg1 == null) {
        break missingId;
      }

      id = R.id.iv_top_bg_2;
      ImageView ivTopBg2 = ViewUtils.findChildViewById(rootView, id);
      if (ivTopBg2 == null) {
        break missingId;
      }

      id = R.id.iv_top_bg_3;
      ImageView ivTopBg3 = ViewUtils.findChildViewById(rootView, id);
      if (ivTopBg3 == null) {
        break missingId;
      }

      id = R.id.iv_user_pic_1;
      OvalImageView ivUserPic1 = ViewUtils.findChildViewById(rootView, id);
      if (ivUserPic1 == null) {
        break missingId;
      }

      id = R.id.iv_user_pic_2;
      OvalImageView ivUserPic2 = ViewUtils.findChildViewById(rootView, id);
      if (ivUserPic2 == null) {
        break missingId;
      }

      id = R.id.iv_user_pic_3;
      OvalImageView ivUserPic3 = ViewUtils.findChildViewById(rootView, id);
      if (ivUserPic3 == null) {
        break missingId;
      }

      id = R.id.ll_self_container;
      LinearLayout llSelfContainer = ViewUtils.findChildViewById(rootView, id);
      if (llSelfContainer == null) {
        break missingId;
      }

      id = R.id.pag_view;
      PAGView pagView = ViewUtils.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_1;
      TextView tvNickName1 = ViewUtils.findChildViewById(rootView, id);
      if (tvNickName1 == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_2;
      TextView tvNickName2 = ViewUtils.findChildViewById(rootView, id);
      if (tvNickName2 == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_3;
      TextView tvNickName3 = ViewUtils.findChildViewById(rootView, id);
      if (tvNickName3 == null) {
        break missingId;
      }

      id = R.id.tv_star_num_1;
      TextView tvStarNum1 = ViewUtils.findChildViewById(rootView, id);
      if (tvStarNum1 == null) {
        break missingId;
      }

      id = R.id.tv_star_num_2;
      TextView tvStarNum2 = ViewUtils.findChildViewById(rootView, id);
      if (tvStarNum2 == null) {
        break missingId;
      }

      id = R.id.tv_star_num_3;
      TextView tvStarNum3 = ViewUtils.findChildViewById(rootView, id);
      if (tvStarNum3 == null) {
        break missingId;
      }

      id = R.id.tv_top_desc;
      TextView tvTopDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvTopDesc == null) {
        break missingId;
      }

      // The root cast runs only after all lookups pass, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view message.
      return new ActivityStarRankBinding((ConstraintLayout) rootView, binding_includeSelfInfo,
          ivBack, ivPicBorder1, ivPicBorder2, ivPicBorder3, ivRank1, ivRank1Tag, ivRank2, ivRank3,
          ivTitle, ivTopBg1, ivTopBg2, ivTopBg3, ivUserPic1, ivUserPic2, ivUserPic3, llSelfContainer,
          pagView, recyclerView, tvNickName1, tvNickName2, tvNickName3, tvStarNum1, tvStarNum2,
          tvStarNum3, tvTopDesc);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form, so the
    // exception names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
