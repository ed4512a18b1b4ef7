/*
 * Binds the item_notify_setting layout to public final fields: a head image, three images named
 * high, low and none, and two text views under a ConstraintLayout. Inflation goes through bind,
 * which resolves all six children in declaration order. It then builds an immutable holder, or
 * throws a NullPointerException carrying the resource name of the first child it could not find.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemNotifySettingBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OvalImageView imgHead;

  @NonNull
  public final ImageView imgHigh;

  @NonNull
  public final ImageView imgLow;

  @NonNull
  public final ImageView imgNone;

  @NonNull
  public final TextView textCp;

  @NonNull
  public final TextView textName;

  private ItemNotifySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull OvalImageView imgHead, @NonNull ImageView imgHigh, @NonNull ImageView imgLow,
      @NonNull ImageView imgNone, @NonNull TextView textCp, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgHigh = imgHigh;
    this.imgLow = imgLow;
    this.imgNone = imgNone;
    this.textCp = textCp;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is set once in the constructor and never replaced, so every call returns the same
    // view instance.
    return rootView;
  }

  @NonNull
  public static ItemNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false keeps the parent's layout parameters on the
    // root, while the branch below handles attachment.
    View root = inflater.inflate(R.layout.item_notify_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With six lookups, a layout missing both img_low and text_cp reports only img_low, because
    // img_low is checked first and its break ends the search.
    missingId: {
      id = R.id.img_head;
      OvalImageView imgHead = ViewUtils.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_high;
      ImageView imgHigh = ViewUtils.findChildViewById(rootView, id);
      if (imgHigh == null) {
        break missingId;
      }

      id = R.id.img_low;
      ImageView imgLow = ViewUtils.findChildViewById(rootView, id);
      if (imgLow == null) {
        break missingId;
      }

      id = R.id.img_none;
      ImageView imgNone = ViewUtils.findChildViewById(rootView, id);
      if (imgNone == null) {
        break missingId;
      }

      id = R.id.text_cp;
      TextView textCp = ViewUtils.findChildViewById(rootView, id);
      if (textCp == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewUtils.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Argument order must match the parameter order exactly. Three ImageView and two TextView
      // arguments share types, so a swap would still compile.
      return new ItemNotifySettingBinding((ConstraintLayout) rootView, imgHead, imgHigh, imgLow,
          imgNone, textCp, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
