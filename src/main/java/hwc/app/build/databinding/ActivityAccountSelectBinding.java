/*
 * Binds the activity_account_select layout. inflate creates the tree, bind resolves eight child
 * views by ID plus the root itself, and the private constructor stores them all. The root fills
 * both rootView and clRoot, so those two fields refer to one object. Any missing ID stops bind
 * with a NullPointerException naming that resource.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityAccountSelectBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Not found by ID: bind casts the root into it between the cl_container and recycleView lookups,
   * so it is always the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView textTrouble;

  @NonNull
  public final ImageView toolBarBack;

  @NonNull
  public final TextView tvAccountNum;

  @NonNull
  public final TextView tvCreateAccount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  /**
   * Reached only from bind, after all eight lookups returned non-null views.
   */
  private ActivityAccountSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clRoot,
      @NonNull RecyclerView recycleView, @NonNull TextView textTrouble,
      @NonNull ImageView toolBarBack, @NonNull TextView tvAccountNum,
      @NonNull TextView tvCreateAccount, @NonNull TextView tvTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clRoot = clRoot;
    this.recycleView = recycleView;
    this.textTrouble = textTrouble;
    this.toolBarBack = toolBarBack;
    this.tvAccountNum = tvAccountNum;
    this.tvCreateAccount = tvCreateAccount;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own top view. parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.activity_account_select, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSelectBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks to the code after this block, with id still holding the ID that
    // failed.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewUtils.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // This cast runs only after cl_container was found. With no cl_container, the missing-ID
      // error is reported first; a wrong root type surfaces here as ClassCastException only if
      // that first lookup succeeded.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.recycleView;
      RecyclerView recycleView = ViewUtils.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.text_trouble;
      TextView textTrouble = ViewUtils.findChildViewById(rootView, id);
      if (textTrouble == null) {
        break missingId;
      }

      id = R.id.toolBarBack;
      ImageView toolBarBack = ViewUtils.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = R.id.tv_account_num;
      TextView tvAccountNum = ViewUtils.findChildViewById(rootView, id);
      if (tvAccountNum == null) {
        break missingId;
      }

      id = R.id.tv_create_account;
      TextView tvCreateAccount = ViewUtils.findChildViewById(rootView, id);
      if (tvCreateAccount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewUtils.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as clRoot.
      return new ActivityAccountSelectBinding((ConstraintLayout) rootView, clContainer, clRoot,
          recycleView, textTrouble, toolBarBack, tvAccountNum, tvCreateAccount, tvTitle, viewBg);
    }
    // Turns the last tried ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
