package unnamed;

@WasExperimental(markerClass = ExperimentalTime.class)
@SinceKotlin(version = "1.9")
public interface TimeMark {
    long elapsedNow();

    boolean hasPassedNow();

    boolean hasNotPassedNow();

    @NonNull2
    TimeMark plus(long duration);

    @NonNull2
    TimeMark minus(long duration);

    /** Default bodies of the interface methods. */
    final class DefaultImpls {
        /**
         * Not passed while elapsed time is negative; zero already counts as passed.
         */
        public static boolean hasNotPassedNow(@NonNull2 TimeMark mark) {
            return Durations.isNegative(mark.elapsedNow());
        }

        public static boolean hasPassedNow(@NonNull2 TimeMark mark) {
            return !Durations.isNegative(mark.elapsedNow());
        }

        @NonNull2
        public static TimeMark minus(@NonNull2 TimeMark mark, long duration) {
            // Minus is plus of the negated duration, so implementations only need plus.
            return mark.plus(Durations.negate(duration));
        }

        @NonNull2
        public static TimeMark plus(@NonNull2 TimeMark mark, long duration) {
            return new OffsetTimeMark(mark, duration, null);
        }
    }
}
