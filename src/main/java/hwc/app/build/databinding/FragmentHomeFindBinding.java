/*
 * Holds typed references to the views of the fragment_home_find layout so callers can reach them
 * without their own id lookups. Either inflate overload builds the view tree and passes its root
 * to bind, which looks up each required child by id and stops at the first absent one with a
 * NullPointerException. A binding exists only after every lookup has found its view, through the
 * private constructor, so no public field of a returned instance is null. Unlike a layout whose
 * root is also exposed as a field, the root here is reachable only through getRoot.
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
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;
import com.callerex.skwy.base.view.StatusBarHolderView;
import com.callerex.skwy.common.views.EmptyView;
import com.callerex.skwy.voiceroom.view.WaveView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class FragmentHomeFindBinding implements BindingHolder {
  /**
   * Root of the inflated tree, stored from the cast done at the end of bind and returned by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clPrivacyTips;

  @NonNull
  public final EmptyView failedView;

  @NonNull
  public final ImageView idIvCp;

  @NonNull
  public final RecyclerView idRvUserList;

  @NonNull
  public final WaveView idWaveView;

  @NonNull
  public final ImageView imageCat;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFindCpAll;

  @NonNull
  public final ImageView ivFindCpFamale;

  @NonNull
  public final ImageView ivFindCpMale;

  @NonNull
  public final ImageView ivPrivacyTipsClose;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final LinearLayout llAnim;

  @NonNull
  public final LinearLayout llRemainNum;

  @NonNull
  public final TextView tvFindCpAll;

  @NonNull
  public final TextView tvFindCpFamale;

  @NonNull
  public final TextView tvFindCpMale;

  @NonNull
  public final TextView tvSurplus;

  @NonNull
  public final ShapeTextView tvVipTip;

  @NonNull
  public final View viewTab;

  @NonNull
  public final StatusBarHolderView viewToolbar;

  @NonNull
  public final ViewPager2 vpUserCard;

  private FragmentHomeFindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clPrivacyTips, @NonNull EmptyView failedView,
      @NonNull ImageView idIvCp, @NonNull RecyclerView idRvUserList, @NonNull WaveView idWaveView,
      @NonNull ImageView imageCat, @NonNull ImageView ivBg, @NonNull ImageView ivFindCpAll,
      @NonNull ImageView ivFindCpFamale, @NonNull ImageView ivFindCpMale,
      @NonNull ImageView ivPrivacyTipsClose, @NonNull ImageView ivVipIcon,
      @NonNull LinearLayout llAnim, @NonNull LinearLayout llRemainNum,
      @NonNull TextView tvFindCpAll, @NonNull TextView tvFindCpFamale,
      @NonNull TextView tvFindCpMale, @NonNull TextView tvSurplus,
      @NonNull ShapeTextView tvVipTip, @NonNull View viewTab,
      @NonNull StatusBarHolderView viewToolbar, @NonNull ViewPager2 vpUserCard) {
    this.rootView = rootView;
    this.clPrivacyTips = clPrivacyTips;
    this.failedView = failedView;
    this.idIvCp = idIvCp;
    this.idRvUserList = idRvUserList;
    this.idWaveView = idWaveView;
    this.imageCat = imageCat;
    this.ivBg = ivBg;
    this.ivFindCpAll = ivFindCpAll;
    this.ivFindCpFamale = ivFindCpFamale;
    this.ivFindCpMale = ivFindCpMale;
    this.ivPrivacyTipsClose = ivPrivacyTipsClose;
    this.ivVipIcon = ivVipIcon;
    this.llAnim = llAnim;
    this.llRemainNum = llRemainNum;
    this.tvFindCpAll = tvFindCpAll;
    this.tvFindCpFamale = tvFindCpFamale;
    this.tvFindCpMale = tvFindCpMale;
    this.tvSurplus = tvSurplus;
    this.tvVipTip = tvVipTip;
    this.viewTab = viewTab;
    this.viewToolbar = viewToolbar;
    this.vpUserCard = vpUserCard;
  }

  /**
   * Returns the top-level ConstraintLayout, the view to add or return when the whole layout is
   * needed rather than one child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root is inflated without a parent's layout
   * params and the caller must place it.
   */
  @NonNull
  public static FragmentHomeFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies layout params for the root; attaching, if
    // requested, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_home_find, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is called directly; a null
    // parent with true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFindBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that came back
    // null and feeds the error message.
    int id;
    // Labeled block as a jump target: any failed lookup breaks to the throw after the block, and
    // the return inside is reached only if every lookup finds its view.
    missingId: {
      // Ids are referenced by their exact resource names, which mix camelCase (clPrivacyTips) and
      // snake_case (failed_view); renaming an id in the layout means changing the matching R.id
      // reference here too.
      id = R.id.clPrivacyTips;
      ShapeConstraintLayout clPrivacyTips = ViewUtils.findChildViewById(rootView, id);
      if (clPrivacyTips == null) {
        break missingId;
      }

      id = R.id.failed_view;
      EmptyView failedView = ViewUtils.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.id_iv_cp;
      ImageView idIvCp = ViewUtils.findChildViewById(rootView, id);
      if (idIvCp == null) {
        break missingId;
      }

      id = R.id.id_rv_user_list;
      RecyclerView idRvUserList = ViewUtils.findChildViewById(rootView, id);
      if (idRvUserList == null) {
        break missingId;
      }

      id = R.id.id_wave_view;
      WaveView idWaveView = ViewUtils.findChildViewById(rootView, id);
      if (idWaveView == null) {
        break missingId;
      }

      id = R.id.imageCat;
      ImageView imageCat = ViewUtils.findChildViewById(rootView, id);
      if (imageCat == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewUtils.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_find_cp_all;
      ImageView ivFindCpAll = ViewUtils.findChildViewById(rootView, id);
      if (ivFindCpAll == null) {
        break missingId;
      }

      id = R.id.iv_find_cp_famale;
      ImageView ivFindCpFamale = ViewUtils.findChildViewById(rootView, id);
      if (ivFindCpFamale == null) {
        break missingId;
      }

      id = R.id.iv_find_cp_male;
      ImageView ivFindCpMale = ViewUtils.findChildViewById(rootView, id);
      if (ivFindCpMale == null) {
        break missingId;
      }

      id = R.id.ivPrivacyTipsClose;
      ImageView ivPrivacyTipsClose = ViewUtils.findChildViewById(rootView, id);
      if (ivPrivacyTipsClose == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.ll_anim;
      LinearLayout llAnim = ViewUtils.findChildViewById(rootView, id);
      if (llAnim == null) {
        break missingId;
      }

      id = R.id.ll_remain_num;
      LinearLayout llRemainNum = ViewUtils.findChildViewById(rootView, id);
      if (llRemainNum == null) {
        break missingId;
      }

      id = R.id.tv_find_cp_all;
      TextView tvFindCpAll = ViewUtils.findChildViewById(rootView, id);
      if (tvFindCpAll == null) {
        break missingId;
      }

      id = R.id.tv_find_cp_famale;
      TextView tvFindCpFamale = ViewUtils.findChildViewById(rootView, id);
      if (tvFindCpFamale == null) {
        break missingId;
      }

      id = R.id.tv_find_cp_male;
      TextView tvFindCpMale = ViewUtils.findChildViewById(rootView, id);
      if (tvFindCpMale == null) {
        break missingId;
      }

      id = R.id.tv_surplus;
      TextView tvSurplus = ViewUtils.findChildViewById(rootView, id);
      if (tvSurplus == null) {
        break missingId;
      }

      id = R.id.tvVipTip;
      ShapeTextView tvVipTip = ViewUtils.findChildViewById(rootView, id);
      if (tvVipTip == null) {
        break missingId;
      }

      id = R.id.viewTab;
      View viewTab = ViewUtils.findChildViewById(rootView, id);
      if (viewTab == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      StatusBarHolderView viewToolbar = ViewUtils.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      id = R.id.vp_user_card;
      ViewPager2 vpUserCard = ViewUtils.findChildViewById(rootView, id);
      if (vpUserCard == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing id is reported before a root
      // of the wrong type; with every id present, a root that is not a ConstraintLayout throws
      // ClassCastException at this line.
      return new FragmentHomeFindBinding((ConstraintLayout) rootView, clPrivacyTips, failedView,
          idIvCp, idRvUserList, idWaveView, imageCat, ivBg, ivFindCpAll, ivFindCpFamale,
          ivFindCpMale, ivPrivacyTipsClose, ivVipIcon, llAnim, llRemainNum, tvFindCpAll,
          tvFindCpFamale, tvFindCpMale, tvSurplus, tvVipTip, viewTab, viewToolbar, vpUserCard);
    }
    // Converts the id left in id into its resource name; since lookups stop at the first miss,
    // only that one view is named even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get the failure at bind time with the missing view named, not as a later null
    // dereference on one of the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
