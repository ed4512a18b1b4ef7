/*
 * Helpers linking java.util.regex results to Kotlin types. They convert match positions to
 * half-open IntRanges, wrap a successful Matcher in a Kotlin MatchResult, and convert between flag
 * bits and enum sets. The access methods simply forward to the corresponding helpers.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nRegex.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Regex.kt\nkotlin/text/RegexKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,404:1\n1803#2,3:405\n*S KotlinDebug\n*F\n+ 1 Regex.kt\nkotlin/text/RegexKt\n*L\n21#1:405,3\n*E\n")
public final class RegexKt {

    /**
     * until excludes the end: a group spanning start 2 and end 5 gives 2..4. A group that did not
     * take part has start and end of -1, which gives an empty range.
     */
    public static final IntRange groupRange(MatchResult matchResult, int group) {
        return RangesKt.until(matchResult.start(group), matchResult.end(group));
    }

    public static final IntRange getRange(MatchResult matchResult) {
        return RangesKt.until(matchResult.start(), matchResult.end());
    }

    /**
     * Requires the whole input to match. Otherwise it returns null instead of a partial match.
     */
    public static final kotlin.text.MatchResult matchesWhole(Matcher matcher, CharSequence input) {
        if (!matcher.matches()) {
            return null;
        }
        return new MatchSequenceImpl(matcher, input);
    }

    /**
     * find(index) resets the matcher and searches from index, returning null when nothing is
     * found. An index outside the input makes find throw.
     */
    public static final kotlin.text.MatchResult findFrom(Matcher matcher, int index, CharSequence input) {
        if (!matcher.find(index)) {
            return null;
        }
        return new MatchSequenceImpl(matcher, input);
    }

    public static final kotlin.text.MatchResult accessFindFrom(Matcher matcher, int index, CharSequence input) {
        return findFrom(matcher, index, input);
    }

    public static final kotlin.text.MatchResult accessMatchesWhole(Matcher matcher, CharSequence input) {
        return matchesWhole(matcher, input);
    }

    public static final IntRange accessGetRange(MatchResult matchResult) {
        return getRange(matchResult);
    }

    public static final IntRange accessGroupRange(MatchResult matchResult, int group) {
        return groupRange(matchResult, group);
    }

    // Keeps the enum constants whose flag bits are set in value
    public static final <T extends Enum<T> & Valued> Set<T> flagsToEnumSet(int value) {
        Intrinsics.reifiedOperationMarker(4, "T");
        EnumSet enumSetAllOf = EnumSet.allOf(Enum.class);
        Intrinsics.checkNotNull(enumSetAllOf);
        Intrinsics.needClassReification();
        CollectionUtils.retainAll(enumSetAllOf, new ParamBlock<T, Boolean>() {
            @Override
            public final Boolean invoke(T t) {
                int flags = value;
                Valued it = (Valued) t;
                // A constant is kept when the bits under its code equal its value. For example,
                // with code 3 and value 1, the input 5 gives 5 & 3 = 1, so the constant is kept.
                // The input 6 gives 2, so it is dropped.
                return (flags & it.getCode()) == it.getValue();
            }
        });
        // Callers get a read-only view and cannot add or remove constants.
        Set<T> setUnmodifiableSet = Collections.unmodifiableSet(enumSetAllOf);
        Intrinsics.checkNotNullExpressionValue(setUnmodifiableSet, "unmodifiableSet(...)");
        return setUnmodifiableSet;
    }

    /**
     * An empty iterable yields 0. Values 1 and 4 combine to 5.
     */
    public static final int orFlags(Iterable<? extends Valued> iterable) {
        int iOrFlags = 0;
        for (Valued valued : iterable) {
            iOrFlags |= valued.getValue();
        }
        return iOrFlags;
    }

    /**
     * Takes a raw Iterable and passes it straight to orFlags.
     */
    public static final int combineFlags(Iterable iterable) {
        return orFlags(iterable);
    }
}
