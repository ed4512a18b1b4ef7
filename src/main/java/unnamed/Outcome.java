/*
 * Serial kind with two singleton cases, Failed and Empty, each reached through its INSTANCE field.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.ExperimentalSerializationApi;

@ExperimentalSerializationApi
public abstract class Outcome extends SerialKind {
  public Outcome() {
    super(null);
  }

  public static final class Failed extends Outcome {
    @NotNull
    public static final Failed INSTANCE = new Failed();

    /**
     * super(null) selects the marker constructor, which chains to Outcome() and then to
     * SerialKind's constructor.
     */
    public Failed() {
      super(null);
    }
  }

  public static final class Empty extends Outcome {
    @NotNull
    public static final Empty INSTANCE = new Empty();

    public Empty() {
      super(null);
    }
  }

  public Outcome(DefaultConstructorMarker marker) {
    this();
  }
}
