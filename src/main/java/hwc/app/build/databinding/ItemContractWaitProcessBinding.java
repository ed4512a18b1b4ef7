/*
 * Wraps the item_contract_wait_process layout in a holder of typed references to its eight
 * required child views under a RelativeLayout root. Both inflate overloads inflate the layout and
 * then call bind, which is also the entry point for a view that is already inflated. bind does
 * every id lookup once and then calls the private constructor. The references are final, so a
 * holder stays tied to the one view tree it was built from.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemContractWaitProcessBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OvalImageView ivHead;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final FontTextView tvNickName;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewPlaceBottom;

  /**
   * Private, so bind is the only way in. Arguments go in by position, and five of them are
   * TextView, so swapping two in bind's call would still compile but wire the wrong views.
   */
  private ItemContractWaitProcessBinding(@NonNull RelativeLayout rootView,
      @NonNull OvalImageView ivHead, @NonNull TextView tvAgree, @NonNull TextView tvContractName,
      @NonNull FontTextView tvNickName, @NonNull TextView tvRefuse, @NonNull TextView tvResult,
      @NonNull TextView tvTitle, @NonNull View viewPlaceBottom) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvAgree = tvAgree;
    this.tvContractName = tvContractName;
    this.tvNickName = tvNickName;
    this.tvRefuse = tvRefuse;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
    this.viewPlaceBottom = viewPlaceBottom;
  }

  /**
   * Returns the same RelativeLayout that bind cast and stored, using a narrower return type than
   * the BindingHolder contract.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractWaitProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params from it. Attaching is left
   * to the explicit addView, so passing true with a null parent fails there with a
   * NullPointerException.
   */
  @NonNull
  public static ItemContractWaitProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contract_wait_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractWaitProcessBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one is reported by its id.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out, id
    // still names that view. For example, if iv_head is found but tv_agree is not, id stays
    // R.id.tv_agree.
    missingId: {
      id = R.id.iv_head;
      OvalImageView ivHead = ViewUtils.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewUtils.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewUtils.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      FontTextView tvNickName = ViewUtils.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewUtils.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewUtils.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_place_bottom;
      View viewPlaceBottom = ViewUtils.findChildViewById(rootView, id);
      if (viewPlaceBottom == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout, even when
      // every child was found.
      return new ItemContractWaitProcessBinding((RelativeLayout) rootView, ivHead, tvAgree,
          tvContractName, tvNickName, tvRefuse, tvResult, tvTitle, viewPlaceBottom);
    }
    // Reached only by a break. getResourceName turns the id into a name of the form
    // package:id/tv_agree for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
