/*
 * Binds the dialog_day_sign_success layout, rooted at a LinearLayout, to a ConstraintLayout
 * container, a confirm TextView, two ImageViews and four TextViews for goods and notice text.
 * inflate inflates the layout and always ends in bind. bind checks the eight ids in declaration
 * order and constructs the binding only after every one resolves. Otherwise it throws a
 * NullPointerException carrying the missing id's resource name.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * Each public field is final and filled once by the private constructor, so a binding keeps
 * referring to the same views for its lifetime.
 */
public final class DialogDaySignSuccessBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Bound from R.id.id_tv_confirm, whereas the completion and continuity bindings in this package
   * use R.id.tv_confirm, so this layout must carry this exact id.
   */
  @NonNull
  public final TextView idTvConfirm;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsValidityTime;

  @NonNull
  public final TextView tvSignNotifyContent;

  private DialogDaySignSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull TextView idTvConfirm,
      @NonNull ImageView ivGoodsPic, @NonNull ImageView ivTitle, @NonNull TextView tvGoodsCount,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsValidityTime,
      @NonNull TextView tvSignNotifyContent) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.idTvConfirm = idTvConfirm;
    this.ivGoodsPic = ivGoodsPic;
    this.ivTitle = ivTitle;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsValidityTime = tvGoodsValidityTime;
    this.tvSignNotifyContent = tvSignNotifyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDaySignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch below is never
    // taken on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDaySignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind then casts to
    // LinearLayout. With true, LayoutInflater would return the parent instead, and the cast or the
    // lookups would target the wrong view.
    View root = inflater.inflate(R.layout.dialog_day_sign_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDaySignSuccessBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewUtils.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.id_tv_confirm;
      TextView idTvConfirm = ViewUtils.findChildViewById(rootView, id);
      if (idTvConfirm == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = ViewUtils.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewUtils.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_validity_time;
      TextView tvGoodsValidityTime = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodsValidityTime == null) {
        break missingId;
      }

      id = R.id.tv_sign_notify_content;
      TextView tvSignNotifyContent = ViewUtils.findChildViewById(rootView, id);
      if (tvSignNotifyContent == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check and runs only after all eight children were found.
      // A wrong root type therefore surfaces as ClassCastException rather than the missing-view
      // message.
      return new DialogDaySignSuccessBinding((LinearLayout) rootView, clContainer, idTvConfirm,
          ivGoodsPic, ivTitle, tvGoodsCount, tvGoodsName, tvGoodsValidityTime, tvSignNotifyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
