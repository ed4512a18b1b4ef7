/*
 * Binds the dialog_help_agree layout to its ConstraintLayout root and three TextViews: btn_agree,
 * text_content and text_title. inflate creates the tree and passes it to bind, which looks up the
 * three ids in that order. It returns a binding only if all three are found, and otherwise throws
 * naming the first missing one.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogHelpAgreeBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  private DialogHelpAgreeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAgree,
      @NonNull TextView textContent, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching, if asked for,
    // is done below with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_help_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpAgreeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves the id of the failing view for the
    // message. Example: a missing text_content ends the search before text_title is tried.
    missingId: {
      id = R.id.btn_agree;
      TextView btnAgree = ViewUtils.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewUtils.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewUtils.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // All three lookups succeeded to reach this return; the root cast fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogHelpAgreeBinding((ConstraintLayout) rootView, btnAgree, textContent,
          textTitle);
    }
    // The resource name is resolved only on failure, so successful binds never touch Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
