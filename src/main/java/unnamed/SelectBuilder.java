package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.Deprecated;

/**
 * Registers select clauses. Each block receives a Resumable for the select's result type R.
 */
public interface SelectBuilder<R> {
   void onClause(@NotNull ClauseNoValue clause, @NotNull Func1<? super Resumable<? super R>, ? extends Object> block);

   <Q> void onClauseSelect(@NotNull ClauseWithValue<? extends Q> clause, @NotNull Func2<? super Q, ? super Resumable<? super R>, ? extends Object> block);

   <P, Q> void onClauseWith(@NotNull ClauseWithParam<? super P, ? extends Q> clause, @NotNull Func2<? super Q, ? super Resumable<? super R>, ? extends Object> block);

   <P, Q> void onClauseWithArg(@NotNull ClauseWithParam<? super P, ? extends Q> clause, P param, @NotNull Func2<? super Q, ? super Resumable<? super R>, ? extends Object> block);

   /**
    * ERROR-level deprecation means calls to this member do not compile. The extension function
    * replaces it.
    */
   @Deprecated(
      level = DeprecationSeverity.ERROR,
      message = "Replaced with the same extension function",
      replaceWith = @ReplacementHint(
   expression = "onTimeout",
   imports = {"kotlinx.coroutines.selects.onTimeout"}
)
   )
   @DelicateApi
   @ExperimentalOnly
   void onTimeout(long timeMillis, @NotNull Func1<? super Resumable<? super R>, ? extends Object> block);

   public static final class SelectBuilders {
      /**
       * Passes null as the clause parameter, so the clause must accept a null argument.
       */
      public static <R, P, Q> void onClauseSimple(@NotNull SelectBuilder<? super R> builder, @NotNull ClauseWithParam<? super P, ? extends Q> clause, @NotNull Func2<? super Q, ? super Resumable<? super R>, ? extends Object> action) {
         builder.onClauseWithArg(clause, null, action);
      }

      @Deprecated(
   level = DeprecationSeverity.ERROR,
   message = "Replaced with the same extension function",
   replaceWith = @ReplacementHint(
      expression = "onTimeout",
      imports = {"kotlinx.coroutines.selects.onTimeout"}
   )
)
      @DelicateApi
      @ExperimentalOnly
      public static <R> void onTimeout(@NotNull SelectBuilder<? super R> builder, long timeMillis, @NotNull Func1<? super Resumable<? super R>, ? extends Object> block) {
         // Delegates to SelectTimeouts.onTimeout with the same arguments.
         SelectTimeouts.onTimeout(builder, timeMillis, block);
      }
   }
}
