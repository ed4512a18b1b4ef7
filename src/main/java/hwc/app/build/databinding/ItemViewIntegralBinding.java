/*
 * Typed holder for the item_view_integral layout, whose root is a FrameLayout exposed both through
 * getRoot and as the flContainer field. inflate builds the tree and passes its root to bind. bind
 * looks up the five other required children by id and either builds the holder or throws a
 * NullPointerException naming the first one not found.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemViewIntegralBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView: bind assigns the root itself here instead of looking it
   * up.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivHeadgearIcon;

  @NonNull
  public final LinearLayout llFragment;

  @NonNull
  public final ImageView tlvTag;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvFragmentNum;

  @NonNull
  public final FontTextView tvHeadgearName;

  private ItemViewIntegralBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivHeadgearIcon, @NonNull LinearLayout llFragment,
      @NonNull ImageView tlvTag, @NonNull TextView tvExchange, @NonNull TextView tvFragmentNum,
      @NonNull FontTextView tvHeadgearName) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivHeadgearIcon = ivHeadgearIcon;
    this.llFragment = llFragment;
    this.tlvTag = tlvTag;
    this.tvExchange = tvExchange;
    this.tvFragmentNum = tvFragmentNum;
    this.tvHeadgearName = tvHeadgearName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout's own root; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewIntegralBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is assigned before each break, so the code after this block always has the id of the
    // missing view, for example R.id.tv_exchange when only that view is absent.
    missingId: {
      // No lookup and no null check are needed, because the container is the root that was passed
      // in; a root that is not a FrameLayout fails on this cast before any child is looked up.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.iv_headgear_icon;
      ImageView ivHeadgearIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivHeadgearIcon == null) {
        break missingId;
      }

      id = R.id.ll_fragment;
      LinearLayout llFragment = ViewUtils.findChildViewById(rootView, id);
      if (llFragment == null) {
        break missingId;
      }

      id = R.id.tlv_tag;
      ImageView tlvTag = ViewUtils.findChildViewById(rootView, id);
      if (tlvTag == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewUtils.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_fragment_num;
      TextView tvFragmentNum = ViewUtils.findChildViewById(rootView, id);
      if (tvFragmentNum == null) {
        break missingId;
      }

      id = R.id.tv_headgear_name;
      FontTextView tvHeadgearName = ViewUtils.findChildViewById(rootView, id);
      if (tvHeadgearName == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as flContainer.
      return new ItemViewIntegralBinding((FrameLayout) rootView, flContainer, ivHeadgearIcon,
          llFragment, tlvTag, tvExchange, tvFragmentNum, tvHeadgearName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
