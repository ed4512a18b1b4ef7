/*
 * Base class for kotlinx serializers of Java collections. It answers size and iteration straight
 * from the collection and leaves building the result through Builder to subclasses.
 */
package unnamed;

import kotlinx.serialization.internal.CollectionLikeSerializer;
import java.util.Iterator;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

@InternalApi
public abstract class CollectionAdapter<Element, Collection extends java.util.Collection<? extends Element>, Builder>
        extends CollectionLikeSerializer<Element, Collection, Builder>
{
    public CollectionAdapter(@NotNull KSerializer<Element> elementSerializer)
    {
        super(elementSerializer, null);
        // Java requires the super call first, so this null check runs only after the superclass
        // constructor has received the serializer.
        Intrinsics.checkNotNullParameter(elementSerializer, "element");
    }

    @Override
    public int size(@NotNull Collection collection)
    {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        return collection.size();
    }

    @Override
    @NotNull
    @SuppressWarnings("unchecked")
    public Iterator<Element> iterator(@NotNull Collection collection)
    {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        // The cast widens an iterator over "? extends Element" to Iterator<Element>; the iterator
        // is only read from, so this is sound.
        return (Iterator<Element>) collection.iterator();
    }


}
