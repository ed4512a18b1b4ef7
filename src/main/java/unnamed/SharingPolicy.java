/*
 * Strategy interface that turns a StateFlow of Integer into a source of SharingCommand values. The
 * companion holds two shared singleton policies and builds a new WhileSubscribedSharing on each
 * whileSubscribed call. whileSubscribed$default fills in omitted arguments before delegating.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.flow.SharingCommand;

/**
 * Determines how a flow is shared among multiple subscribers.
 */
public interface SharingPolicy {

   @NotNull
   Companion COMPANION = Companion.INSTANCE;

   @NotNull
   SuspendFlowSource<SharingCommand> command(@NotNull StateFlow<Integer> upstream);

   final class Companion {
      @NotNull
      public static final SharingPolicy Eagerly = new EagerSharingStarted();
      @NotNull
      public static final SharingPolicy Lazily = new LazySharingStarted();
      public static final Companion INSTANCE = new Companion();

      // Default-argument variant: bit 0 of mask selects the default timeout, bit 1 the default expiration
      public static SharingPolicy whileSubscribed$default(SharingPolicy.Companion companion, long timeout, long expiration, int mask, Object marker) {
         // Example: mask 3 gives timeout 0 and expiration Long.MAX_VALUE, while mask 1 keeps the
         // caller's expiration and resets only the timeout.
         if ((mask & 1) != 0) {
            timeout = 0L;
         }

         if ((mask & 2) != 0) {
            expiration = Long.MAX_VALUE;
         }

         return companion.whileSubscribed(timeout, expiration);
      }

      @NotNull
      public final SharingPolicy whileSubscribed(long timeout, long expiration) {
         // Every call returns a fresh instance, unlike the shared Eagerly and Lazily singletons.
         return new WhileSubscribedSharing(timeout, expiration);
      }

      @NotNull
      public final SharingPolicy getEagerly() {
         return Eagerly;
      }

      @NotNull
      public final SharingPolicy getLazily() {
         return Lazily;
      }
   }
}
