/*
 * Binds an item layout with a LinearLayout root and four required children, including an
 * SVGAImageView and a FontTextView. Both inflate overloads inflate the layout and delegate to
 * bind. bind resolves iv_layer, iv_pic, tv_desc and tv_title in order and returns a binding only
 * when all four exist; otherwise it throws naming the first missing one.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;
import com.callerex.skwy.common.views.font.FontTextView;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * A view binding class for a layout.
 */
public final class ItemRandomContainerBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView ivLayer;

  @NonNull
  public final SVGAImageView ivPic;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes views in the same order the fields are declared.
   */
  private ItemRandomContainerBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView ivLayer, @NonNull SVGAImageView ivPic, @NonNull FontTextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLayer = ivLayer;
    this.ivPic = ivPic;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRandomContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRandomContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it without attaching; attachment is
    // done by addView when requested.
    View root = inflater.inflate(R.layout.item_random_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRandomContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // id always holds the ID being checked. If iv_layer and iv_pic exist but tv_desc does not, the
    // break leaves id at R.id.tv_desc and tv_title is never looked up.
    missingId: {
      id = R.id.iv_layer;
      NiceImageView ivLayer = ViewUtils.findChildViewById(rootView, id);
      if (ivLayer == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      SVGAImageView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      FontTextView tvDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemRandomContainerBinding((LinearLayout) rootView, ivLayer, ivPic, tvDesc,
          tvTitle);
    }
    // The numeric ID is resolved to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
