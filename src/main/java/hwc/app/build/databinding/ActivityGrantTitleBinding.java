/*
 * Gives typed access to the seven child views of the activity_grant_title layout through final
 * fields. Either inflate overload inflates the layout and hands its root to bind. bind checks each
 * view in a fixed order and calls the private constructor only after all are found. Otherwise it
 * throws a NullPointerException that names the first missing id. The root must be a LinearLayout,
 * since bind casts it.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.common.views.font.FontTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ActivityGrantTitleBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final EditText idEtTitle;

  @NonNull
  public final TextView idTvCancelTitle;

  @NonNull
  public final TextView idTvGrantTitle;

  @NonNull
  public final FontTextView idTvName;

  @NonNull
  public final TextView idTvRandom;

  @NonNull
  public final BaseToolBar toolbar;

  /**
   * Private so that every instance passes through the checks in bind first.
   */
  private ActivityGrantTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flowLayout, @NonNull EditText idEtTitle,
      @NonNull TextView idTvCancelTitle, @NonNull TextView idTvGrantTitle,
      @NonNull FontTextView idTvName, @NonNull TextView idTvRandom, @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.idEtTitle = idEtTitle;
    this.idTvCancelTitle = idTvCancelTitle;
    this.idTvGrantTitle = idTvGrantTitle;
    this.idTvName = idTvName;
    this.idTvRandom = idTvRandom;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrantTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container;
    // the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrantTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching is done
    // separately below, so the layout root, not the parent, is handed to bind.
    View root = inflater.inflate(R.layout.activity_grant_title, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrantTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. Breaking here skips the constructor call, and the code after
    // the block reports the id last assigned, for example id_tv_name if that view is absent.
    missingId: {
      id = R.id.flow_layout;
      TagFlowLayout flowLayout = ViewUtils.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.id_et_title;
      EditText idEtTitle = ViewUtils.findChildViewById(rootView, id);
      if (idEtTitle == null) {
        break missingId;
      }

      id = R.id.id_tv_cancel_title;
      TextView idTvCancelTitle = ViewUtils.findChildViewById(rootView, id);
      if (idTvCancelTitle == null) {
        break missingId;
      }

      id = R.id.id_tv_grant_title;
      TextView idTvGrantTitle = ViewUtils.findChildViewById(rootView, id);
      if (idTvGrantTitle == null) {
        break missingId;
      }

      id = R.id.id_tv_name;
      FontTextView idTvName = ViewUtils.findChildViewById(rootView, id);
      if (idTvName == null) {
        break missingId;
      }

      id = R.id.id_tv_random;
      TextView idTvRandom = ViewUtils.findChildViewById(rootView, id);
      if (idTvRandom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all seven views are found. The LinearLayout cast throws
      // ClassCastException for any other root type.
      return new ActivityGrantTitleBinding((LinearLayout) rootView, flowLayout, idEtTitle,
          idTvCancelTitle, idTvGrantTitle, idTvName, idTvRandom, toolbar);
    }
    // Converts the numeric id to its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
