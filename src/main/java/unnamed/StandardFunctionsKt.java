package unnamed;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

public class StandardFunctionsKt {
  @InlineOnly
  public static final <T extends Object> T apply(T $receiver, ParamBlock<? super T, UnitObject> block) {
    Intrinsics.checkNotNullParameter(block, "block");
    block.invoke($receiver);
    return $receiver;
  }

  @InlineOnly
  @SinceKotlin(version = "1.1")
  public static final <T extends Object> T peek(T $receiver, ParamBlock<? super T, UnitObject> block) {
    Intrinsics.checkNotNullParameter(block, "block");
    block.invoke($receiver);
    return $receiver;
  }

  @InlineOnly
  public static final <T extends Object, R extends Object> R let(T $receiver, ParamBlock<? super T, ? extends R> block) {
    Intrinsics.checkNotNullParameter(block, "block");
    return block.invoke($receiver);
  }

  @InlineOnly
  public static final <R extends Object> R run(ResultSupplier<? extends R> block) {
    Intrinsics.checkNotNullParameter(block, "block");
    return block.invoke();
  }

  @InlineOnly
  public static final <T extends Object, R extends Object> R run(T $receiver, ParamBlock<? super T, ? extends R> block) {
    Intrinsics.checkNotNullParameter(block, "block");
    return block.invoke($receiver);
  }

  @InlineOnly
  public static final <T extends Object, R extends Object> R convert(T $receiver, ParamBlock<? super T, ? extends R> block) {
    Intrinsics.checkNotNullParameter(block, "block");
    return block.invoke($receiver);
  }

  @InlineOnly
  public static final void repeat(int times, ParamBlock<? super Integer, UnitObject> action) {
    Intrinsics.checkNotNullParameter(action, "action");
    int i = 0;
    while (i < times) {
      action.invoke(Integer.valueOf(i));
      i++;
    }
  }

  @InlineOnly
  @SinceKotlin(version = "1.1")
  public static final <T extends Object> T takeIf(T $receiver, ParamBlock<? super T, Boolean> predicate) {
    Intrinsics.checkNotNullParameter(predicate, "predicate");
    // True returns the receiver and false returns null; a null Boolean from the predicate throws
    // NullPointerException when unboxed.
    if ((predicate.invoke($receiver)).booleanValue()) {
      return $receiver;
    }
    return (T) null;
  }

  @InlineOnly
  @SinceKotlin(version = "1.1")
  public static final <T extends Object> T takeUnless(T $receiver, ParamBlock<? super T, Boolean> predicate) {
    Intrinsics.checkNotNullParameter(predicate, "predicate");
    // The inverse of takeIf: true gives null and false gives back the receiver.
    if ((predicate.invoke($receiver)).booleanValue()) {
      return (T) null;
    }
    return $receiver;
  }

  @InlineOnly
  public static final Void TODO() {
    throw new NotImplementedError();
  }

  @InlineOnly
  public static final Void TODO(String reason) {
    Intrinsics.checkNotNullParameter(reason, "reason");
    // The reason is appended to a fixed prefix, so reason "x" gives "An operation is not
    // implemented: x".
    throw new NotImplementedError("An operation is not implemented: " + reason);
  }
}
