/*
 * Binds the view_topic_panel layout, a FrameLayout root with five required child views: a
 * LinearLayout, a RecyclerView, two TextViews and a ViewPager. bind treats the root itself as the
 * topic panel, so rootView and flTopicPanel are the same object, then looks up the five children
 * by ID in order and throws naming the first missing one.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ViewTopicPanelBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the root for both parameters; changes
   * made through either field affect one view.
   */
  @NonNull
  public final FrameLayout flTopicPanel;

  @NonNull
  public final LinearLayout llTopicPanelContainer;

  @NonNull
  public final RecyclerView rvTopicType;

  @NonNull
  public final TextView tvTopicClose;

  @NonNull
  public final TextView tvTopicConfirm;

  @NonNull
  public final ViewPager vpTopic;

  private ViewTopicPanelBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTopicPanel,
      @NonNull LinearLayout llTopicPanelContainer, @NonNull RecyclerView rvTopicType,
      @NonNull TextView tvTopicClose, @NonNull TextView tvTopicConfirm,
      @NonNull ViewPager vpTopic) {
    this.rootView = rootView;
    this.flTopicPanel = flTopicPanel;
    this.llTopicPanelContainer = llTopicPanelContainer;
    this.rvTopicType = rvTopicType;
    this.tvTopicClose = tvTopicClose;
    this.tvTopicConfirm = tvTopicConfirm;
    this.vpTopic = vpTopic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attaching happens with addView
    // afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_topic_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicPanelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // The root needs no lookup because it is cast directly, and that cast runs before any lookup,
    // so a root that is not a FrameLayout throws ClassCastException rather than the missing-view
    // error.
    missingId: {
      // The root view itself is the topic panel
      FrameLayout flTopicPanel = (FrameLayout) rootView;

      id = R.id.ll_topic_panel_container;
      LinearLayout llTopicPanelContainer = ViewUtils.findChildViewById(rootView, id);
      if (llTopicPanelContainer == null) {
        break missingId;
      }

      id = R.id.rv_topic_type;
      RecyclerView rvTopicType = ViewUtils.findChildViewById(rootView, id);
      if (rvTopicType == null) {
        break missingId;
      }

      id = R.id.tv_topic_close;
      TextView tvTopicClose = ViewUtils.findChildViewById(rootView, id);
      if (tvTopicClose == null) {
        break missingId;
      }

      id = R.id.tv_topic_confirm;
      TextView tvTopicConfirm = ViewUtils.findChildViewById(rootView, id);
      if (tvTopicConfirm == null) {
        break missingId;
      }

      id = R.id.vp_topic;
      ViewPager vpTopic = ViewUtils.findChildViewById(rootView, id);
      if (vpTopic == null) {
        break missingId;
      }

      // flTopicPanel fills both the root and the panel parameters; reaching this line means all
      // five lookups, ending with vp_topic, returned non-null.
      return new ViewTopicPanelBinding(flTopicPanel, flTopicPanel,
          llTopicPanelContainer, rvTopicType, tvTopicClose, tvTopicConfirm, vpTopic);
    }
    // If, say, rv_topic_type is absent, id still holds R.id.rv_topic_type here, and the exception
    // reads Missing required view with ID: followed by that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
