/*
 * Binds a user search result row: a LinearLayout root carrying an OvalImageView, a FrameLayout and
 * four TextViews. The inflate overloads inflate the row without attaching it, add it to the parent
 * when asked and pass it to bind. bind checks the children one by one in declaration order and
 * returns a holder only if all six are present. Because the fields are final, every public field
 * stays non-null for the holder's lifetime.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class IncludeHostSearchUserBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flState;

  @NonNull
  public final OvalImageView ivPic;

  /**
   * Same object as rootView, exposed under the name of its layout id.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAlreadyAdd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSurfing;

  private IncludeHostSearchUserBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flState, @NonNull OvalImageView ivPic,
      @NonNull LinearLayout llContainer, @NonNull TextView tvAdd, @NonNull TextView tvAlreadyAdd,
      @NonNull TextView tvName, @NonNull TextView tvSurfing) {
    this.rootView = rootView;
    this.flState = flState;
    this.ivPic = ivPic;
    this.llContainer = llContainer;
    this.tvAdd = tvAdd;
    this.tvAlreadyAdd = tvAlreadyAdd;
    this.tvName = tvName;
    this.tvSurfing = tvSurfing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHostSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHostSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so a given parent only supplies layout params;
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_host_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHostSearchUserBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to it; for example, if flState and ivPic
    // exist but tvAdd does not, the exception reports tvAdd's resource name and later ids are
    // never checked.
    missingId: {
      id = R.id.flState;
      FrameLayout flState = ViewUtils.findChildViewById(rootView, id);
      if (flState == null) {
        break missingId;
      }

      id = R.id.ivPic;
      OvalImageView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that isn't a LinearLayout is only detected
      // after flState and ivPic are found.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tvAdd;
      TextView tvAdd = ViewUtils.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAlreadyAdd;
      TextView tvAlreadyAdd = ViewUtils.findChildViewById(rootView, id);
      if (tvAlreadyAdd == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewUtils.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSurfing;
      TextView tvSurfing = ViewUtils.findChildViewById(rootView, id);
      if (tvSurfing == null) {
        break missingId;
      }

      return new IncludeHostSearchUserBinding((LinearLayout) rootView, flState, ivPic, llContainer,
          tvAdd, tvAlreadyAdd, tvName, tvSurfing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
