/*
 * Carries two longs through Java serialization. writeExternal and readExternal move the two
 * values, and readResolve then returns the TwoLongValue built from them in place of this holder.
 * The fields are public and mutable, and the getters and setters expose them directly.
 */
package unnamed;

import kotlin.uuid.ExperimentalUuidApi;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

@ExperimentalUuidApi
public final class LongPair implements Externalizable {
    /**
     * Fixed at 0, so the stream identity of this class does not come from a computed hash of its
     * members.
     */
    private static final long serialVersionUID = 0;

    public long first;

    public long second;

    @NonNull
    public static final Companion Companion = new Companion(null);

    /**
     * Externalizable needs a public no-arg constructor, because it creates the object first and
     * then calls readExternal to fill in the fields.
     */
    public LongPair() {
        this(0L, 0L);
    }

    @Override // java.io.Externalizable
    public void readExternal(@NonNull ObjectInput input) throws IOException {
        // Reads in the same order that writeExternal writes, first and then second. Changing the
        // order on either side alone would swap the two halves.
        this.first = input.readLong();
        this.second = input.readLong();
    }

    public final long getFirst() {
        return this.first;
    }

    public final long getSecond() {
        return this.second;
    }

    public final void setFirst(long j) {
        this.first = j;
    }

    public final void setSecond(long j) {
        this.second = j;
    }

    // Serialization replaces this holder with the value built from both longs
    private final Object readResolve() {
        return TwoLongValue.Companion.fromLongs(this.first, this.second);
    }

    @Override // java.io.Externalizable
    public void writeExternal(@NonNull ObjectOutput output) throws IOException {
        output.writeLong(this.first);
        output.writeLong(this.second);
    }

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
