/*
 * Gives typed access to the dialog_lucydraw layout: a RelativeLayout root holding a Lottie
 * animation view, a recycler view, a confirm text and a title text. The inflate overloads inflate
 * the layout and hand its root to bind. bind checks the four children in order and returns a
 * binding only if all of them are present. Otherwise it throws, naming the first missing ID.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.callerex.skwy.R;
import com.callerex.skwy.base.recyclerView.EasyRecyclerAndHolderView;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * Unlike the camel-case IDs of the exchange dialogs, this layout's IDs are snake_case
 * (anim_biography_upgrade, recycler_view, tv_confirm, tv_title), while the field names are camel
 * case.
 */
public final class DialogLucydrawBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animBiographyUpgrade;

  @NonNull
  public final EasyRecyclerAndHolderView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Only bind calls this, after each view has been checked for null.
   */
  private DialogLucydrawBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animBiographyUpgrade,
      @NonNull EasyRecyclerAndHolderView recyclerView, @NonNull TextView tvConfirm,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.animBiographyUpgrade = animBiographyUpgrade;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLucydrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLucydrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater while passing false supplies layout params without attaching;
    // attaching follows only if attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_lucydraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLucydrawBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets one shared error path serve all four lookups; a break leaves id
    // pointing at the view that was not found.
    missingId: {
      id = R.id.anim_biography_upgrade;
      LottieAnimationView animBiographyUpgrade = ViewUtils.findChildViewById(rootView, id);
      if (animBiographyUpgrade == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EasyRecyclerAndHolderView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewUtils.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout makes a root of any other type fail here with
      // ClassCastException.
      return new DialogLucydrawBinding((RelativeLayout) rootView, animBiographyUpgrade,
          recyclerView, tvConfirm, tvTitle);
    }
    // getResourceName gives the package:id/name form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
