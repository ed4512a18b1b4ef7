/*
 * Binds the item_contract_detail_item layout: under a root RelativeLayout it finds eight children
 * by id, including an OvalImageView avatar and a FontTextView nickname as well as plain image and
 * text views. Both inflate overloads end in bind, which runs the lookups in a fixed order and
 * returns a binding only when all eight exist. A missing child ends the lookups at once and raises
 * a NullPointerException whose message carries that child's resource name.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * A view binding object that provides type safe access to the views of the layout
 * {@code item_contract_detail_item.xml}.
 */
public final class ItemContractDetailItemBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final OvalImageView ivHead;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final TextView tvContractExp;

  @NonNull
  public final TextView tvContractExpReserve;

  @NonNull
  public final TextView tvContractExpXxx;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final FontTextView tvNickName;

  private ItemContractDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDelete, @NonNull OvalImageView ivHead, @NonNull ImageView ivSort,
      @NonNull TextView tvContractExp, @NonNull TextView tvContractExpReserve,
      @NonNull TextView tvContractExpXxx, @NonNull TextView tvContractName,
      @NonNull FontTextView tvNickName) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.ivHead = ivHead;
    this.ivSort = ivSort;
    this.tvContractExp = tvContractExp;
    this.tvContractExpReserve = tvContractExpReserve;
    this.tvContractExpXxx = tvContractExpXxx;
    this.tvContractName = tvContractName;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent set the root's layout params.
    // The flag then decides attachment, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_contract_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractDetailItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message.
    int id;
    // id is assigned before every lookup, so when a break leaves this block it holds the failed
    // child's id, and no later child is searched.
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewUtils.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The lookup result is assigned to an OvalImageView with no explicit cast, so the view
      // carrying this id must be of that type.
      OvalImageView ivHead = ViewUtils.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewUtils.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.tv_contract_exp;
      TextView tvContractExp = ViewUtils.findChildViewById(rootView, id);
      if (tvContractExp == null) {
        break missingId;
      }

      // Example: if tv_contract_exp is found but this view is missing, the break leaves id at
      // R.id.tvContractExpReserve. tv_contract_exp_xxx through tv_nick_name are then never looked
      // up.
      id = R.id.tvContractExpReserve;
      TextView tvContractExpReserve = ViewUtils.findChildViewById(rootView, id);
      if (tvContractExpReserve == null) {
        break missingId;
      }

      id = R.id.tv_contract_exp_xxx;
      TextView tvContractExpXxx = ViewUtils.findChildViewById(rootView, id);
      if (tvContractExpXxx == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewUtils.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      // This is the last lookup in the chain, so finding it means all eight children are present.
      FontTextView tvNickName = ViewUtils.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The RelativeLayout cast assumes the layout's
      // top element is of that type.
      return new ItemContractDetailItemBinding((RelativeLayout) rootView, imgDelete, ivHead, ivSort,
          tvContractExp, tvContractExpReserve, tvContractExpXxx, tvContractName, tvNickName);
    }
    // Only the break path gets here. The stored id is resolved to its resource name, which is
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
