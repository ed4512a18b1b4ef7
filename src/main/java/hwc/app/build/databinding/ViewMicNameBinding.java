/*
 * Binds the views of the mic name layout, which is inflated straight into a parent the caller
 * supplies rather than into a root of its own. The only inflate overload adds the layout's views
 * to that parent and then binds the parent, so getRoot returns the caller's container. bind looks
 * up nine children by id in a fixed order and throws naming the first one that is absent.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.font.FontTextView;
import com.callerex.skwy.test.view.ColorNameView;
import com.callerex.skwy.userCenter.view.DynamicSizePagView;

import org.libpag.PAGImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;

public final class ViewMicNameBinding implements BindingHolder {
  /**
   * Typed as plain View because it is whatever view bind was given; it is stored without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ColorNameView colorNameView;

  @NonNull
  public final FrameLayout flMicPosition;

  @NonNull
  public final FrameLayout flNameplate;

  @NonNull
  public final ImageView ivNobleNameplate;

  @NonNull
  public final ImageView ivSpeakingTag;

  @NonNull
  public final PAGImageView pagViewMic;

  @NonNull
  public final DynamicSizePagView pagViewName;

  @NonNull
  public final TextView tvMicName;

  @NonNull
  public final FontTextView tvMicPosition;

  private ViewMicNameBinding(@NonNull View rootView, @NonNull ColorNameView colorNameView,
      @NonNull FrameLayout flMicPosition, @NonNull FrameLayout flNameplate,
      @NonNull ImageView ivNobleNameplate, @NonNull ImageView ivSpeakingTag,
      @NonNull PAGImageView pagViewMic, @NonNull DynamicSizePagView pagViewName,
      @NonNull TextView tvMicName, @NonNull FontTextView tvMicPosition) {
    this.rootView = rootView;
    this.colorNameView = colorNameView;
    this.flMicPosition = flMicPosition;
    this.flNameplate = flNameplate;
    this.ivNobleNameplate = ivNobleNameplate;
    this.ivSpeakingTag = ivSpeakingTag;
    this.pagViewMic = pagViewMic;
    this.pagViewName = pagViewName;
    this.tvMicName = tvMicName;
    this.tvMicPosition = tvMicPosition;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMicNameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because the views are attached to it and it
    // becomes the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is ignored
    // and parent itself is bound; each call adds the layout's views to parent again.
    inflater.inflate(R.layout.view_mic_name, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMicNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup leaves id at the failed view's id and breaks here. For example, a missing
    // pagViewName stops after six successful lookups and the message names R.id.pagViewName.
    missingId: {
      id = R.id.color_name_view;
      ColorNameView colorNameView = ViewUtils.findChildViewById(rootView, id);
      if (colorNameView == null) {
        break missingId;
      }

      id = R.id.fl_mic_position;
      FrameLayout flMicPosition = ViewUtils.findChildViewById(rootView, id);
      if (flMicPosition == null) {
        break missingId;
      }

      id = R.id.fl_nameplate;
      FrameLayout flNameplate = ViewUtils.findChildViewById(rootView, id);
      if (flNameplate == null) {
        break missingId;
      }

      id = R.id.iv_noble_nameplate;
      ImageView ivNobleNameplate = ViewUtils.findChildViewById(rootView, id);
      if (ivNobleNameplate == null) {
        break missingId;
      }

      id = R.id.iv_speaking_tag;
      ImageView ivSpeakingTag = ViewUtils.findChildViewById(rootView, id);
      if (ivSpeakingTag == null) {
        break missingId;
      }

      id = R.id.pag_view_mic;
      PAGImageView pagViewMic = ViewUtils.findChildViewById(rootView, id);
      if (pagViewMic == null) {
        break missingId;
      }

      id = R.id.pagViewName;
      DynamicSizePagView pagViewName = ViewUtils.findChildViewById(rootView, id);
      if (pagViewName == null) {
        break missingId;
      }

      id = R.id.tv_mic_name;
      TextView tvMicName = ViewUtils.findChildViewById(rootView, id);
      if (tvMicName == null) {
        break missingId;
      }

      id = R.id.tv_mic_position;
      FontTextView tvMicPosition = ViewUtils.findChildViewById(rootView, id);
      if (tvMicPosition == null) {
        break missingId;
      }

      // rootView is passed without a cast, so the root's type can never cause a ClassCastException
      // here.
      return new ViewMicNameBinding(rootView, colorNameView, flMicPosition, flNameplate, 
          ivNobleNameplate, ivSpeakingTag, pagViewMic, pagViewName, tvMicName, tvMicPosition);
    }
    // Reports the failed lookup by its resource name instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
