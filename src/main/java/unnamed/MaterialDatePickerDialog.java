/*
 * Wraps the platform date picker dialog in a Material-styled window background. The constructor
 * builds a shape filled with the theme's surface color, computes insets from the picker style, and
 * wraps the shape in those insets; onCreate then installs that background and a touch listener
 * given the same insets. The shorter constructors all chain to the six-argument one, passing theme
 * 0 or year, month and day of -1.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import com.callerex.skwy.R;
import androidx.annotation.AttrRes;
import androidx.annotation.RestrictTo;
import com.google.android.material.dialog.MaterialDialogs;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Dialog version of {@linkplain DatePickerDialog} with Material theme.
 */
@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.TESTS})
public class MaterialDatePickerDialog extends DatePickerDialog {
  @AttrRes public static final int datePickerStyleAttr = android.R.attr.datePickerStyle;

  @AttrRes
  public static final int themeResId =
      R.style.MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner;

  // Built once per dialog in the constructor and set as the window background in onCreate.
  @NonNull public final Drawable backgroundDrawable;

  @NonNull public final Rect windowPadding;

  public MaterialDatePickerDialog(@NonNull Context context) {
    this(context, 0);
  }

  public MaterialDatePickerDialog(@NonNull Context context, int themeResId) {
    this(context, themeResId, null, -1, -1, -1);
  }

  public MaterialDatePickerDialog(
      @NonNull Context context,
      @Nullable DatePickerDialog.OnDateSetListener callBack,
      int year,
      int monthOfYear,
      int dayOfMonth) {
    this(context, 0, callBack, year, monthOfYear, dayOfMonth);
  }

  public MaterialDatePickerDialog(
      @NonNull Context context,
      int themeResId,
      @Nullable DatePickerDialog.OnDateSetListener listener,
      int year,
      int monthOfYear,
      int dayOfMonth) {
    super(context, themeResId, listener, year, monthOfYear, dayOfMonth);
    // resolveOrThrow fails when the dialog's theme lacks colorSurface, naming this class in the
    // error.
    int surfaceColor =
        MaterialAttributes.resolveOrThrow(
            getContext(), R.attr.colorSurface, this.getClass().getCanonicalName());
    @AttrRes
    int datePickerStyle = datePickerStyleAttr;
    MaterialShapeDrawable shapeDrawable =
        new MaterialShapeDrawable(
            getContext(), null, datePickerStyle, MaterialDatePickerDialog.themeResId);
    shapeDrawable.setFillColor(ColorStateList.valueOf(surfaceColor));
    windowPadding =
        MaterialDialogs.getDialogBackgroundInsets(
            getContext(), datePickerStyle, MaterialDatePickerDialog.themeResId);
    backgroundDrawable = MaterialDialogs.insetDrawable(shapeDrawable, windowPadding);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setBackgroundDrawable(backgroundDrawable);
    getWindow()
        .getDecorView()
        .setOnTouchListener(new OutsideTouchListener(this, windowPadding));
  }
}
