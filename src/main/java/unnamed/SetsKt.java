/*
 * Returns new LinkedHashSet copies that add or remove elements; the input set is left as it was.
 * Results iterate in the input's order, with added elements after it. Capacity is sized ahead of
 * time from the known element counts. The Compat variants only delegate to minusElement and
 * plusElement.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

@SourceDebugExtension("SMAP\n_Sets.kt\nKotlin\n*S Kotlin\n*F\n+ 1 _Sets.kt\nkotlin/collections/SetsKt___SetsKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,140:1\n865#2,2:141\n855#2,2:143\n1#3:145\n*S KotlinDebug\n*F\n+ 1 _Sets.kt\nkotlin/collections/SetsKt___SetsKt\n*L\n29#1:141,2\n53#1:143,2\n*E\n")
public class SetsKt extends kotlin.collections.SetsKt {
    @NotNull
    public static final <T> Set<T> plusAll(@NotNull Set<? extends T> set, @NotNull Sequence<? extends T> sequence) {
        // Despite its name, this copies the set and then removes every element the sequence
        // yields.
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(sequence, "elements");
        LinkedHashSet linkedHashSet = new LinkedHashSet(set);
        CollectionsKt.removeAll(linkedHashSet, sequence);
        return linkedHashSet;
    }

    @NotNull
    public static final <T> Set<T> minusElement(@NotNull Set<? extends T> set, T t) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        // Capacity is the input size, since the result can only be smaller.
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.calculateCapacity(set.size()));
        Iterator<? extends T> it = set.iterator();
        boolean z = false;
        while (it.hasNext()) {
            T next = it.next();
            boolean z2 = true;
            // The flag skips only the first element equal to t; equality uses equals and allows
            // nulls.
            if (!z && Intrinsics.areEqual(next, t)) {
                z2 = false;
                z = true;
            }
            if (z2) {
                linkedHashSet.add(next);
            }
        }
        return linkedHashSet;
    }

    @NotNull
    public static <T> Set<T> minus(@NotNull Set<? extends T> set, @NotNull Iterable<? extends T> iterable) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(iterable, "elements");
        Collection collectionAsCollection = CollectionsKt.asCollection(iterable);
        // No elements to remove, so the result is a plain copy of the set.
        if (collectionAsCollection.isEmpty()) {
            return CollectionsKt.toSet(set);
        }
        // A Set argument is probed with contains for each element, which keeps its own equality
        // rules; any other collection goes through removeAll on the copy.
        if (collectionAsCollection instanceof Set) {
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            for (T t : set) {
                if (!((Set) collectionAsCollection).contains(t)) {
                    linkedHashSet.add(t);
                }
            }
            return linkedHashSet;
        }
        LinkedHashSet linkedHashSet2 = new LinkedHashSet(set);
        linkedHashSet2.removeAll(collectionAsCollection);
        return linkedHashSet2;
    }

    @NotNull
    public static final <T> Set<T> minusAll(@NotNull Set<? extends T> set, @NotNull T[] tArr) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(tArr, "elements");
        LinkedHashSet linkedHashSet = new LinkedHashSet(set);
        // Every array element that is in the copy is removed; elements that are not there are
        // ignored.
        CollectionsKt.removeAll(linkedHashSet, tArr);
        return linkedHashSet;
    }

    @NotNull
    public static final <T> Set<T> plusAllSized(@NotNull Set<? extends T> set, @NotNull Sequence<? extends T> sequence) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(sequence, "elements");
        // The sequence's size is unknown, so capacity is guessed as twice the set's size; for
        // example, 5 elements give room for 10 before the set must grow.
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.calculateCapacity(set.size() * 2));
        linkedHashSet.addAll(set);
        CollectionsKt.addAll(linkedHashSet, sequence);
        return linkedHashSet;
    }

    @ApiMarker
    public static final <T> Set<T> minusElementCompat(Set<? extends T> set, T t) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        return minusElement(set, t);
    }

    @NotNull
    public static <T> Set<T> plus(@NotNull Set<? extends T> set, @NotNull Iterable<? extends T> iterable) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(iterable, "elements");
        Number sizeOrNull = CollectionsKt.collectionSizeOrNull(iterable);
        // A collection argument adds its size: 3 plus 4 elements size for 7. An iterable of
        // unknown size falls back to double the set's size, 6 for 3 elements.
        int iIntValue = sizeOrNull != null ? sizeOrNull.intValue() + set.size() : set.size() * 2;
        int iCalculateCapacity = MapsKt.calculateCapacity(iIntValue);
        LinkedHashSet linkedHashSet = new LinkedHashSet(iCalculateCapacity);
        linkedHashSet.addAll(set);
        CollectionsKt.addAll(linkedHashSet, iterable);
        return linkedHashSet;
    }

    @NotNull
    public static final <T> Set<T> plusElement(@NotNull Set<? extends T> set, T t) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.calculateCapacity(set.size() + 1));
        linkedHashSet.addAll(set);
        // Adding an element that is already present leaves the set unchanged.
        linkedHashSet.add(t);
        return linkedHashSet;
    }

    @NotNull
    public static final <T> Set<T> plusArray(@NotNull Set<? extends T> set, @NotNull T[] tArr) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(tArr, "elements");
        // Sized for the set plus every array element, so a 3-element set and a 2-element array
        // give room for 5.
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.calculateCapacity(set.size() + tArr.length));
        linkedHashSet.addAll(set);
        CollectionsKt.addAll(linkedHashSet, tArr);
        return linkedHashSet;
    }

    @ApiMarker
    public static final <T> Set<T> plusElementCompat(Set<? extends T> set, T t) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        return plusElement(set, t);
    }
}
