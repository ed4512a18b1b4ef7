/*
 * Holds the five text views of the environment switch dialog layout in typed fields: a label and a
 * value for the current environment, plus three more views named for switching. inflate builds the
 * view tree and delegates to bind, which looks the five ids up in declaration order. The first
 * null result aborts with a NullPointerException carrying that id's resource name, and only a
 * complete set reaches the private constructor. The root is cast to ConstraintLayout and returned
 * by getRoot.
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

public final class FragmentSwitchEnvDialogBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCurrentEnvLabel;

  @NonNull
  public final TextView tvCurrentEnvValue;

  @NonNull
  public final TextView tvSwitchPackageEnv;

  @NonNull
  public final TextView tvSwitchProEnv;

  @NonNull
  public final TextView tvSwitchTestEnv;

  /**
   * Private, so the only way to get an instance is through bind, after each view has been found.
   */
  private FragmentSwitchEnvDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCurrentEnvLabel, @NonNull TextView tvCurrentEnvValue,
      @NonNull TextView tvSwitchPackageEnv, @NonNull TextView tvSwitchProEnv,
      @NonNull TextView tvSwitchTestEnv) {
    this.rootView = rootView;
    this.tvCurrentEnvLabel = tvCurrentEnvLabel;
    this.tvCurrentEnvValue = tvCurrentEnvValue;
    this.tvSwitchPackageEnv = tvSwitchPackageEnv;
    this.tvSwitchProEnv = tvSwitchProEnv;
    this.tvSwitchTestEnv = tvSwitchTestEnv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitchEnvDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitchEnvDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false, inflate returns the layout's own root rather than parent,
    // which is what bind expects. A given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_switch_env_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitchEnvDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if tvCurrentEnvLabel and tvSwitchTestEnv are both absent,
      // the error names tvCurrentEnvLabel.
      id = R.id.tvCurrentEnvLabel;
      TextView tvCurrentEnvLabel = ViewUtils.findChildViewById(rootView, id);
      if (tvCurrentEnvLabel == null) {
        break missingId;
      }

      id = R.id.tvCurrentEnvValue;
      TextView tvCurrentEnvValue = ViewUtils.findChildViewById(rootView, id);
      if (tvCurrentEnvValue == null) {
        break missingId;
      }

      id = R.id.tvSwitchPackageEnv;
      TextView tvSwitchPackageEnv = ViewUtils.findChildViewById(rootView, id);
      if (tvSwitchPackageEnv == null) {
        break missingId;
      }

      id = R.id.tvSwitchProEnv;
      TextView tvSwitchProEnv = ViewUtils.findChildViewById(rootView, id);
      if (tvSwitchProEnv == null) {
        break missingId;
      }

      id = R.id.tvSwitchTestEnv;
      TextView tvSwitchTestEnv = ViewUtils.findChildViewById(rootView, id);
      if (tvSwitchTestEnv == null) {
        break missingId;
      }

      // The root's type is only checked here: a root that is not a ConstraintLayout throws
      // ClassCastException after all five lookups have succeeded.
      return new FragmentSwitchEnvDialogBinding((ConstraintLayout) rootView, tvCurrentEnvLabel,
          tvCurrentEnvValue, tvSwitchPackageEnv, tvSwitchProEnv, tvSwitchTestEnv);
    }
    // id always holds the last R.id value assigned above, which is the one whose lookup failed, so
    // getResourceName resolves a known id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
