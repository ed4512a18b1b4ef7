/*
 * Binds the textview_expandable layout by inflating it straight into a required parent and then
 * treating that parent as the binding root. Two TextViews, the collapse control and the text, are
 * looked up by id, and the first missing one ends the labeled block so a NullPointerException
 * naming it is thrown.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;

public final class TextviewExpandableBinding implements BindingHolder {
  /**
   * Typed as plain View because the root is whatever parent was passed in, not a view taken from
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView expandCollapse;

  @NonNull
  public final TextView expandableText;

  private TextviewExpandableBinding(@NonNull View rootView, @NonNull TextView expandCollapse,
      @NonNull TextView expandableText) {
    this.rootView = rootView;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root adds the inflated views to parent, which is
    // why there is no attachToParent flag and bind is given parent rather than the return value.
    inflater.inflate(R.layout.textview_expandable, parent);
    return bind(parent);
  }

  @NonNull
  public static TextviewExpandableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView expandCollapse = ViewUtils.findChildViewById(rootView, R.id.expand_collapse);
      if (expandCollapse == null) {
        id = R.id.expand_collapse;
        break missingId;
      }

      TextView expandableText = ViewUtils.findChildViewById(rootView, R.id.expandable_text);
      if (expandableText == null) {
        id = R.id.expandable_text;
        break missingId;
      }

      return new TextviewExpandableBinding(rootView, expandCollapse, expandableText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
