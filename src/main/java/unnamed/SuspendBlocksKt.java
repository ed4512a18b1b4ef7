/*
 * Casts a function that takes a continuation to the same function type with narrower generics. The
 * null check runs first and throws on null. The same object is returned, not wrapped.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.SinceKotlin;

public final class SuspendBlocksKt {
  @kotlin.internal.InlineOnly
  @SinceKotlin(
      version = "1.2"
  )
  public static final <R> Function1<Continuation<? super R>, Object> toSuspendBlock(Function1<? super Continuation<? super R>, ? extends Object> block) {
    Intrinsics.checkNotNullParameter(block, "block");
    return (Function1<Continuation<? super R>, Object>) block;
  }
}
