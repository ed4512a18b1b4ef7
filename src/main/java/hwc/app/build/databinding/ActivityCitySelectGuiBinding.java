/*
 * Binds the activity_city_select_gui layout to typed fields: a toolbar, an
 * EasyRecyclerAndHolderView, a RecyclerView and a WaveSideBar under a LinearLayout root. Both
 * inflate overloads route to bind. bind finds all four children by id in a fixed order and either
 * returns a fully populated binding or throws, naming the first id it could not find.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.base.recyclerView.EasyRecyclerAndHolderView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ActivityCitySelectGuiBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyRecyclerAndHolderView echHotCity;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * WaveSideBar comes from an external library; the binding only stores the reference and sets no
   * listener or index data on it.
   */
  @NonNull
  public final WaveSideBar sideBar;

  @NonNull
  public final BaseToolBar toolbar;

  private ActivityCitySelectGuiBinding(@NonNull LinearLayout rootView,
      @NonNull EasyRecyclerAndHolderView echHotCity, @NonNull RecyclerView recyclerView,
      @NonNull WaveSideBar sideBar, @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.echHotCity = echHotCity;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitySelectGuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitySelectGuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the root is added
    // with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_city_select_gui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitySelectGuiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run as ech_hot_city, recycler_view, side_bar, toolbar. For example, with both
    // side_bar and toolbar absent, the break happens at side_bar and only that id reaches the
    // message.
    missingId: {
      id = R.id.ech_hot_city;
      EasyRecyclerAndHolderView echHotCity = ViewUtils.findChildViewById(rootView, id);
      if (echHotCity == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.side_bar;
      WaveSideBar sideBar = ViewUtils.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException for any other root type.
      return new ActivityCitySelectGuiBinding((LinearLayout) rootView, echHotCity, recyclerView,
          sideBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
