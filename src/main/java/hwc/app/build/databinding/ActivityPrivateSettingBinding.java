/*
 * Holds direct references to the children of the activity_private_setting layout, so callers reach
 * each row, switch and divider without repeated lookups. An instance comes from one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or from calling bind on a root
 * that is already inflated. bind looks up all sixteen required children in a fixed order and
 * builds the object only when each one is present. Otherwise it throws, naming the first id it
 * could not find. The fields are final and set once, so an instance always reflects one view tree.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.userCenter.view.swtich.RMSwitch;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * 设置-私密设置
 */
public final class ActivityPrivateSettingBinding implements BindingHolder {
  /**
   * Returned only through getRoot and typed as LinearLayout, because bind casts the incoming root
   * view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAccessHidden;

  @NonNull
  public final ConstraintLayout clCPAutoAgree;

  @NonNull
  public final ConstraintLayout clHideMic;

  @NonNull
  public final ConstraintLayout clQuietlyAccessSetting;

  @NonNull
  public final View dividerAccessHidden;

  @NonNull
  public final View dividerHideMic;

  @NonNull
  public final View quietlyAccessSettingLine;

  /**
   * Each of the seven RMSwitch fields refers to the switch with the matching id; the binding keeps
   * no switch state of its own.
   */
  @NonNull
  public final RMSwitch switchCPAutoAgree;

  @NonNull
  public final RMSwitch switchCallMe;

  @NonNull
  public final RMSwitch switchDisturb;

  @NonNull
  public final RMSwitch switchHidden;

  @NonNull
  public final RMSwitch switchMic;

  @NonNull
  public final RMSwitch switchTrack;

  @NonNull
  public final RMSwitch switchVisitor;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvVisitorTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityPrivateSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAccessHidden, @NonNull ConstraintLayout clCPAutoAgree,
      @NonNull ConstraintLayout clHideMic, @NonNull ConstraintLayout clQuietlyAccessSetting,
      @NonNull View dividerAccessHidden, @NonNull View dividerHideMic,
      @NonNull View quietlyAccessSettingLine, @NonNull RMSwitch switchCPAutoAgree,
      @NonNull RMSwitch switchCallMe, @NonNull RMSwitch switchDisturb,
      @NonNull RMSwitch switchHidden, @NonNull RMSwitch switchMic, @NonNull RMSwitch switchTrack,
      @NonNull RMSwitch switchVisitor, @NonNull BaseToolBar toolbar,
      @NonNull TextView tvVisitorTitle) {
    this.rootView = rootView;
    this.clAccessHidden = clAccessHidden;
    this.clCPAutoAgree = clCPAutoAgree;
    this.clHideMic = clHideMic;
    this.clQuietlyAccessSetting = clQuietlyAccessSetting;
    this.dividerAccessHidden = dividerAccessHidden;
    this.dividerHideMic = dividerHideMic;
    this.quietlyAccessSettingLine = quietlyAccessSettingLine;
    this.switchCPAutoAgree = switchCPAutoAgree;
    this.switchCallMe = switchCallMe;
    this.switchDisturb = switchDisturb;
    this.switchHidden = switchHidden;
    this.switchMic = switchMic;
    this.switchTrack = switchTrack;
    this.switchVisitor = switchVisitor;
    this.toolbar = toolbar;
    this.tvVisitorTitle = tvVisitorTitle;
  }

  /**
   * Returns the same view that was passed to bind, that is, the top of the inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityPrivateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so that the inflater returns the layout root rather than the
   * parent; the parent, when given, still lets the inflater create layout params for the root. The
   * root is added manually only when attachToParent is true, and bind then checks its children.
   */
  @NonNull
  public static ActivityPrivateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_private_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateSettingBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when the labeled block is left early, it still holds the id
    // of the view that was not found.
    int id;
    // A break skips the constructor call and falls through to the exception below; a successful
    // run returns from inside the block.
    missingId: {
      // Lookups run in field order and stop at the first null, so only one missing view is
      // reported; if clAccessHidden and clCPAutoAgree are found but clHideMic is not, id holds
      // R.id.clHideMic at the break and later ids are never checked.
      id = R.id.clAccessHidden;
      ConstraintLayout clAccessHidden = ViewUtils.findChildViewById(rootView, id);
      if (clAccessHidden == null) {
        break missingId;
      }

      id = R.id.clCPAutoAgree;
      ConstraintLayout clCPAutoAgree = ViewUtils.findChildViewById(rootView, id);
      if (clCPAutoAgree == null) {
        break missingId;
      }

      id = R.id.clHideMic;
      ConstraintLayout clHideMic = ViewUtils.findChildViewById(rootView, id);
      if (clHideMic == null) {
        break missingId;
      }

      id = R.id.clQuietlyAccessSetting;
      ConstraintLayout clQuietlyAccessSetting = ViewUtils.findChildViewById(rootView, id);
      if (clQuietlyAccessSetting == null) {
        break missingId;
      }

      id = R.id.dividerAccessHidden;
      View dividerAccessHidden = ViewUtils.findChildViewById(rootView, id);
      if (dividerAccessHidden == null) {
        break missingId;
      }

      id = R.id.dividerHideMic;
      View dividerHideMic = ViewUtils.findChildViewById(rootView, id);
      if (dividerHideMic == null) {
        break missingId;
      }

      id = R.id.quietlyAccessSettingLine;
      View quietlyAccessSettingLine = ViewUtils.findChildViewById(rootView, id);
      if (quietlyAccessSettingLine == null) {
        break missingId;
      }

      id = R.id.switchCPAutoAgree;
      RMSwitch switchCPAutoAgree = ViewUtils.findChildViewById(rootView, id);
      if (switchCPAutoAgree == null) {
        break missingId;
      }

      id = R.id.switchCallMe;
      RMSwitch switchCallMe = ViewUtils.findChildViewById(rootView, id);
      if (switchCallMe == null) {
        break missingId;
      }

      id = R.id.switchDisturb;
      RMSwitch switchDisturb = ViewUtils.findChildViewById(rootView, id);
      if (switchDisturb == null) {
        break missingId;
      }

      id = R.id.switchHidden;
      RMSwitch switchHidden = ViewUtils.findChildViewById(rootView, id);
      if (switchHidden == null) {
        break missingId;
      }

      id = R.id.switchMic;
      RMSwitch switchMic = ViewUtils.findChildViewById(rootView, id);
      if (switchMic == null) {
        break missingId;
      }

      id = R.id.switchTrack;
      RMSwitch switchTrack = ViewUtils.findChildViewById(rootView, id);
      if (switchTrack == null) {
        break missingId;
      }

      id = R.id.switchVisitor;
      RMSwitch switchVisitor = ViewUtils.findChildViewById(rootView, id);
      if (switchVisitor == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvVisitorTitle;
      TextView tvVisitorTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvVisitorTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null; if the root passed in is not a
      // LinearLayout, the cast throws ClassCastException.
      return new ActivityPrivateSettingBinding((LinearLayout) rootView, clAccessHidden,
          clCPAutoAgree, clHideMic, clQuietlyAccessSetting, dividerAccessHidden, dividerHideMic,
          quietlyAccessSettingLine, switchCPAutoAgree, switchCallMe, switchDisturb, switchHidden,
          switchMic, switchTrack, switchVisitor, toolbar, tvVisitorTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
