/*
 * Holds typed references to the root and six child views of the item_slide_first layout, so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree and pass
 * it to bind. bind finds each child by id in a fixed order and returns a binding only when every
 * one is present. Callers that already have an inflated root can call bind directly. All fields
 * are final and set once by the private constructor, so a binding stays tied to the one view tree
 * it was made from.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemSlideFirstBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout flListContent;

  @NonNull
  public final ImageView ivHeadgearIcon;

  @NonNull
  public final FontTextView tvGoodDay;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvHeadgearCount;

  private ItemSlideFirstBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout flListContent, @NonNull ImageView ivHeadgearIcon,
      @NonNull FontTextView tvGoodDay, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsType,
      @NonNull TextView tvHeadgearCount) {
    this.rootView = rootView;
    this.flListContent = flListContent;
    this.ivHeadgearIcon = ivHeadgearIcon;
    this.tvGoodDay = tvGoodDay;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsType = tvGoodsType;
    this.tvHeadgearCount = tvHeadgearCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlideFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlideFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching here lets the parent build the root's layout params
    // from its XML attributes. Attaching is then done by addView, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_slide_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlideFirstBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so after a break it names the first missing view.
    // For example, if tv_good_day is absent, the block exits with id equal to R.id.tv_good_day,
    // and the message names that resource.
    missingId: {
      id = R.id.fl_list_content;
      RelativeLayout flListContent = ViewUtils.findChildViewById(rootView, id);
      if (flListContent == null) {
        break missingId;
      }

      id = R.id.iv_headgear_icon;
      ImageView ivHeadgearIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivHeadgearIcon == null) {
        break missingId;
      }

      id = R.id.tv_good_day;
      FontTextView tvGoodDay = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodDay == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_headgear_count;
      TextView tvHeadgearCount = ViewUtils.findChildViewById(rootView, id);
      if (tvHeadgearCount == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new ItemSlideFirstBinding((LinearLayout) rootView, flListContent, ivHeadgearIcon,
          tvGoodDay, tvGoodsName, tvGoodsType, tvHeadgearCount);
    }
    // Turns the numeric id into its resource name so the exception shows a readable id rather than
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
