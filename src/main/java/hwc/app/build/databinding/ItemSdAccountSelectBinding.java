/*
 * Binds the item_sd_account_select row, a ConstraintLayout that holds a picture, name, id, account
 * state texts, a register-type icon, a current-account label, a spacer and a divider line. bind
 * walks eleven child ids in a fixed sequence and stores each in id before searching, so a failed
 * search can be reported by resource name. It builds the holder only when every lookup returns a
 * view. inflate produces the view tree from the layout and always ends in bind, so both entry
 * points share the same check.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemSdAccountSelectBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivGo;

  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final ImageView ivRegisterType;

  @NonNull
  public final LinearLayout llAccountState;

  @NonNull
  public final Space spacePic;

  @NonNull
  public final TextView tvAccountState;

  @NonNull
  public final TextView tvAccountStateTime;

  @NonNull
  public final TextView tvCurrentAccount;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  /**
   * The arguments come in the same order in which bind finds the children. Keep this order matched
   * with the call at the end of bind, because several parameters share the TextView type and a
   * swap among them would still compile.
   */
  private ItemSdAccountSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivGo,
      @NonNull OvalImageView ivPic, @NonNull ImageView ivRegisterType,
      @NonNull LinearLayout llAccountState, @NonNull Space spacePic,
      @NonNull TextView tvAccountState, @NonNull TextView tvAccountStateTime,
      @NonNull TextView tvCurrentAccount, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivGo = ivGo;
    this.ivPic = ivPic;
    this.ivRegisterType = ivRegisterType;
    this.llAccountState = llAccountState;
    this.spacePic = spacePic;
    this.tvAccountState = tvAccountState;
    this.tvAccountStateTime = tvAccountStateTime;
    this.tvCurrentAccount = tvCurrentAccount;
    this.tvId = tvId;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSdAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSdAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params but is not used to attach the view here. Attaching
    // happens below, and only on request.
    View root = inflater.inflate(R.layout.item_sd_account_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSdAccountSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported in the exception.
    int id;
    missingId: {
      // This is the first lookup. The ids mix forms such as ivGo, spacePic and viewLine with
      // snake_case names, and each must match the layout's id exactly.
      id = R.id.ivGo;
      TextView ivGo = ViewUtils.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      OvalImageView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_register_type;
      ImageView ivRegisterType = ViewUtils.findChildViewById(rootView, id);
      if (ivRegisterType == null) {
        break missingId;
      }

      id = R.id.ll_account_state;
      LinearLayout llAccountState = ViewUtils.findChildViewById(rootView, id);
      if (llAccountState == null) {
        break missingId;
      }

      id = R.id.spacePic;
      Space spacePic = ViewUtils.findChildViewById(rootView, id);
      if (spacePic == null) {
        break missingId;
      }

      id = R.id.tv_account_state;
      TextView tvAccountState = ViewUtils.findChildViewById(rootView, id);
      if (tvAccountState == null) {
        break missingId;
      }

      id = R.id.tv_account_state_time;
      TextView tvAccountStateTime = ViewUtils.findChildViewById(rootView, id);
      if (tvAccountStateTime == null) {
        break missingId;
      }

      id = R.id.tv_current_account;
      TextView tvCurrentAccount = ViewUtils.findChildViewById(rootView, id);
      if (tvCurrentAccount == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewUtils.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewUtils.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This is the last lookup. If only viewLine is absent, ten views have already been found but
      // none is kept, and the exception names viewLine.
      id = R.id.viewLine;
      View viewLine = ViewUtils.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast assumes item_sd_account_select has a ConstraintLayout at its top.
      return new ItemSdAccountSelectBinding((ConstraintLayout) rootView, ivGo, ivPic,
          ivRegisterType, llAccountState, spacePic, tvAccountState, tvAccountStateTime,
          tvCurrentAccount, tvId, tvName, viewLine);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
