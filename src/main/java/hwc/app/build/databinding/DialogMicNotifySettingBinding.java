/*
 * Wraps the mic-notify settings dialog layout and gives typed references to its views: a batch
 * button, a title area, three rows with an icon and a label each, a title label and one plain
 * view. Callers either inflate the layout through one of the inflate overloads or pass an already
 * inflated root to bind. Both paths end in bind, which looks up every required view by id before
 * building the holder. So a holder either has all of its fields set, or bind throws and no holder
 * is made. Instances hold no state beyond these final view references.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogMicNotifySettingBinding implements BindingHolder {
  /**
   * Root returned by getRoot; bind casts the view it receives to ConstraintLayout, so this
   * layout's root must be that type or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBatch;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivNotifyHigh;

  @NonNull
  public final ImageView ivNotifyLow;

  @NonNull
  public final ImageView ivNotifyNone;

  @NonNull
  public final ConstraintLayout llNotifyHigh;

  @NonNull
  public final ConstraintLayout llNotifyLow;

  @NonNull
  public final ConstraintLayout llNotifyNone;

  @NonNull
  public final TextView textNotifyHigh;

  @NonNull
  public final TextView textNotifyLow;

  @NonNull
  public final TextView textNotifyNone;

  @NonNull
  public final TextView textNotifyTitle;

  /**
   * Kept as a plain View because bind does no cast on it, so any view type carrying this id
   * satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup returned non-null.
   */
  private DialogMicNotifySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBatch, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivNotifyHigh, @NonNull ImageView ivNotifyLow,
      @NonNull ImageView ivNotifyNone, @NonNull ConstraintLayout llNotifyHigh,
      @NonNull ConstraintLayout llNotifyLow, @NonNull ConstraintLayout llNotifyNone,
      @NonNull TextView textNotifyHigh, @NonNull TextView textNotifyLow,
      @NonNull TextView textNotifyNone, @NonNull TextView textNotifyTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnBatch = btnBatch;
    this.clTitle = clTitle;
    this.ivNotifyHigh = ivNotifyHigh;
    this.ivNotifyLow = ivNotifyLow;
    this.ivNotifyNone = ivNotifyNone;
    this.llNotifyHigh = llNotifyHigh;
    this.llNotifyLow = llNotifyLow;
    this.llNotifyNone = llNotifyNone;
    this.textNotifyHigh = textNotifyHigh;
    this.textNotifyLow = textNotifyLow;
    this.textNotifyNone = textNotifyNone;
    this.textNotifyTitle = textNotifyTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attaching, so the root gets no layout parameters
   * derived from a container.
   */
  @NonNull
  public static DialogMicNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMicNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards, so parent here only supplies layout
    // parameters. If attachToParent is true while parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_mic_notify_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if a required view is missing the exception is thrown while the root
    // is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static DialogMicNotifySettingBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a lookup fails the break leaves it unchanged,
    // so the error names the first missing view. For example, if btn_batch is found but clTitle is
    // not, the message carries clTitle's resource name and the remaining ids are never checked.
    int id;
    missingId: {
      id = R.id.btn_batch;
      TextView btnBatch = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (btnBatch == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_notify_high;
      ImageView ivNotifyHigh = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivNotifyHigh == null) {
        break missingId;
      }

      id = R.id.iv_notify_low;
      ImageView ivNotifyLow = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivNotifyLow == null) {
        break missingId;
      }

      id = R.id.iv_notify_none;
      ImageView ivNotifyNone = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivNotifyNone == null) {
        break missingId;
      }

      id = R.id.ll_notify_high;
      ConstraintLayout llNotifyHigh = (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (llNotifyHigh == null) {
        break missingId;
      }

      id = R.id.ll_notify_low;
      ConstraintLayout llNotifyLow = (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (llNotifyLow == null) {
        break missingId;
      }

      id = R.id.ll_notify_none;
      ConstraintLayout llNotifyNone = (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (llNotifyNone == null) {
        break missingId;
      }

      id = R.id.text_notify_high;
      TextView textNotifyHigh = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (textNotifyHigh == null) {
        break missingId;
      }

      id = R.id.text_notify_low;
      TextView textNotifyLow = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (textNotifyLow == null) {
        break missingId;
      }

      id = R.id.text_notify_none;
      TextView textNotifyNone = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (textNotifyNone == null) {
        break missingId;
      }

      id = R.id.text_notify_title;
      TextView textNotifyTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (textNotifyTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewUtils.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast is the last step, so a wrong root type surfaces only after all children were
      // found.
      return new DialogMicNotifySettingBinding((ConstraintLayout) rootView, btnBatch, clTitle,
          ivNotifyHigh, ivNotifyLow, ivNotifyNone, llNotifyHigh, llNotifyLow, llNotifyNone,
          textNotifyHigh, textNotifyLow, textNotifyNone, textNotifyTitle, view);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
