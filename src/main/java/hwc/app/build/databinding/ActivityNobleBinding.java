/*
 * Looks up every child view of the activity_noble layout by its resource id and holds each one in
 * a typed, final field, with the layout's MotionLayout root kept as the root view. The inflate
 * overloads create the view tree and hand it to bind. bind does the lookups in a fixed order and
 * calls the private constructor only when every lookup has found a view. If any view is missing,
 * no binding is created and a NullPointerException names the missing id instead.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.common.views.font.FontTextView;
import com.callerex.skwy.vip.view.NenoTextView;

import org.libpag.PAGView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;
import unnamed.ViewUtils;

/**
 * The constructor is private, so instances come only from bind. That means every field is non-null
 * and set exactly once whenever a binding exists.
 */
public final class ActivityNobleBinding implements BindingHolder {
  /**
   * This is the view passed to bind, cast to MotionLayout, and getRoot returns it.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final PAGView animStart;

  @NonNull
  public final FrameLayout flAnim;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final AppCompatImageView image3;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivInvest;

  @NonNull
  public final AppCompatImageView ivInvestAsk;

  @NonNull
  public final AppCompatImageView ivNobleBg;

  @NonNull
  public final AppCompatImageView ivNobleCar;

  @NonNull
  public final ImageView ivNotPlayState;

  @NonNull
  public final AppCompatImageView ivPeakNoble;

  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final AppCompatImageView ivShareHeart;

  @NonNull
  public final AppCompatImageView ivUserinfoBg;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayout llNotPlay;

  /**
   * This is the same object as rootView. bind casts the root itself rather than looking it up by
   * id.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoblePrivilege;

  @NonNull
  public final LinearLayoutCompat tvShare;

  @NonNull
  public final FontTextView tvSupremeRank;

  @NonNull
  public final NenoTextView tvTitle1;

  @NonNull
  public final NenoTextView tvTitle2;

  @NonNull
  public final NenoTextView tvTitle3;

  /**
   * vMark is stored as a plain View with no cast, so any view class carrying that id is accepted.
   */
  @NonNull
  public final View vMark;

  /**
   * The constructor only stores references and does no checks, because bind has already rejected
   * every null before calling it.
   */
  private ActivityNobleBinding(@NonNull MotionLayout rootView, @NonNull PAGView animStart,
      @NonNull FrameLayout flAnim, @NonNull AppCompatImageView image1,
      @NonNull AppCompatImageView image2, @NonNull AppCompatImageView image3,
      @NonNull AppCompatImageView ivHeader, @NonNull AppCompatImageView ivInvest,
      @NonNull AppCompatImageView ivInvestAsk, @NonNull AppCompatImageView ivNobleBg,
      @NonNull AppCompatImageView ivNobleCar, @NonNull ImageView ivNotPlayState,
      @NonNull AppCompatImageView ivPeakNoble, @NonNull OvalImageView ivPic,
      @NonNull AppCompatImageView ivShareHeart, @NonNull AppCompatImageView ivUserinfoBg,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayout llNotPlay,
      @NonNull MotionLayout motionLayout, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvNoblePrivilege, @NonNull LinearLayoutCompat tvShare,
      @NonNull FontTextView tvSupremeRank, @NonNull NenoTextView tvTitle1,
      @NonNull NenoTextView tvTitle2, @NonNull NenoTextView tvTitle3, @NonNull View vMark) {
    this.rootView = rootView;
    this.animStart = animStart;
    this.flAnim = flAnim;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.ivHeader = ivHeader;
    this.ivInvest = ivInvest;
    this.ivInvestAsk = ivInvestAsk;
    this.ivNobleBg = ivNobleBg;
    this.ivNobleCar = ivNobleCar;
    this.ivNotPlayState = ivNotPlayState;
    this.ivPeakNoble = ivPeakNoble;
    this.ivPic = ivPic;
    this.ivShareHeart = ivShareHeart;
    this.ivUserinfoBg = ivUserinfoBg;
    this.llBottom = llBottom;
    this.llNotPlay = llNotPlay;
    this.motionLayout = motionLayout;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNoblePrivilege = tvNoblePrivilege;
    this.tvShare = tvShare;
    this.tvSupremeRank = tvSupremeRank;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.vMark = vMark;
  }

  /**
   * getRoot returns the cast root MotionLayout, which satisfies the BindingHolder contract.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root element's layout_ attributes, so the caller
   * must give the returned root layout params when adding it anywhere.
   */
  @NonNull
  public static ActivityNobleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params are generated from it, but attachToRoot stays
    // false. Attaching happens by hand below, which means the inflated root, not the parent, is
    // what gets bound.
    View root = inflater.inflate(R.layout.activity_noble, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNobleBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so when a lookup fails the code after the block
    // can report which view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, so only a complete set of views reaches
    // the return inside it. Lookups stop at the first missing view: if animStart is found but
    // flAnim is not, later ids such as image1 are never searched.
    missingId: {
      id = R.id.animStart;
      // If a view with this id exists but is not of the expected class, the cast throws
      // ClassCastException rather than the missing-view NullPointerException.
      PAGView animStart = (PAGView) ViewUtils.findChildViewById(rootView, id);
      if (animStart == null) {
        break missingId;
      }

      id = R.id.flAnim;
      FrameLayout flAnim = (FrameLayout) ViewUtils.findChildViewById(rootView, id);
      if (flAnim == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = (AppCompatImageView) ViewUtils.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      AppCompatImageView image2 = (AppCompatImageView) ViewUtils.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      AppCompatImageView image3 = (AppCompatImageView) ViewUtils.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      AppCompatImageView ivHeader = (AppCompatImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_invest;
      AppCompatImageView ivInvest = (AppCompatImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivInvest == null) {
        break missingId;
      }

      id = R.id.iv_invest_ask;
      AppCompatImageView ivInvestAsk = (AppCompatImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivInvestAsk == null) {
        break missingId;
      }

      id = R.id.ivNobleBg;
      AppCompatImageView ivNobleBg = (AppCompatImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivNobleBg == null) {
        break missingId;
      }

      id = R.id.ivNobleCar;
      AppCompatImageView ivNobleCar = (AppCompatImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivNobleCar == null) {
        break missingId;
      }

      id = R.id.iv_not_play_state;
      ImageView ivNotPlayState = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivNotPlayState == null) {
        break missingId;
      }

      id = R.id.iv_peak_noble;
      AppCompatImageView ivPeakNoble = (AppCompatImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivPeakNoble == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      OvalImageView ivPic = (OvalImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_share_heart;
      AppCompatImageView ivShareHeart = (AppCompatImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivShareHeart == null) {
        break missingId;
      }

      id = R.id.iv_userinfo_bg;
      AppCompatImageView ivUserinfoBg = (AppCompatImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivUserinfoBg == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayoutCompat llBottom = (LinearLayoutCompat) ViewUtils.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_not_play;
      LinearLayout llNotPlay = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llNotPlay == null) {
        break missingId;
      }

      // The root is not searched for by id. It is cast directly, and this throws
      // ClassCastException if the inflated root is not a MotionLayout.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.tv_id;
      TextView tvId = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_noble_privilege;
      TextView tvNoblePrivilege = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvNoblePrivilege == null) {
        break missingId;
      }

      id = R.id.tv_share;
      LinearLayoutCompat tvShare = (LinearLayoutCompat) ViewUtils.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_supreme_rank;
      FontTextView tvSupremeRank = (FontTextView) ViewUtils.findChildViewById(rootView, id);
      if (tvSupremeRank == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      NenoTextView tvTitle1 = (NenoTextView) ViewUtils.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      NenoTextView tvTitle2 = (NenoTextView) ViewUtils.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      NenoTextView tvTitle3 = (NenoTextView) ViewUtils.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.vMark;
      View vMark = ViewUtils.findChildViewById(rootView, id);
      if (vMark == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through motionLayout, as a field, so the two
      // references always point to the same MotionLayout.
      return new ActivityNobleBinding((MotionLayout) rootView, animStart, flAnim, image1, image2,
          image3, ivHeader, ivInvest, ivInvestAsk, ivNobleBg, ivNobleCar, ivNotPlayState,
          ivPeakNoble, ivPic, ivShareHeart, ivUserinfoBg, llBottom, llNotPlay, motionLayout, tvId,
          tvName, tvNoblePrivilege, tvShare, tvSupremeRank, tvTitle1, tvTitle2, tvTitle3, vMark);
    }
    // This point is reached only through a break. getResourceName turns the numeric id into its
    // full resource name; for example, a missing tv_name produces a message ending in that entry's
    // id/tv_name name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
