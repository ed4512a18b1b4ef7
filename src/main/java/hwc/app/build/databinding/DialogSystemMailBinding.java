/*
 * Wraps the dialog_system_mail layout, whose root is a FrameLayout holding a background image and
 * three text views. The views are resolved once in bind and kept in final fields, so callers reach
 * them without repeated lookups. inflate creates the tree and then calls bind; bind alone works on
 * any view tree already built from this layout. A missing child stops construction with a
 * NullPointerException naming that child's id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogSystemMailBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvNobleDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, so every field is non-null once an instance exists.
   */
  private DialogSystemMailBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvLink, @NonNull TextView tvNobleDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvLink = tvLink;
    this.tvNobleDesc = tvNobleDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSystemMailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewUtils.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewUtils.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_noble_desc;
      TextView tvNobleDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvNobleDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout passes the child lookups and then fails here with
      // ClassCastException.
      return new DialogSystemMailBinding((FrameLayout) rootView, ivBg, tvLink, tvNobleDesc,
          tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which layout id
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogSystemMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSystemMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, not parent; attaching, if
    // asked for, happens on the next line.
    View root = inflater.inflate(R.layout.dialog_system_mail, parent, false);
    if (attachToParent) {
      // Only this path touches parent, so a null parent is fine while attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }
}
