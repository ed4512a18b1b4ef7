/*
 * Hosts a Material DateSelector's own input view inside a fragment, themed by a style resource and
 * limited by CalendarConstraints. newInstance packs the three values into the argument Bundle.
 * onCreate restores them from saved state, or from those arguments on first creation. onCreateView
 * asks the selector to build its view and relays its callbacks to each entry of
 * onSelectionChangedListeners. onSaveInstanceState writes the same keys back, so a recreated
 * fragment finds them again, and getDateSelector only works once onCreate has run.
 */
package unnamed;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateSelector;

import java.util.Iterator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleRes;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class DatePickerFragment<S> extends SelectionFragment<S> {

  /**
   * These keys serve both the argument Bundle and the saved-state Bundle, so onCreate reads either
   * one with the same lookups.
   */
  public static final String THEME_RES_ID_KEY = "THEME_RES_ID_KEY";
  public static final String DATE_SELECTOR_KEY = "DATE_SELECTOR_KEY";
  public static final String CALENDAR_CONSTRAINTS_KEY = "CALENDAR_CONSTRAINTS_KEY";



  /**
   * Assigned in onCreate; it is 0 if the Bundle holds no theme entry, because Bundle.getInt
   * defaults to 0.
   */
  @StyleRes public int themeResId;
  @Nullable public DateSelector<S> dateSelector;
  @Nullable public CalendarConstraints calendarConstraints;


  /**
   * Returns a new instance of a {@link DatePickerFragment}.
   *
   * @param dateSelector The {@link DateSelector} to use when creating the date picker.
   * @param themeResId style to apply to the date picker.
   * @param calendarConstraints the calendar constraints to use.
   */
  @NonNull
  public static <T> DatePickerFragment<T> newInstance(
      DateSelector<T> dateSelector,
      @StyleRes int themeResId,
      @NonNull CalendarConstraints calendarConstraints) {

    DatePickerFragment<T> materialTextInputPicker = new DatePickerFragment<>();

    // Values go into the arguments Bundle rather than straight into fields, because the framework
    // keeps arguments when it recreates the fragment.
    Bundle args = new Bundle();
    args.putInt(THEME_RES_ID_KEY, themeResId);
    args.putParcelable(DATE_SELECTOR_KEY, dateSelector);
    args.putParcelable(CALENDAR_CONSTRAINTS_KEY, calendarConstraints);

    materialTextInputPicker.setArguments(args);
    return materialTextInputPicker;
  }

  @NonNull
  @Override
  public DateSelector<S> getDateSelector() {
    // The field stays null until onCreate copies the selector out of its Bundle, so a call made
    // earlier fails at once with a clear message.
    if (dateSelector == null) {
      throw new IllegalStateException(
          "dateSelector should not be null. Use MaterialTextInputPicker#newInstance() to create this"
              + " fragment with a DateSelector, and call this method after the fragment has been"
              + " created.");
    }
    return dateSelector;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // A first creation has no saved state, so the construction arguments are used instead. If the
    // fragment was not built through newInstance, both are null and the getInt call below throws
    // NullPointerException.
    if (savedInstanceState == null) {
      savedInstanceState = getArguments();
    }
    themeResId = savedInstanceState.getInt(THEME_RES_ID_KEY);
    // The Bundle holds the selector only as a Parcelable, so the cast to DateSelector<S> is
    // unchecked for the type parameter.
    dateSelector = (DateSelector<S>) savedInstanceState.getParcelable(DATE_SELECTOR_KEY);
    calendarConstraints =
        (CalendarConstraints) savedInstanceState.getParcelable(CALENDAR_CONSTRAINTS_KEY);

  }

  @NonNull
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    // Wrapping the context with themeResId makes every view inflated through themedInflater take
    // the picker's style.
    LayoutInflater themedInflater =
        inflater.cloneInContext(new ContextThemeWrapper(getContext(), themeResId));

    // The selector builds and returns the root view. The anonymous ValueHandler passed to it
    // relays each reset and each value change to all registered listeners, in iteration order.
    return dateSelector.OooO0O0(
        themedInflater,
        container,
        savedInstanceState,
        calendarConstraints,
        new ValueHandler<S>() {
          @Override
          public void onReset() {
            Iterator<ValueHandler<S>> iterator = onSelectionChangedListeners.iterator();
            while (iterator.hasNext()) {
              iterator.next().onReset();
            }
          }

          @Override
          public void onValueChanged(S value) {
            Iterator<ValueHandler<S>> iterator = onSelectionChangedListeners.iterator();
            while (iterator.hasNext()) {
              iterator.next().onValueChanged(value);
            }
          }
        }
    );
  }



  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);

    // These are the same keys newInstance uses, so onCreate reads a restored instance exactly as
    // it reads a fresh one.
    outState.putInt(THEME_RES_ID_KEY, themeResId);
    outState.putParcelable(DATE_SELECTOR_KEY, dateSelector);
    outState.putParcelable(CALENDAR_CONSTRAINTS_KEY, calendarConstraints);
  }
}
