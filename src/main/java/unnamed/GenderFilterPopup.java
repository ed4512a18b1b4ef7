/*
 * Drop-down popup offering three text options, all, female and male, with one of them highlighted
 * as the current choice. The constructor inflates the layout, wires each option's click to select
 * and builds a fixed-width PopupWindow. show records the caller's current choice, recolors the
 * options and opens the popup under an anchor. select stores the tapped option's text, recolors,
 * passes the text to the listener and dismisses. A choice is identified only by comparing it with
 * the options' displayed text, so the strings given to show must match those texts exactly.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.callerex.skwy.R;

import hwc.app.build.databinding.PopupFindCpFilterGenderBinding;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nFilterGenderPopupWindow.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FilterGenderPopupWindow.kt\ncom/hwc/skwy/home/dialog/FilterGenderPopupWindow\n+ 2 ColorDrawable.kt\nandroidx/core/graphics/drawable/ColorDrawableKt\n*L\n1#1,142:1\n27#2:143\n*S KotlinDebug\n*F\n+ 1 FilterGenderPopupWindow.kt\ncom/hwc/skwy/home/dialog/FilterGenderPopupWindow\n*L\n57#1:143\n*E\n")
public final class GenderFilterPopup {

   @NotNull
   public final Context context;
   @NotNull
   public final PopupFindCpFilterGenderBinding binding;
   /**
    * Optional. If it is null, choosing an option still recolors and dismisses the popup, but
    * nobody is told.
    */
   @Nullable
   public ParamBlock<? super String, UnitObject> selectionListener;
   /**
    * Compared by string equality with each option's displayed text. It starts as a resource string
    * and is overwritten by show and select.
    */
   public String selectedText;
   public final int primaryColor;
   public final int unselectedColor;
   /**
    * 82dp converted to pixels once. It is the popup's width and is used to right-align the popup
    * with its anchor.
    */
   public final int popupWidth;
   @NotNull
   public final PopupWindow popupWindow;

   public GenderFilterPopup(@NotNull Context context) {
      this.context = context;
      this.primaryColor = SkwyCommonUtils.getResColor(R.color.skwy_app_primary);
      this.unselectedColor = SkwyCommonUtils.getResColor(R.color.skwy_white);
      this.selectedText = SkwyCommonUtils.getResString(R.string.skwy_text_only_look_at_girls);
      this.popupWidth = ScreenUtils.dp2px(82.0F);
      PopupFindCpFilterGenderBinding binding = PopupFindCpFilterGenderBinding.inflate(LayoutInflater.from(context));
      this.binding = binding;
      binding.tvAll.setOnClickListener((view) -> onAllClicked(this, view));
      binding.tvFemale.setOnClickListener((view) -> onFemaleClicked(this, view));
      binding.tvMale.setOnClickListener((view) -> onMaleClicked(this, view));
      // Width is fixed at 82dp; the height wraps the content.
      PopupWindow window = new PopupWindow(binding.getRoot(), this.popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
      // Focusable and outside-touchable so a tap outside closes the popup. The transparent
      // background drawable accompanies these settings.
      window.setFocusable(true);
      window.setOutsideTouchable(true);
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      window.setAnimationStyle(R.style.PopupAnimation);
      this.popupWindow = window;
   }

   public final void setOnSelectedListener(@NotNull ParamBlock<? super String, UnitObject> listener) {
      this.selectionListener = listener;
   }

   public final int dpToPx(Context context, int dp) {
      // Multiplies by the display density and truncates. For example, 4dp at a density of 2.625
      // gives 10.5, which becomes 10.
      return (int)((float)dp * context.getResources().getDisplayMetrics().density);
   }

   public final void select(TextView textView) {
      CharSequence text = textView.getText();
      // The text must be stored before updateTextColors runs so that the tapped option is the one
      // highlighted.
      this.selectedText = text.toString();
      this.updateTextColors();
      ParamBlock<? super String, UnitObject> listener = this.selectionListener;
      if (listener != null) {
         listener.invoke(this.selectedText);
      }
      // Dismissal comes last, after the listener has run.
      this.popupWindow.dismiss();
   }

   public final void show(@NotNull View anchorView, @NotNull String selectedText) {
      // If this string matches none of the option texts, no option is highlighted.
      this.selectedText = selectedText;
      this.updateTextColors();
      // Places the popup 4dp below the anchor.
      int yOffset = this.dpToPx(this.context, 4);
      int anchorWidth = anchorView.getWidth();
      int popupWidth = this.popupWindow.getWidth();
      if (popupWidth <= 0) {
         // Not laid out yet: measure the content to align the popup's right edge with the anchor
         this.binding.getRoot().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
         int xOffset = anchorWidth - this.binding.getRoot().getMeasuredWidth();
         this.popupWindow.showAsDropDown(anchorView, xOffset, yOffset);

      } else {
         // Aligns the popup's right edge with the anchor's. For example, an anchor 300px wide with
         // a 246px popup gives an offset of 54px.
         int xOffset = anchorWidth - popupWidth;
         this.popupWindow.showAsDropDown(anchorView, xOffset, yOffset);

      }
   }

   public final void updateTextColors() {
      TextView textView = this.binding.tvAll;
      // Intrinsics.areEqual is null-safe, so a null selectedText leaves every option in the
      // unselected color.
      textView.setTextColor(Intrinsics.areEqual(this.selectedText, textView.getText().toString()) ? this.primaryColor : this.unselectedColor);
      textView = this.binding.tvFemale;
      textView.setTextColor(Intrinsics.areEqual(this.selectedText, textView.getText().toString()) ? this.primaryColor : this.unselectedColor);
      textView = this.binding.tvMale;
      textView.setTextColor(Intrinsics.areEqual(this.selectedText, textView.getText().toString()) ? this.primaryColor : this.unselectedColor);
   }

   /**
    * Click handlers are static and take the popup explicitly. Each one only forwards its own
    * TextView to select.
    */
   public static final void onAllClicked(GenderFilterPopup popup, View view) {
      TextView tvAll = popup.binding.tvAll;
      popup.select(tvAll);
   }

   public static final void onFemaleClicked(GenderFilterPopup popup, View view) {
      TextView tvFemale = popup.binding.tvFemale;
      popup.select(tvFemale);
   }

   public static final void onMaleClicked(GenderFilterPopup popup, View view) {
      TextView tvMale = popup.binding.tvMale;
      popup.select(tvMale);
   }
}
