/*
 * Gives typed access to the RelativeLayout root of item_son_autograph_dialog and five views inside
 * it. inflate creates the tree and defers to bind. bind looks up the children one at a time and
 * throws as soon as one is missing, so a returned binding always holds all five. The private
 * constructor only stores references, and getRoot returns the view that callers add to their own
 * hierarchy.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemSonAutographDialogBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idIvBgItemAutographSon;

  @NonNull
  public final TextView idTvGoodCount;

  @NonNull
  public final ImageView ivHeadgearIcon;

  /**
   * Despite its prefix, this is typed and looked up as a RelativeLayout, so the view with id
   * ll_container must be one.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final FontTextView tvGoodDay;

  private ItemSonAutographDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idIvBgItemAutographSon, @NonNull TextView idTvGoodCount,
      @NonNull ImageView ivHeadgearIcon, @NonNull RelativeLayout llContainer,
      @NonNull FontTextView tvGoodDay) {
    this.rootView = rootView;
    this.idIvBgItemAutographSon = idIvBgItemAutographSon;
    this.idTvGoodCount = idTvGoodCount;
    this.ivHeadgearIcon = ivHeadgearIcon;
    this.llContainer = llContainer;
    this.tvGoodDay = tvGoodDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSonAutographDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSonAutographDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build the root's layout params. Attaching happens
    // below with addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_son_autograph_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSonAutographDialogBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several are absent. If both
    // id_tv_goodCount and tv_good_day are missing, the message names id_tv_goodCount, because it
    // is checked first.
    missingId: {
      id = R.id.id_iv_bg_item_autograph_son;
      ImageView idIvBgItemAutographSon = ViewUtils.findChildViewById(rootView, id);
      if (idIvBgItemAutographSon == null) {
        break missingId;
      }

      id = R.id.id_tv_goodCount;
      TextView idTvGoodCount = ViewUtils.findChildViewById(rootView, id);
      if (idTvGoodCount == null) {
        break missingId;
      }

      id = R.id.iv_headgear_icon;
      ImageView ivHeadgearIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivHeadgearIcon == null) {
        break missingId;
      }

      id = R.id.ll_container;
      RelativeLayout llContainer = ViewUtils.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_good_day;
      FontTextView tvGoodDay = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodDay == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded.
      return new ItemSonAutographDialogBinding((RelativeLayout) rootView, idIvBgItemAutographSon,
          idTvGoodCount, ivHeadgearIcon, llContainer, tvGoodDay);
    }
    // id still holds the failed lookup at this point, because each step assigns id before it
    // searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
