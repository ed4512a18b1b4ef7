/*
 * Inflates or wraps the activity_room_decorate layout and exposes its twelve named child views as
 * final fields next to the ConstraintLayout root. Both inflate overloads end in bind, which looks
 * up each child by resource id in a fixed order and builds the holder only when every one is
 * found; otherwise it throws, naming the first id it could not find. The instance holds no other
 * state, so once built its fields can be read freely and are never null.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityRoomDecorateBinding implements BindingHolder {
  /**
   * Kept private and reached through getRoot, so the root is not one of the public child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EmptyView failedView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llMyBalance;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vRedPoint;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityRoomDecorateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull EmptyView failedView, @NonNull ImageView imgBack,
      @NonNull RecyclerView list, @NonNull LinearLayout llHelp, @NonNull LinearLayout llMyBalance,
      @NonNull LinearLayout llShop, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView textTitle, @NonNull TextView tvBalance, @NonNull View vBottom,
      @NonNull View vRedPoint) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.failedView = failedView;
    this.imgBack = imgBack;
    this.list = list;
    this.llHelp = llHelp;
    this.llMyBalance = llMyBalance;
    this.llShop = llShop;
    this.refresh = refresh;
    this.textTitle = textTitle;
    this.tvBalance = tvBalance;
    this.vBottom = vBottom;
    this.vRedPoint = vRedPoint;
  }

  /**
   * Returns the same view bind received, typed as ConstraintLayout so callers can use that type's
   * API without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until a caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityRoomDecorateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomDecorateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without attaching; attaching happens below, and only when the flag asks for it.
    View root = inflater.inflate(R.layout.activity_room_decorate, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomDecorateBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a check breaks out of the labelled block it
    // still holds the failing id, which the error path below turns into a name.
    int id;
    // Any lookup that returns null jumps past the constructor call; checks run in field order, so
    // only the first absent view is reported.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewUtils.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.failed_view;
      EmptyView failedView = ViewUtils.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewUtils.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewUtils.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewUtils.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_my_balance;
      LinearLayout llMyBalance = ViewUtils.findChildViewById(rootView, id);
      if (llMyBalance == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewUtils.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewUtils.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewUtils.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewUtils.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewUtils.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vRedPoint;
      View vRedPoint = ViewUtils.findChildViewById(rootView, id);
      if (vRedPoint == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // view passed in is not a ConstraintLayout.
      return new ActivityRoomDecorateBinding((ConstraintLayout) rootView, clTop, failedView,
          imgBack, list, llHelp, llMyBalance, llShop, refresh, textTitle, tvBalance, vBottom,
          vRedPoint);
    }
    // Example: if cl_top and failed_view are found but img_back is not, id is R.id.img_back here
    // and the message ends with its full resource name in package:id/img_back form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
