/*
 * Wraps a Gson adapter for a declared type and, on write, may switch to the adapter for the
 * value's actual class, so a subclass value can be written by its own adapter. write chooses
 * between the declared delegate and the runtime-type adapter taken from the same Gson and prefers
 * whichever is not reflective. read always goes straight to the delegate.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.internal.bind.SerializationDelegatingTypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import com.google.gson.stream.JsonWriter;
import com.google.gson.reflect.TypeToken;

public final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {

    public final Gson context;

    public final TypeAdapter<T> delegate;

    public final Type type;

    public RuntimeTypeAdapter(Gson context, TypeAdapter<T> delegate, Type type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    /**
     * Only a plain Class or a TypeVariable is replaced by the value's class. Parameterized and
     * other generic types come back unchanged, and so does the declared type when the value is
     * null. Example: declared Object.class with value "a" gives String.class.
     */
    public static Type getRuntimeType(Type type, Object value) {
        if (value != null
                && (type instanceof Class || type instanceof TypeVariable)) {
            type = value.getClass();
        }
        return type;
    }

    public static boolean isReflective(TypeAdapter<?> typeAdapter) {
        // Unwrap delegating adapters until the delegate no longer changes
        while (typeAdapter instanceof SerializationDelegatingTypeAdapter) {
            TypeAdapter<?> delegate = ((SerializationDelegatingTypeAdapter) typeAdapter).getSerializationDelegate();
            // An adapter that returns itself as its delegate ends the unwrapping, so the loop
            // cannot spin on it.
            if (delegate == typeAdapter) {
                break;
            }
            typeAdapter = delegate;
        }

        return typeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter;
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        TypeAdapter<T> chosen = delegate;
        Type runtimeType = getRuntimeType(type, value);
        // This is an identity check. For a value whose class equals the declared Class, the same
        // Class object comes back, and the delegate is used without a lookup.
        if (runtimeType != type) {
            TypeAdapter<T> runtimeTypeAdapter = (TypeAdapter<T>) context.getAdapter(TypeToken.get(runtimeType));
            if (!isReflective(runtimeTypeAdapter)) {
                // The runtime type has a non-reflective adapter, so use it
                chosen = runtimeTypeAdapter;
            } else if (!isReflective(delegate)) {
                // The declared type has a non-reflective adapter, so prefer it over the
                // reflective adapter for the runtime type
                chosen = delegate;
            } else {
                // Use the type adapter for runtime type
                chosen = runtimeTypeAdapter;
            }
        }
        chosen.write(out, value);
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return delegate.read(in);
    }
}
