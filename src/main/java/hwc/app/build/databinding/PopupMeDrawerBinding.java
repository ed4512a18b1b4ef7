/*
 * Wraps one inflated layout whose root is a ScrollView, exposing each of its 59 required child
 * views as a typed final field so callers skip repeated lookups. Both inflate overloads lead into
 * the three-argument one, which inflates the layout resource without attaching it, adds the root
 * to the parent only on request, and then hands the root to bind. bind looks up every child by
 * resource ID in a fixed order and builds the holder only when all are present; otherwise it
 * throws, naming the first ID that was not found. The private constructor sets every reference
 * once, so an instance never changes after bind returns it.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * Immutable view holder that satisfies BindingHolder through getRoot; instances come only from
 * bind, because the constructor is private and bind is its only caller.
 */
public final class PopupMeDrawerBinding implements BindingHolder {
  /**
   * Top view of the layout, returned by getRoot; bind casts the view it receives to ScrollView, so
   * a layout with a different root type fails with ClassCastException after all child lookups
   * succeed.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is final and is filled from bind's lookup of the matching ID, and bind
   * constructs the holder only after every lookup returned non-null, so none of these fields is
   * null on a built instance.
   */
  @NonNull
  public final ImageView arrowIdeaBack;

  @NonNull
  public final ImageView arrowMyPackage;

  @NonNull
  public final ImageView arrowMyRoom;

  @NonNull
  public final ImageView arrowMyWallet;

  @NonNull
  public final ImageView arrowNoble;

  @NonNull
  public final ImageView arrowNotify;

  /**
   * Filled from the resource ID arrow_partner, not arrowPartner, so renaming this field or that ID
   * must keep the pairing in bind in step.
   */
  @NonNull
  public final ImageView arrowPartner;

  @NonNull
  public final ImageView arrowRoll;

  @NonNull
  public final ImageView arrowSetting;

  @NonNull
  public final ImageView arrowShop;

  @NonNull
  public final ImageView arrowVip;

  @NonNull
  public final ImageView arrowWhoSeeMe;

  /**
   * Declared and looked up as a TextView despite its prefix, and filled from the snake-case ID
   * btn_test_sign, so handlers attach through the TextView API.
   */
  @NonNull
  public final TextView btnTestSign;

  @NonNull
  public final ConstraintLayout clMyVip;

  @NonNull
  public final ConstraintLayout clRoll;

  @NonNull
  public final ConstraintLayout clWhoSeeMe;

  @NonNull
  public final ImageView ivGlobalNotifyIcon;

  @NonNull
  public final ImageView ivIdeaBack;

  @NonNull
  public final ImageView ivMeSetting;

  @NonNull
  public final ImageView ivMyPackage;

  @NonNull
  public final ImageView ivMyRoom;

  @NonNull
  public final ImageView ivMyWallet;

  @NonNull
  public final ImageView ivNoblePower;

  @NonNull
  public final ImageView ivPartner;

  @NonNull
  public final ImageView ivRollIcon;

  @NonNull
  public final ImageView ivShopIcon;

  @NonNull
  public final ImageView ivVipItemIcon;

  @NonNull
  public final ImageView ivWhoSeeMeLogo;

  /**
   * Typed ConstraintLayout despite the ll prefix that the LinearLayout fields share; code that
   * casts it to LinearLayout would fail at runtime.
   */
  @NonNull
  public final ConstraintLayout llGlobalNotify;

  @NonNull
  public final LinearLayout llIdeaBack;

  @NonNull
  public final LinearLayout llMyRoom;

  @NonNull
  public final LinearLayout llMyWallet;

  @NonNull
  public final LinearLayout llNoblePower;

  @NonNull
  public final LinearLayout llPartner;

  /**
   * Like llGlobalNotify and llShop, this is a ConstraintLayout rather than a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout llSetting;

  @NonNull
  public final ConstraintLayout llShop;

  @NonNull
  public final LinearLayout llShopMyPackage;

  @NonNull
  public final TextView tvGlobalNotifyTitle;

  @NonNull
  public final TextView tvIdeaBackTitle;

  @NonNull
  public final TextView tvMyPackageTip;

  @NonNull
  public final TextView tvMyPackageTitle;

  @NonNull
  public final TextView tvMyRoomTitle;

  @NonNull
  public final TextView tvMyWalletDesc;

  @NonNull
  public final TextView tvMyWalletTitle;

  @NonNull
  public final TextView tvNoblePowerTitle;

  /**
   * Filled from the snake-case ID tv_partner_title, which does not follow the camel-case naming of
   * most IDs here.
   */
  @NonNull
  public final TextView tvPartnerTitle;

  @NonNull
  public final TextView tvRedPointGlobalNotify;

  @NonNull
  public final TextView tvRedPointSetting;

  @NonNull
  public final TextView tvRedPointShop;

  @NonNull
  public final TextView tvRollText;

  @NonNull
  public final TextView tvSettingTip;

  @NonNull
  public final TextView tvSettingTitle;

  @NonNull
  public final TextView tvShopTip;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvVipTitle;

  @NonNull
  public final TextView tvWhoSeeMeNum;

  @NonNull
  public final TextView tvWhoSeeMePoint;

  @NonNull
  public final TextView tvWhoSeeMeTitle;

  /**
   * Parameter order must match the argument list in bind's return statement exactly; most
   * parameters share a type (ImageView or TextView), so swapping two of them would compile and
   * silently bind the wrong view to a field.
   */
  private PopupMeDrawerBinding(@NonNull ScrollView rootView, @NonNull ImageView arrowIdeaBack,
      @NonNull ImageView arrowMyPackage, @NonNull ImageView arrowMyRoom,
      @NonNull ImageView arrowMyWallet, @NonNull ImageView arrowNoble,
      @NonNull ImageView arrowNotify, @NonNull ImageView arrowPartner, @NonNull ImageView arrowRoll,
      @NonNull ImageView arrowSetting, @NonNull ImageView arrowShop, @NonNull ImageView arrowVip,
      @NonNull ImageView arrowWhoSeeMe, @NonNull TextView btnTestSign,
      @NonNull ConstraintLayout clMyVip, @NonNull ConstraintLayout clRoll,
      @NonNull ConstraintLayout clWhoSeeMe, @NonNull ImageView ivGlobalNotifyIcon,
      @NonNull ImageView ivIdeaBack, @NonNull ImageView ivMeSetting, @NonNull ImageView ivMyPackage,
      @NonNull ImageView ivMyRoom, @NonNull ImageView ivMyWallet, @NonNull ImageView ivNoblePower,
      @NonNull ImageView ivPartner, @NonNull ImageView ivRollIcon, @NonNull ImageView ivShopIcon,
      @NonNull ImageView ivVipItemIcon, @NonNull ImageView ivWhoSeeMeLogo,
      @NonNull ConstraintLayout llGlobalNotify, @NonNull LinearLayout llIdeaBack,
      @NonNull LinearLayout llMyRoom, @NonNull LinearLayout llMyWallet,
      @NonNull LinearLayout llNoblePower, @NonNull LinearLayout llPartner,
      @NonNull ConstraintLayout llSetting, @NonNull ConstraintLayout llShop,
      @NonNull LinearLayout llShopMyPackage, @NonNull TextView tvGlobalNotifyTitle,
      @NonNull TextView tvIdeaBackTitle, @NonNull TextView tvMyPackageTip,
      @NonNull TextView tvMyPackageTitle, @NonNull TextView tvMyRoomTitle,
      @NonNull TextView tvMyWalletDesc, @NonNull TextView tvMyWalletTitle,
      @NonNull TextView tvNoblePowerTitle, @NonNull TextView tvPartnerTitle,
      @NonNull TextView tvRedPointGlobalNotify, @NonNull TextView tvRedPointSetting,
      @NonNull TextView tvRedPointShop, @NonNull TextView tvRollText, @NonNull TextView tvSettingTip,
      @NonNull TextView tvSettingTitle, @NonNull TextView tvShopTip, @NonNull TextView tvShopTitle,
      @NonNull TextView tvVipDesc, @NonNull TextView tvVipTitle, @NonNull TextView tvWhoSeeMeNum,
      @NonNull TextView tvWhoSeeMePoint, @NonNull TextView tvWhoSeeMeTitle) {
    // Only references are stored; the views stay owned by the hierarchy under rootView, and this
    // holder keeps that whole hierarchy reachable for as long as the holder itself is referenced.
    this.rootView = rootView;
    this.arrowIdeaBack = arrowIdeaBack;
    this.arrowMyPackage = arrowMyPackage;
    this.arrowMyRoom = arrowMyRoom;
    this.arrowMyWallet = arrowMyWallet;
    this.arrowNoble = arrowNoble;
    this.arrowNotify = arrowNotify;
    this.arrowPartner = arrowPartner;
    this.arrowRoll = arrowRoll;
    this.arrowSetting = arrowSetting;
    this.arrowShop = arrowShop;
    this.arrowVip = arrowVip;
    this.arrowWhoSeeMe = arrowWhoSeeMe;
    this.btnTestSign = btnTestSign;
    this.clMyVip = clMyVip;
    this.clRoll = clRoll;
    this.clWhoSeeMe = clWhoSeeMe;
    this.ivGlobalNotifyIcon = ivGlobalNotifyIcon;
    this.ivIdeaBack = ivIdeaBack;
    this.ivMeSetting = ivMeSetting;
    this.ivMyPackage = ivMyPackage;
    this.ivMyRoom = ivMyRoom;
    this.ivMyWallet = ivMyWallet;
    this.ivNoblePower = ivNoblePower;
    this.ivPartner = ivPartner;
    this.ivRollIcon = ivRollIcon;
    this.ivShopIcon = ivShopIcon;
    this.ivVipItemIcon = ivVipItemIcon;
    this.ivWhoSeeMeLogo = ivWhoSeeMeLogo;
    this.llGlobalNotify = llGlobalNotify;
    this.llIdeaBack = llIdeaBack;
    this.llMyRoom = llMyRoom;
    this.llMyWallet = llMyWallet;
    this.llNoblePower = llNoblePower;
    this.llPartner = llPartner;
    this.llSetting = llSetting;
    this.llShop = llShop;
    this.llShopMyPackage = llShopMyPackage;
    this.tvGlobalNotifyTitle = tvGlobalNotifyTitle;
    this.tvIdeaBackTitle = tvIdeaBackTitle;
    this.tvMyPackageTip = tvMyPackageTip;
    this.tvMyPackageTitle = tvMyPackageTitle;
    this.tvMyRoomTitle = tvMyRoomTitle;
    this.tvMyWalletDesc = tvMyWalletDesc;
    this.tvMyWalletTitle = tvMyWalletTitle;
    this.tvNoblePowerTitle = tvNoblePowerTitle;
    this.tvPartnerTitle = tvPartnerTitle;
    this.tvRedPointGlobalNotify = tvRedPointGlobalNotify;
    this.tvRedPointSetting = tvRedPointSetting;
    this.tvRedPointShop = tvRedPointShop;
    this.tvRollText = tvRollText;
    this.tvSettingTip = tvSettingTip;
    this.tvSettingTitle = tvSettingTitle;
    this.tvShopTip = tvShopTip;
    this.tvShopTitle = tvShopTitle;
    this.tvVipDesc = tvVipDesc;
    this.tvVipTitle = tvVipTitle;
    this.tvWhoSeeMeNum = tvWhoSeeMeNum;
    this.tvWhoSeeMePoint = tvWhoSeeMePoint;
    this.tvWhoSeeMeTitle = tvWhoSeeMeTitle;
  }

  /**
   * Returns the exact ScrollView instance passed to bind, not a copy, so changes made through it
   * show up in the displayed hierarchy.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so LayoutInflater has no parent from which to
   * build layout parameters for the root.
   */
  @NonNull
  public static PopupMeDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The caller must supply a non-null parent when attachToParent is true, because parent.addView
   * is called directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static PopupMeDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root instead of the parent, which
    // bind needs in order to cast it to ScrollView; a non-null parent still supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.popup_me_drawer, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if bind then throws for a missing view, the root stays
      // attached to the parent anyway.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected IDs, not only one produced by inflate.
   * Before each lookup the current ID is written to id, so when a lookup returns null, break
   * missingId leaves the labeled block with id still naming the view that failed. Example: if
   * arrowIdeaBack and arrowMyPackage are found but arrowMyRoom is not, id holds R.id.arrowMyRoom
   * at the break and the exception names that resource.
   */
  @NonNull
  public static PopupMeDrawerBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // The block exits either through the final return, once every view is found, or through a
    // break; the code after the block therefore runs only when a lookup fails.
    missingId: {
      // The lookup order fixes which ID is reported when several views are missing: the earliest
      // one in this sequence wins and later lookups are never attempted.
      id = R.id.arrowIdeaBack;
      ImageView arrowIdeaBack = ViewUtils.findChildViewById(rootView, id);
      if (arrowIdeaBack == null) {
        break missingId;
      }

      id = R.id.arrowMyPackage;
      ImageView arrowMyPackage = ViewUtils.findChildViewById(rootView, id);
      if (arrowMyPackage == null) {
        break missingId;
      }

      id = R.id.arrowMyRoom;
      ImageView arrowMyRoom = ViewUtils.findChildViewById(rootView, id);
      if (arrowMyRoom == null) {
        break missingId;
      }

      id = R.id.arrowMyWallet;
      ImageView arrowMyWallet = ViewUtils.findChildViewById(rootView, id);
      if (arrowMyWallet == null) {
        break missingId;
      }

      id = R.id.arrowNoble;
      ImageView arrowNoble = ViewUtils.findChildViewById(rootView, id);
      if (arrowNoble == null) {
        break missingId;
      }

      id = R.id.arrowNotify;
      ImageView arrowNotify = ViewUtils.findChildViewById(rootView, id);
      if (arrowNotify == null) {
        break missingId;
      }

      // The ID name uses snake case while the local variable and field use camel case; the pairing
      // exists only here, so renaming either side must update this line.
      id = R.id.arrow_partner;
      ImageView arrowPartner = ViewUtils.findChildViewById(rootView, id);
      if (arrowPartner == null) {
        break missingId;
      }

      id = R.id.arrowRoll;
      ImageView arrowRoll = ViewUtils.findChildViewById(rootView, id);
      if (arrowRoll == null) {
        break missingId;
      }

      id = R.id.arrowSetting;
      ImageView arrowSetting = ViewUtils.findChildViewById(rootView, id);
      if (arrowSetting == null) {
        break missingId;
      }

      id = R.id.arrowShop;
      ImageView arrowShop = ViewUtils.findChildViewById(rootView, id);
      if (arrowShop == null) {
        break missingId;
      }

      id = R.id.arrowVip;
      ImageView arrowVip = ViewUtils.findChildViewById(rootView, id);
      if (arrowVip == null) {
        break missingId;
      }

      id = R.id.arrowWhoSeeMe;
      ImageView arrowWhoSeeMe = ViewUtils.findChildViewById(rootView, id);
      if (arrowWhoSeeMe == null) {
        break missingId;
      }

      // The same naming mismatch applies: the ID is btn_test_sign but the field is btnTestSign.
      id = R.id.btn_test_sign;
      TextView btnTestSign = ViewUtils.findChildViewById(rootView, id);
      if (btnTestSign == null) {
        break missingId;
      }

      id = R.id.clMyVip;
      ConstraintLayout clMyVip = ViewUtils.findChildViewById(rootView, id);
      if (clMyVip == null) {
        break missingId;
      }

      id = R.id.clRoll;
      ConstraintLayout clRoll = ViewUtils.findChildViewById(rootView, id);
      if (clRoll == null) {
        break missingId;
      }

      id = R.id.clWhoSeeMe;
      ConstraintLayout clWhoSeeMe = ViewUtils.findChildViewById(rootView, id);
      if (clWhoSeeMe == null) {
        break missingId;
      }

      id = R.id.ivGlobalNotifyIcon;
      ImageView ivGlobalNotifyIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivGlobalNotifyIcon == null) {
        break missingId;
      }

      id = R.id.ivIdeaBack;
      ImageView ivIdeaBack = ViewUtils.findChildViewById(rootView, id);
      if (ivIdeaBack == null) {
        break missingId;
      }

      id = R.id.ivMeSetting;
      ImageView ivMeSetting = ViewUtils.findChildViewById(rootView, id);
      if (ivMeSetting == null) {
        break missingId;
      }

      id = R.id.ivMyPackage;
      ImageView ivMyPackage = ViewUtils.findChildViewById(rootView, id);
      if (ivMyPackage == null) {
        break missingId;
      }

      id = R.id.ivMyRoom;
      ImageView ivMyRoom = ViewUtils.findChildViewById(rootView, id);
      if (ivMyRoom == null) {
        break missingId;
      }

      id = R.id.ivMyWallet;
      ImageView ivMyWallet = ViewUtils.findChildViewById(rootView, id);
      if (ivMyWallet == null) {
        break missingId;
      }

      id = R.id.ivNoblePower;
      ImageView ivNoblePower = ViewUtils.findChildViewById(rootView, id);
      if (ivNoblePower == null) {
        break missingId;
      }

      id = R.id.ivPartner;
      ImageView ivPartner = ViewUtils.findChildViewById(rootView, id);
      if (ivPartner == null) {
        break missingId;
      }

      id = R.id.ivRollIcon;
      ImageView ivRollIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivRollIcon == null) {
        break missingId;
      }

      id = R.id.ivShopIcon;
      ImageView ivShopIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivShopIcon == null) {
        break missingId;
      }

      id = R.id.ivVipItemIcon;
      ImageView ivVipItemIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivVipItemIcon == null) {
        break missingId;
      }

      id = R.id.ivWhoSeeMeLogo;
      ImageView ivWhoSeeMeLogo = ViewUtils.findChildViewById(rootView, id);
      if (ivWhoSeeMeLogo == null) {
        break missingId;
      }

      id = R.id.llGlobalNotify;
      ConstraintLayout llGlobalNotify = ViewUtils.findChildViewById(rootView, id);
      if (llGlobalNotify == null) {
        break missingId;
      }

      id = R.id.llIdeaBack;
      LinearLayout llIdeaBack = ViewUtils.findChildViewById(rootView, id);
      if (llIdeaBack == null) {
        break missingId;
      }

      id = R.id.llMyRoom;
      LinearLayout llMyRoom = ViewUtils.findChildViewById(rootView, id);
      if (llMyRoom == null) {
        break missingId;
      }

      id = R.id.llMyWallet;
      LinearLayout llMyWallet = ViewUtils.findChildViewById(rootView, id);
      if (llMyWallet == null) {
        break missingId;
      }

      id = R.id.llNoblePower;
      LinearLayout llNoblePower = ViewUtils.findChildViewById(rootView, id);
      if (llNoblePower == null) {
        break missingId;
      }

      id = R.id.llPartner;
      LinearLayout llPartner = ViewUtils.findChildViewById(rootView, id);
      if (llPartner == null) {
        break missingId;
      }

      id = R.id.llSetting;
      ConstraintLayout llSetting = ViewUtils.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.llShop;
      ConstraintLayout llShop = ViewUtils.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.llShopMyPackage;
      LinearLayout llShopMyPackage = ViewUtils.findChildViewById(rootView, id);
      if (llShopMyPackage == null) {
        break missingId;
      }

      id = R.id.tvGlobalNotifyTitle;
      TextView tvGlobalNotifyTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvGlobalNotifyTitle == null) {
        break missingId;
      }

      id = R.id.tvIdeaBackTitle;
      TextView tvIdeaBackTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvIdeaBackTitle == null) {
        break missingId;
      }

      id = R.id.tvMyPackageTip;
      TextView tvMyPackageTip = ViewUtils.findChildViewById(rootView, id);
      if (tvMyPackageTip == null) {
        break missingId;
      }

      id = R.id.tvMyPackageTitle;
      TextView tvMyPackageTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvMyPackageTitle == null) {
        break missingId;
      }

      id = R.id.tvMyRoomTitle;
      TextView tvMyRoomTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvMyRoomTitle == null) {
        break missingId;
      }

      id = R.id.tvMyWalletDesc;
      TextView tvMyWalletDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvMyWalletDesc == null) {
        break missingId;
      }

      id = R.id.tvMyWalletTitle;
      TextView tvMyWalletTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvMyWalletTitle == null) {
        break missingId;
      }

      id = R.id.tvNoblePowerTitle;
      TextView tvNoblePowerTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvNoblePowerTitle == null) {
        break missingId;
      }

      // The ID tv_partner_title maps to the field tvPartnerTitle; keep them paired when renaming.
      id = R.id.tv_partner_title;
      TextView tvPartnerTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvPartnerTitle == null) {
        break missingId;
      }

      id = R.id.tvRedPointGlobalNotify;
      TextView tvRedPointGlobalNotify = ViewUtils.findChildViewById(rootView, id);
      if (tvRedPointGlobalNotify == null) {
        break missingId;
      }

      id = R.id.tvRedPointSetting;
      TextView tvRedPointSetting = ViewUtils.findChildViewById(rootView, id);
      if (tvRedPointSetting == null) {
        break missingId;
      }

      id = R.id.tvRedPointShop;
      TextView tvRedPointShop = ViewUtils.findChildViewById(rootView, id);
      if (tvRedPointShop == null) {
        break missingId;
      }

      id = R.id.tvRollText;
      TextView tvRollText = ViewUtils.findChildViewById(rootView, id);
      if (tvRollText == null) {
        break missingId;
      }

      id = R.id.tvSettingTip;
      TextView tvSettingTip = ViewUtils.findChildViewById(rootView, id);
      if (tvSettingTip == null) {
        break missingId;
      }

      id = R.id.tvSettingTitle;
      TextView tvSettingTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      id = R.id.tvShopTip;
      TextView tvShopTip = ViewUtils.findChildViewById(rootView, id);
      if (tvShopTip == null) {
        break missingId;
      }

      id = R.id.tvShopTitle;
      TextView tvShopTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvShopTitle == null) {
        break missingId;
      }

      id = R.id.tvVipDesc;
      TextView tvVipDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      id = R.id.tvVipTitle;
      TextView tvVipTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      id = R.id.tvWhoSeeMeNum;
      TextView tvWhoSeeMeNum = ViewUtils.findChildViewById(rootView, id);
      if (tvWhoSeeMeNum == null) {
        break missingId;
      }

      id = R.id.tvWhoSeeMePoint;
      TextView tvWhoSeeMePoint = ViewUtils.findChildViewById(rootView, id);
      if (tvWhoSeeMePoint == null) {
        break missingId;
      }

      // This is the last required lookup, so passing this check means every child was found and
      // construction can proceed.
      id = R.id.tvWhoSeeMeTitle;
      TextView tvWhoSeeMeTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvWhoSeeMeTitle == null) {
        break missingId;
      }

      // The ScrollView cast happens only here, after all lookups, so a wrong root type is reported
      // as ClassCastException rather than through the missing-ID message below.
      return new PopupMeDrawerBinding((ScrollView) rootView, arrowIdeaBack, arrowMyPackage,
          arrowMyRoom, arrowMyWallet, arrowNoble, arrowNotify, arrowPartner, arrowRoll, arrowSetting,
          arrowShop, arrowVip, arrowWhoSeeMe, btnTestSign, clMyVip, clRoll, clWhoSeeMe,
          ivGlobalNotifyIcon, ivIdeaBack, ivMeSetting, ivMyPackage, ivMyRoom, ivMyWallet,
          ivNoblePower, ivPartner, ivRollIcon, ivShopIcon, ivVipItemIcon, ivWhoSeeMeLogo,
          llGlobalNotify, llIdeaBack, llMyRoom, llMyWallet, llNoblePower, llPartner, llSetting,
          llShop, llShopMyPackage, tvGlobalNotifyTitle, tvIdeaBackTitle, tvMyPackageTip,
          tvMyPackageTitle, tvMyRoomTitle, tvMyWalletDesc, tvMyWalletTitle, tvNoblePowerTitle,
          tvPartnerTitle, tvRedPointGlobalNotify, tvRedPointSetting, tvRedPointShop, tvRollText,
          tvSettingTip, tvSettingTitle, tvShopTip, tvShopTitle, tvVipDesc, tvVipTitle,
          tvWhoSeeMeNum, tvWhoSeeMePoint, tvWhoSeeMeTitle);
    }
    // Converts the int ID of the failed lookup into its full resource name, in the form
    // package:type/entry, so the message points to a readable ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view reaches callers of bind and of both inflate overloads as a
    // NullPointerException whose message ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
