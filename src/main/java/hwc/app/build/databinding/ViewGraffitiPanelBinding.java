/*
 * Wraps an inflated graffiti panel layout and keeps a direct reference to each named child view,
 * so callers avoid repeated lookups. The inflate overloads turn the layout resource into a view
 * tree and hand its root to bind. bind looks up each child by id in a fixed order and fails on the
 * first one that is absent. A built instance cannot change: every field is final and is set once
 * by the private constructor, so bind or inflate is the only way to get one.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.font.FontTextView;
import com.callerex.skwy.voiceroom.view.graffiti.GraffitiDrawView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ViewGraffitiPanelBinding implements BindingHolder {
  /**
   * Root of the tree and the value getRoot returns; it is the same object as sliceRoomGiftPanel.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbGraffitiNotice;

  @NonNull
  public final GraffitiDrawView graffitiDrawView;

  @NonNull
  public final ImageView ivGraffitiClose;

  @NonNull
  public final ImageView ivGraffitiDel;

  @NonNull
  public final ImageView ivGraffitiNoData;

  @NonNull
  public final ImageView ivGraffitiNoticeDesc;

  @NonNull
  public final ImageView ivGraffitiRevoke;

  @NonNull
  public final LinearLayout llGraffitiContainer;

  @NonNull
  public final LinearLayout llGraffitiPoint;

  @NonNull
  public final LinearLayout llMyBalance;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it points at the same
   * object as rootView.
   */
  @NonNull
  public final RelativeLayout sliceRoomGiftPanel;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGraffitiDesc;

  @NonNull
  public final FontTextView tvGraffitiSend;

  @NonNull
  public final ViewPager viewPagerGraffiti;

  private ViewGraffitiPanelBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbGraffitiNotice,
      @NonNull GraffitiDrawView graffitiDrawView, @NonNull ImageView ivGraffitiClose,
      @NonNull ImageView ivGraffitiDel, @NonNull ImageView ivGraffitiNoData,
      @NonNull ImageView ivGraffitiNoticeDesc, @NonNull ImageView ivGraffitiRevoke,
      @NonNull LinearLayout llGraffitiContainer, @NonNull LinearLayout llGraffitiPoint,
      @NonNull LinearLayout llMyBalance, @NonNull RelativeLayout sliceRoomGiftPanel,
      @NonNull TextView tvBalance, @NonNull TextView tvGraffitiDesc,
      @NonNull FontTextView tvGraffitiSend, @NonNull ViewPager viewPagerGraffiti) {
    this.rootView = rootView;
    this.cbGraffitiNotice = cbGraffitiNotice;
    this.graffitiDrawView = graffitiDrawView;
    this.ivGraffitiClose = ivGraffitiClose;
    this.ivGraffitiDel = ivGraffitiDel;
    this.ivGraffitiNoData = ivGraffitiNoData;
    this.ivGraffitiNoticeDesc = ivGraffitiNoticeDesc;
    this.ivGraffitiRevoke = ivGraffitiRevoke;
    this.llGraffitiContainer = llGraffitiContainer;
    this.llGraffitiPoint = llGraffitiPoint;
    this.llMyBalance = llMyBalance;
    this.sliceRoomGiftPanel = sliceRoomGiftPanel;
    this.tvBalance = tvBalance;
    this.tvGraffitiDesc = tvGraffitiDesc;
    this.tvGraffitiSend = tvGraffitiSend;
    this.viewPagerGraffiti = viewPagerGraffiti;
  }

  /**
   * Returns the narrower RelativeLayout type, so callers get layout-specific methods without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGraffitiPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached panel: with no parent, the root's XML layout attributes are not turned
    // into LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGraffitiPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can be resolved against it.
    // Attaching is always false here and is done separately below, which keeps root equal to the
    // inflated view; the inflater would otherwise return the parent.
    View root = inflater.inflate(R.layout.view_graffiti_panel, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown while the
    // root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ViewGraffitiPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block used as a single exit: any lookup that returns null breaks out with id still
    // holding that lookup's resource id, skipping the constructor call. For example, if tv_balance
    // is absent, the ten earlier lookups succeed, id is left as R.id.tv_balance and the message
    // names that view.
    missingId: {
      id = R.id.cb_graffiti_notice;
      CheckBox cbGraffitiNotice = ViewUtils.findChildViewById(rootView, id);
      if (cbGraffitiNotice == null) {
        break missingId;
      }

      id = R.id.graffiti_draw_view;
      GraffitiDrawView graffitiDrawView = ViewUtils.findChildViewById(rootView, id);
      if (graffitiDrawView == null) {
        break missingId;
      }

      id = R.id.iv_graffiti_close;
      ImageView ivGraffitiClose = ViewUtils.findChildViewById(rootView, id);
      if (ivGraffitiClose == null) {
        break missingId;
      }

      id = R.id.iv_graffiti_del;
      ImageView ivGraffitiDel = ViewUtils.findChildViewById(rootView, id);
      if (ivGraffitiDel == null) {
        break missingId;
      }

      id = R.id.iv_graffiti_no_data;
      ImageView ivGraffitiNoData = ViewUtils.findChildViewById(rootView, id);
      if (ivGraffitiNoData == null) {
        break missingId;
      }

      id = R.id.iv_graffiti_notice_desc;
      ImageView ivGraffitiNoticeDesc = ViewUtils.findChildViewById(rootView, id);
      if (ivGraffitiNoticeDesc == null) {
        break missingId;
      }

      id = R.id.iv_graffiti_revoke;
      ImageView ivGraffitiRevoke = ViewUtils.findChildViewById(rootView, id);
      if (ivGraffitiRevoke == null) {
        break missingId;
      }

      id = R.id.ll_graffiti_container;
      LinearLayout llGraffitiContainer = ViewUtils.findChildViewById(rootView, id);
      if (llGraffitiContainer == null) {
        break missingId;
      }

      id = R.id.ll_graffiti_point;
      LinearLayout llGraffitiPoint = ViewUtils.findChildViewById(rootView, id);
      if (llGraffitiPoint == null) {
        break missingId;
      }

      id = R.id.ll_my_balance;
      LinearLayout llMyBalance = ViewUtils.findChildViewById(rootView, id);
      if (llMyBalance == null) {
        break missingId;
      }

      // No id is assigned here because this step is not a lookup and cannot return null. A root
      // that is not a RelativeLayout throws ClassCastException instead of the missing-view
      // exception.
      RelativeLayout sliceRoomGiftPanel = (RelativeLayout) rootView;

      id = R.id.tv_balance;
      TextView tvBalance = ViewUtils.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_graffiti_desc;
      TextView tvGraffitiDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvGraffitiDesc == null) {
        break missingId;
      }

      id = R.id.tv_graffiti_send;
      FontTextView tvGraffitiSend = ViewUtils.findChildViewById(rootView, id);
      if (tvGraffitiSend == null) {
        break missingId;
      }

      id = R.id.view_pager_graffiti;
      ViewPager viewPagerGraffiti = ViewUtils.findChildViewById(rootView, id);
      if (viewPagerGraffiti == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view, so every field of the binding is
      // non-null.
      return new ViewGraffitiPanelBinding((RelativeLayout) rootView, cbGraffitiNotice,
          graffitiDrawView, ivGraffitiClose, ivGraffitiDel, ivGraffitiNoData, 
          ivGraffitiNoticeDesc, ivGraffitiRevoke, llGraffitiContainer, llGraffitiPoint, 
          llMyBalance, sliceRoomGiftPanel, tvBalance, tvGraffitiDesc, tvGraffitiSend, 
          viewPagerGraffiti);
    }
    // Turns the id of the failed lookup into its full resource name, so the exception names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
