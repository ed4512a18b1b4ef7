/*
 * Declares how the clauses of a coroutine select are registered, each with a block that receives a
 * Continuation for the result type R. The variants differ by clause type: a SharedMarker's block
 * gets no value, a TypedCallback's block gets its Q value, and a GenericHolder's block gets its Q
 * value, with or without a parameter P. onTimeout remains only as an error-level deprecation
 * pointing to the kotlinx onTimeout extension. SelectBuilders offers static helpers that forward
 * to a builder.
 */
package unnamed;

import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.selects.OnTimeoutKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.ReplaceWith;
import kotlin.DeprecationLevel;
import org.jetbrains.annotations.NotNull;
import kotlin.Deprecated;

/**
 * Registers select clauses. Each block receives a Continuation for the select's result type R.
 */
public interface SelectBuilder<R> {
   void onClause(@NotNull SharedMarker clause, @NotNull Function1<? super Continuation<? super R>, ? extends Object> block);

   <Q> void onClauseSelect(@NotNull TypedCallback<? extends Q> clause, @NotNull Function2<? super Q, ? super Continuation<? super R>, ? extends Object> block);

   <P, Q> void onClauseWith(@NotNull GenericHolder<? super P, ? extends Q> clause, @NotNull Function2<? super Q, ? super Continuation<? super R>, ? extends Object> block);

   <P, Q> void onClauseWithArg(@NotNull GenericHolder<? super P, ? extends Q> clause, P param, @NotNull Function2<? super Q, ? super Continuation<? super R>, ? extends Object> block);

   @Deprecated(
      level = DeprecationLevel.ERROR,
      message = "Replaced with the same extension function",
      replaceWith = @ReplaceWith(
   expression = "onTimeout",
   imports = {"kotlinx.coroutines.selects.onTimeout"}
)
   )
   @ExperimentalCoroutinesApi
   @ExperimentalOnly
   void onTimeout(long timeMillis, @NotNull Function1<? super Continuation<? super R>, ? extends Object> block);

   /**
    * Static helpers that take the builder as their first argument.
    */
   public static final class SelectBuilders {
      public static <R, P, Q> void onClauseSimple(@NotNull SelectBuilder<? super R> builder, @NotNull GenericHolder<? super P, ? extends Q> clause, @NotNull Function2<? super Q, ? super Continuation<? super R>, ? extends Object> action) {
         // Registers through onClauseWithArg with a null parameter, so the caller needs no P
         // value.
         builder.onClauseWithArg(clause, null, action);
      }

      @Deprecated(
   level = DeprecationLevel.ERROR,
   message = "Replaced with the same extension function",
   replaceWith = @ReplaceWith(
      expression = "onTimeout",
      imports = {"kotlinx.coroutines.selects.onTimeout"}
   )
)
      @ExperimentalCoroutinesApi
      @ExperimentalOnly
      public static <R> void onTimeout(@NotNull SelectBuilder<? super R> builder, long timeMillis, @NotNull Function1<? super Continuation<? super R>, ? extends Object> block) {
         // Delegates to the builder's onTimeout with the same arguments.
         builder.onTimeout(timeMillis, block);
      }
   }
}
