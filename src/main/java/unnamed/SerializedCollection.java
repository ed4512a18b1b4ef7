/*
 * Serializes a list or set as a tag byte, an int size and then each element, and on reading
 * rebuilds the collection from that layout. readResolve then returns the rebuilt collection itself
 * rather than this wrapper, so deserializing yields a plain list or set.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.collections.CollectionsKt;

@SourceDebugExtension("SMAP\nListBuilder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ListBuilder.kt\nkotlin/collections/builders/SerializedCollection\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,722:1\n1#2:723\n*E\n")
public final class SerializedCollection implements Externalizable {
    public static final int TAG_LIST = 0;
    public static final int TAG_SET = 1;
    private static final long serialVersionUID = 0;
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    @NotNull
    public Collection<?> collection;
    /**
     * Set to 0 (TAG_LIST) for a list or 1 (TAG_SET) for a set, and written as the first byte.
     */
    public final int tag;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }

    public SerializedCollection(@NotNull Collection<?> collection2, int tag) {
        Intrinsics.checkNotNullParameter(collection2, "collection");
        this.collection = collection2;
        this.tag = tag;
    }

    /**
     * Externalizable needs this public no-argument constructor to create an instance before
     * readExternal fills it. The instance starts as an empty list.
     */
    public SerializedCollection() {
        this((Collection) CollectionsKt.emptyList(), 0);
    }

    private final Object readResolve() {
        return this.collection;
    }

    @Override
    public void readExternal(@NotNull ObjectInput objectInput) throws IOException, ClassNotFoundException {
        Intrinsics.checkNotNullParameter(objectInput, "input");
        byte readByte = objectInput.readByte();
        // Bit 0 picks the type and any other set bit is rejected, so a flag byte of 3 fails
        // because 3 & -2 = 2.
        int i = readByte & 1;
        if ((readByte & -2) != 0) {
            throw new InvalidObjectException("Unsupported flags value: " + readByte + '.');
        }
        int readInt = objectInput.readInt();
        // A negative size such as -1 is rejected after the flag check, while zero gives an empty
        // collection.
        if (readInt >= 0) {
            Collection collection2 = null;
            if (i != 0) {
                if (i == 1) {
                    // The builder is sized from the stored count and filled with exactly that many
                    // readObject calls, so the stream must hold the elements in write order.
                    Set newSetWithCapacity = kotlin.collections.SetsKt.createSetBuilder(readInt);
                    for (int i3 = 0; i3 < readInt; i3++) {
                        newSetWithCapacity.add(objectInput.readObject());
                    }
                    collection2 = kotlin.collections.SetsKt.build(newSetWithCapacity);
                } else {
                    throw new InvalidObjectException("Unsupported collection type tag: " + i + '.');
                }
            } else {
                List createListBuilder = CollectionsKt.createListBuilder(readInt);
                for (int i4 = 0; i4 < readInt; i4++) {
                    createListBuilder.add(objectInput.readObject());
                }
                collection2 = (Collection) CollectionsKt.build(createListBuilder);
            }
            this.collection = collection2;
            return;
        }
        throw new InvalidObjectException("Illegal size value: " + readInt + '.');
    }

    @Override
    public void writeExternal(@NotNull ObjectOutput objectOutput) throws IOException {
        Intrinsics.checkNotNullParameter(objectOutput, "output");
        // writeByte keeps only the low eight bits of tag, and readExternal accepts only 0 or 1.
        objectOutput.writeByte(this.tag);
        objectOutput.writeInt(this.collection.size());
        Collection<?> collection2 = this.collection;
        for (Object writeObject : collection2) {
            objectOutput.writeObject(writeObject);
        }
    }
}
