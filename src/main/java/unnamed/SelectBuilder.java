package unnamed;

/**
 * Registers select clauses. Each block receives a Resumable for the select's result type R.
 */
public interface SelectBuilder<R> {
   void onClause(@NonNull2 ClauseNoValue clause, @NonNull2 Func1<? super Resumable<? super R>, ? extends Object> block);

   <Q> void onClauseSelect(@NonNull2 ClauseWithValue<? extends Q> clause, @NonNull2 Func2<? super Q, ? super Resumable<? super R>, ? extends Object> block);

   <P, Q> void onClauseWith(@NonNull2 ClauseWithParam<? super P, ? extends Q> clause, @NonNull2 Func2<? super Q, ? super Resumable<? super R>, ? extends Object> block);

   <P, Q> void onClauseWithArg(@NonNull2 ClauseWithParam<? super P, ? extends Q> clause, P param, @NonNull2 Func2<? super Q, ? super Resumable<? super R>, ? extends Object> block);

   /**
    * ERROR-level deprecation means calls to this member do not compile. The extension function
    * replaces it.
    */
   @DeprecatedApi(
      level = DeprecationSeverity.ERROR,
      message = "Replaced with the same extension function",
      replaceWith = @ReplacementHint(
   expression = "onTimeout",
   imports = {"kotlinx.coroutines.selects.onTimeout"}
)
   )
   @DelicateApi
   @ExperimentalOnly
   void onTimeout(long timeMillis, @NonNull2 Func1<? super Resumable<? super R>, ? extends Object> block);

   public static final class SelectBuilders {
      /**
       * Passes null as the clause parameter, so the clause must accept a null argument.
       */
      public static <R, P, Q> void onClauseSimple(@NonNull2 SelectBuilder<? super R> builder, @NonNull2 ClauseWithParam<? super P, ? extends Q> clause, @NonNull2 Func2<? super Q, ? super Resumable<? super R>, ? extends Object> action) {
         builder.onClauseWithArg(clause, null, action);
      }

      @DeprecatedApi(
   level = DeprecationSeverity.ERROR,
   message = "Replaced with the same extension function",
   replaceWith = @ReplacementHint(
      expression = "onTimeout",
      imports = {"kotlinx.coroutines.selects.onTimeout"}
   )
)
      @DelicateApi
      @ExperimentalOnly
      public static <R> void onTimeout(@NonNull2 SelectBuilder<? super R> builder, long timeMillis, @NonNull2 Func1<? super Resumable<? super R>, ? extends Object> block) {
         // Delegates to SelectTimeouts.onTimeout with the same arguments.
         SelectTimeouts.onTimeout(builder, timeMillis, block);
      }
   }
}
