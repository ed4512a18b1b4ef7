/*
 * Binds the activity_pic_preview layout: a LinearLayout root with a BigImageView, a BaseToolBar
 * and a send TextView. Either inflate overload produces the root view and hands it to bind. bind
 * resolves the three children by id and passes them to the private constructor. Because any
 * missing child stops bind with an exception, every public field of a returned binding is
 * non-null.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.common.views.BigImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityPicPreviewBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BigImageView pic;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvSend;

  private ActivityPicPreviewBinding(@NonNull LinearLayout rootView, @NonNull BigImageView pic,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.pic = pic;
    this.toolbar = toolbar;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument means the parent only contributes layout params, so root is always the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_pic_preview, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicPreviewBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the id of the failing view survives the break.
    int id;
    missingId: {
      // First null wins: if both pic and tv_send are absent, only pic is reported.
      id = R.id.pic;
      BigImageView pic = ViewUtils.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewUtils.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPicPreviewBinding((LinearLayout) rootView, pic, toolbar, tvSend);
    }
    // Converts the failing id to a package:type/entry name and throws it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
