package unnamed;

import java.util.HashMap;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.constraintlayout.core.state.State;
import androidx.constraintlayout.core.state.HelperReference;

/**
 * Holds float values per object, keyed by the object's string form.
 */
public class ValueStyle extends HelperReference {
  public float opacity = 0.5f;

  @Deprecated
  @NonNull
  public HashMap<String, Float> firstValues = new HashMap<>();

  @Deprecated
  @NonNull
  public HashMap<String, Float> secondValues = new HashMap<>();

  @Deprecated
  @NonNull
  public HashMap<String, Float> thirdValues = new HashMap<>();
  public HashMap<String, Float> fourthValues;
  public HashMap<String, Float> fifthValues;
  @NonNull
  public State.Chain spread = State.Chain.SPREAD;

  public ValueStyle(@NonNull State constraintSet, @NonNull State.Helper orientation) {
    super(constraintSet, orientation);
  }

  /**
   * Sets the opacity value.
   *
   * @param v new opacity value
   * @return this object
   */
  @Override
  @NonNull
  public ValueStyle bias(float v) {
    opacity = v;
    return this;
  }

  /**
   * Adds the object and stores the given values for it; NaN values are skipped.
   *
   * @param view       object whose string form is used as key
   * @param firstValue first value
   * @param midVVal    second value
   * @param thirdValue third value
   * @param fourthVal  fourth value
   * @param fifthValue fifth value
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public void setValues(@NonNull
                                Object view, float firstValue, float midVVal, float thirdValue,
                        float fourthVal, float fifthValue) {
    // Keys are view.toString(), so the getters must be called with that same string.
    add(view);
    String tag = view.toString();
    // A NaN value leaves any earlier stored value in place.
    if (!Float.isNaN(firstValue)) {
      firstValues.put(tag, firstValue);
    }
    if (!Float.isNaN(midVVal)) {
      secondValues.put(tag, midVVal);
    }
    if (!Float.isNaN(thirdValue)) {
      thirdValues.put(tag, thirdValue);
    }
    if (!Float.isNaN(fourthVal)) {
      // The fourth and fifth maps stay null until a non-NaN value arrives. Their getters check for
      // null.
      if (fourthValues == null) {
        fourthValues = new HashMap<>();
      }
      fourthValues.put(tag, fourthVal);
    }
    if (!Float.isNaN(fifthValue)) {
      if (fifthValues == null) {
        fifthValues = new HashMap<>();
      }
      fifthValues.put(tag, fifthValue);
    }
  }

  public float getFifthValue(@NonNull String id) {
    if (fifthValues != null) {
      if (fifthValues.containsKey(id)) {
        return fifthValues.get(id);
      }
    }
    return 0;
  }

  public float getOpacity() {
    return opacity;
  }

  public float getThirdValue(@NonNull String view) {
    if (thirdValues.containsKey(view)) {
      return thirdValues.get(view);
    }
    return 0;
  }

  public float getFourthValue(@NonNull String id) {
    if (fourthValues != null) {
      if (fourthValues.containsKey(id)) {
        return fourthValues.get(id);
      }
    }
    return 0;
  }

  @NonNull
  public State.Chain getSpread() {
    return spread;
  }

  public float getSecondValue(@NonNull String view) {
    if (secondValues.containsKey(view)) {
      return secondValues.get(view);
    }
    return 0;
  }

  public float getFirstValue(@NonNull String view) {
    if (firstValues.containsKey(view)) {
      return firstValues.get(view);
    }
    // A missing first value reads as -1, while the other getters return 0.
    return -1;
  }


  @NonNull
  public ValueStyle setSpread(@NonNull State.Chain mode) {
    spread = mode;
    return this;
  }

  /**
   * Stores the first three values for the given id; the fourth and fifth are set to 0.
   *
   * @param idName     key
   * @param firstValue first value
   * @param midVVal    second value
   * @param thirdValue third value
   */
  public void setValues(@NonNull String idName, float firstValue, float midVVal, float thirdValue) {
    // Passing 0 rather than NaN overwrites any stored fourth and fifth values and creates those
    // maps.
    setValues(idName, firstValue, midVVal, thirdValue, 0, 0);
  }
}
