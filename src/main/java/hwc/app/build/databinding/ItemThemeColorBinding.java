/*
 * Binds the item_theme_color layout: a LinearLayoutCompat root with a color frame, a color swatch
 * view and four text views. inflate builds the tree and calls bind. bind treats the root itself as
 * one of the bound views, then looks up the six children in order and throws for the first missing
 * one. The constructor only stores the references, and getRoot returns the same object exposed as
 * clRoot.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemThemeColorBinding implements BindingHolder {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Set to the root view itself, so clRoot and getRoot() are the same object; no child lookup
   * backs it.
   */
  @NonNull
  public final LinearLayoutCompat clRoot;

  @NonNull
  public final FrameLayout flColor;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vColor;

  private ItemThemeColorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clRoot, @NonNull FrameLayout flColor, @NonNull TextView tvColor,
      @NonNull TextView tvModify, @NonNull TextView tvReset, @NonNull TextView tvTitle,
      @NonNull View vColor) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flColor = flColor;
    this.tvColor = tvColor;
    this.tvModify = tvModify;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
    this.vColor = vColor;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches through addView only when asked, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_theme_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException rather than a missing-view error.
      LinearLayoutCompat clRoot = (LinearLayoutCompat) rootView;

      // From here, id holds the lookup in progress. If tvModify is missing, the block exits with
      // id equal to R.id.tvModify, and tvReset, tvTitle and vColor are not searched.
      id = R.id.flColor;
      FrameLayout flColor = ViewUtils.findChildViewById(rootView, id);
      if (flColor == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = ViewUtils.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvModify;
      TextView tvModify = ViewUtils.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewUtils.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vColor;
      View vColor = ViewUtils.findChildViewById(rootView, id);
      if (vColor == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clRoot; both fields refer to the
      // same view.
      return new ItemThemeColorBinding((LinearLayoutCompat) rootView, clRoot, flColor, tvColor,
          tvModify, tvReset, tvTitle, vColor);
    }
    // id is still the failed lookup here, and it becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
