/*
 * Serializes lists of E as ArrayList values, deriving its descriptor from the element serializer.
 * The class supplies the hooks its CollectionAdapter superclass works with. createBuilder or
 * toBuilder obtain a working ArrayList, checkCapacity pre-sizes it, insertAt places elements and
 * builderSize reports its length. toResult then hands that same list back as the result.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.ArrayListClassDesc;

@InternalApi
@ExperimentalMarker3
public final class ArrayListSerializer<E> extends CollectionAdapter<E, List<? extends E>, ArrayList<E>> {
    @NotNull
    public final Callable2 descriptor;

    public ArrayListSerializer(@NotNull KSerializer<E> element) {
        super(element);
        Intrinsics.checkNotNullParameter(element, "element");
        // The descriptor is built once per serializer from the element's descriptor, and
        // getDescriptor returns this same object every time.
        descriptor = new ArrayListClassDesc(element.getDescriptor());
    }

    @Override
    @NotNull
    public Callable2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void checkCapacity(@NotNull ArrayList<E> list, int i) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // ensureCapacity only reserves storage and leaves size unchanged; a value at or below the
        // current capacity does nothing.
        list.ensureCapacity(i);
    }

    @Override
    @NotNull
    public ArrayList<E> createBuilder() {
        return new ArrayList<>();
    }

    @Override
    public int builderSize(@NotNull ArrayList<E> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return list.size();
    }

    @Override
    @NotNull
    public ArrayList<E> toBuilder(@NotNull List<? extends E> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // reuse the list itself when it already is an ArrayList
        ArrayList<E> arrayList = list instanceof ArrayList
                ? (ArrayList<E>) list
                : null;
        return arrayList == null ? new ArrayList<>(list) : arrayList;
    }

    @Override
    public void insertAt(@NotNull ArrayList<E> arrayList, int i, E e) {
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        // add(i, e) shifts later elements right; i must lie between 0 and the current size, or
        // ArrayList throws IndexOutOfBoundsException.
        arrayList.add(i, e);
    }

    @Override
    @NotNull
    public List<E> toResult(@NotNull ArrayList<E> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<this>");

        // No copy is made: the builder itself becomes the result.
        return arrayList;
    }
}
