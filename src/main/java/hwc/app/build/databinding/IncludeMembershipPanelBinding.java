/*
 * Binds the membership panel layout, a ConstraintLayout root holding an EditText with add and
 * remove icons, a RecyclerView, a NestedScrollView, a ConstraintLayout Group, two ConstraintLayout
 * containers and several plain Views, to typed final fields. Callers inflate through the inflate
 * overloads, which end in bind, or call bind on an existing root. bind resolves twenty-three
 * children by id in a fixed order, aliasing the root as llChatFace, and stops at the first one
 * that is absent, throwing with its resource name. Because the constructor is private and every
 * field is final, a returned holder always has all of its views set.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class IncludeMembershipPanelBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final EditText etNumber;

  /**
   * A ConstraintLayout Group: setting its visibility overrides the visibility of each view it
   * references.
   */
  @NonNull
  public final Group gpVipNum;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final AppCompatImageView ivNumberAdd;

  @NonNull
  public final AppCompatImageView ivNumberRemove;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Alias of rootView: bind stores the cast root here, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout llChatFace;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvPriceDetail;

  @NonNull
  public final TextView text1;

  /**
   * Declared as a ConstraintLayout, not a TextView, so TextView methods are not available through
   * this field.
   */
  @NonNull
  public final ConstraintLayout tvFriendPay;

  @NonNull
  public final TextView tvPriceTips;

  /**
   * Also a ConstraintLayout container, like tvFriendPay.
   */
  @NonNull
  public final ConstraintLayout tvSendFriend;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  /**
   * Held as a plain View, so only View methods such as visibility, click listeners and background
   * are reachable without a cast.
   */
  @NonNull
  public final View vAlipay;

  @NonNull
  public final View vBottomButton;

  @NonNull
  public final View vBottomRoot;

  @NonNull
  public final View vEdit;

  @NonNull
  public final View vWxPay;

  private IncludeMembershipPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull ImageView arrow2, @NonNull EditText etNumber,
      @NonNull Group gpVipNum, @NonNull ImageView image4, @NonNull ImageView image5,
      @NonNull AppCompatImageView ivNumberAdd, @NonNull AppCompatImageView ivNumberRemove,
      @NonNull ImageView ivSelectState, @NonNull LinearLayout llBottom,
      @NonNull ConstraintLayout llChatFace, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvPriceDetail, @NonNull TextView text1,
      @NonNull ConstraintLayout tvFriendPay, @NonNull TextView tvPriceTips,
      @NonNull ConstraintLayout tvSendFriend, @NonNull TextView tvSubmit, @NonNull TextView tvTips,
      @NonNull View vAlipay, @NonNull View vBottomButton, @NonNull View vBottomRoot,
      @NonNull View vEdit, @NonNull View vWxPay) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrow2 = arrow2;
    this.etNumber = etNumber;
    this.gpVipNum = gpVipNum;
    this.image4 = image4;
    this.image5 = image5;
    this.ivNumberAdd = ivNumberAdd;
    this.ivNumberRemove = ivNumberRemove;
    this.ivSelectState = ivSelectState;
    this.llBottom = llBottom;
    this.llChatFace = llChatFace;
    this.nestedScrollView = nestedScrollView;
    this.rvPriceDetail = rvPriceDetail;
    this.text1 = text1;
    this.tvFriendPay = tvFriendPay;
    this.tvPriceTips = tvPriceTips;
    this.tvSendFriend = tvSendFriend;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.vAlipay = vAlipay;
    this.vBottomButton = vBottomButton;
    this.vBottomRoot = vBottomRoot;
    this.vEdit = vEdit;
    this.vWxPay = vWxPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMembershipPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMembershipPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate: the parent only supplies layout params, and the addView call below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_membership_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMembershipPanelBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order and break on the first null, leaving id at that lookup; for
    // example, with et_number missing, arrow and arrow2 are found, the break fires at et_number,
    // the message names it, and gp_vip_num onward is never searched.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewUtils.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = ViewUtils.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewUtils.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.gp_vip_num;
      Group gpVipNum = ViewUtils.findChildViewById(rootView, id);
      if (gpVipNum == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewUtils.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = ViewUtils.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.iv_number_add;
      AppCompatImageView ivNumberAdd = ViewUtils.findChildViewById(rootView, id);
      if (ivNumberAdd == null) {
        break missingId;
      }

      id = R.id.iv_number_remove;
      AppCompatImageView ivNumberRemove = ViewUtils.findChildViewById(rootView, id);
      if (ivNumberRemove == null) {
        break missingId;
      }

      id = R.id.iv_select_state;
      ImageView ivSelectState = ViewUtils.findChildViewById(rootView, id);
      if (ivSelectState == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewUtils.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // No lookup here: the root itself becomes llChatFace, so a root that isn't a
      // ConstraintLayout throws ClassCastException only after the first ten lookups succeed.
      ConstraintLayout llChatFace = (ConstraintLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewUtils.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_price_detail;
      RecyclerView rvPriceDetail = ViewUtils.findChildViewById(rootView, id);
      if (rvPriceDetail == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewUtils.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_friend_pay;
      ConstraintLayout tvFriendPay = ViewUtils.findChildViewById(rootView, id);
      if (tvFriendPay == null) {
        break missingId;
      }

      id = R.id.tv_price_tips;
      TextView tvPriceTips = ViewUtils.findChildViewById(rootView, id);
      if (tvPriceTips == null) {
        break missingId;
      }

      id = R.id.tv_send_friend;
      ConstraintLayout tvSendFriend = ViewUtils.findChildViewById(rootView, id);
      if (tvSendFriend == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewUtils.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewUtils.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_alipay;
      View vAlipay = ViewUtils.findChildViewById(rootView, id);
      if (vAlipay == null) {
        break missingId;
      }

      id = R.id.v_bottom_button;
      View vBottomButton = ViewUtils.findChildViewById(rootView, id);
      if (vBottomButton == null) {
        break missingId;
      }

      id = R.id.v_bottom_root;
      View vBottomRoot = ViewUtils.findChildViewById(rootView, id);
      if (vBottomRoot == null) {
        break missingId;
      }

      id = R.id.v_edit;
      View vEdit = ViewUtils.findChildViewById(rootView, id);
      if (vEdit == null) {
        break missingId;
      }

      id = R.id.v_wx_pay;
      View vWxPay = ViewUtils.findChildViewById(rootView, id);
      if (vWxPay == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null; the root is cast again for
      // the rootView field and is the same object as llChatFace.
      return new IncludeMembershipPanelBinding((ConstraintLayout) rootView, arrow, arrow2, etNumber,
          gpVipNum, image4, image5, ivNumberAdd, ivNumberRemove, ivSelectState, llBottom, llChatFace,
          nestedScrollView, rvPriceDetail, text1, tvFriendPay, tvPriceTips, tvSendFriend, tvSubmit,
          tvTips, vAlipay, vBottomButton, vBottomRoot, vEdit, vWxPay);
    }
    // getResourceName turns the failed numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
