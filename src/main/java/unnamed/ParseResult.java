/*
 * Outcome of parsing an Instant, with two forms. EpochResult holds seconds and nanoseconds and
 * converts them only after a range check. ErrorResult keeps the message and input. parseOrNull
 * reports failure as null, while parseOrThrow raises InvalidArgumentException.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.time.Instant;

@InterfaceMarker
public interface ParseResult {
  @Nullable
  Instant parseOrNull();

  @NotNull
  Instant parseOrThrow();

  final class EpochResult implements ParseResult {
    public final long epochSecond;
    public final int nanos;

    public EpochResult(long epochSecond, int nanos) {
      this.epochSecond = epochSecond;
      this.nanos = nanos;
    }

    public final long getEpochSecond() {
      return this.epochSecond;
    }

    public final int getNanos() {
      return this.nanos;
    }

    @Override
    @Nullable
    public Instant parseOrNull() {
      // epochSecond is compared inclusively against two bounds read from Instant.Companion. A
      // value outside them gives null instead of an Instant, and nanos is passed on without its
      // own check.
      return epochSecond < Instant.Companion.OooO0oo().OooO0oo() || epochSecond > Instant.Companion.OooO0oO().OooO0oo()
        ? null
        : Instant.Companion.fromEpochSeconds(epochSecond, nanos);
    }

    @Override
    @NotNull
    public Instant parseOrThrow() {
      // Uses the same bounds as parseOrNull, so both methods agree on which values fail.
      if (epochSecond < Instant.Companion.OooO0oo().OooO0oo() || epochSecond > Instant.Companion.OooO0oO().OooO0oo()) {
        throw new InvalidArgumentException("The parsed date is outside the range representable by Instant (Unix epoch second " + epochSecond + ")");
      }
      return Instant.Companion.fromEpochSeconds(epochSecond, nanos);
    }
  }

  final class ErrorResult implements ParseResult {
    @NotNull
    public final String error;
    @NotNull
    public final CharSequence input;

    public ErrorResult(@NotNull String error, @NotNull CharSequence input) {
      this.error = error;
      this.input = input;
    }

    public final @NotNull String getError() {
      return this.error;
    }

    public final @NotNull CharSequence getInput() {
      return this.input;
    }

    @Override
    @Nullable
    public Instant parseOrNull() {
      return null;
    }

    @Override
    @NotNull
    public Instant parseOrThrow() {
      // Only the first 64 characters of the input go into the message, keeping long inputs from
      // flooding it.
      throw new InvalidArgumentException(error + " when parsing an Instant from \"" + Strings.truncate(input, 64) + "\"");
    }
  }
}
