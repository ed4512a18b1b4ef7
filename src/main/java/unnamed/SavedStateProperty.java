/*
 * Property delegate that keeps a value in a SavedStateHandle, stored as a Bundle encoded with a
 * kotlinx serializer. On the first get it works out a key and registers a provider that re-encodes
 * the current value whenever state is saved. It then restores a Bundle saved under that key, or
 * falls back to init. The first set also registers the provider, so a value written before any
 * read is still saved. The key is the explicit key when one is given; otherwise it is built from
 * the owner's class name and the property name.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlin.jvm.functions.Function0;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import kotlin.reflect.KProperty;
import kotlinx.serialization.KSerializer;
import androidx.annotation.Nullable;

public final class SavedStateProperty<T> implements ValueAccessor<Object, T> {
   @NotNull
   public final SavedStateHandle savedStateHandle;
   @NotNull
   public final KSerializer<T> serializer;
   @Nullable
   public final String key;
   @NotNull
   public final SampleConfig configuration;
   @NotNull
   public final Function0<T> init;
   public T value;

   public SavedStateProperty(@NotNull SavedStateHandle savedStateHandle, @NotNull KSerializer<T> serializer, @Nullable String key, @NotNull SampleConfig configuration, @NotNull Function0<? extends T> init) {
      Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
      Intrinsics.checkNotNullParameter(serializer, "serializer");
      Intrinsics.checkNotNullParameter(configuration, "configuration");
      Intrinsics.checkNotNullParameter(init, "init");
      this.savedStateHandle = savedStateHandle;
      this.serializer = serializer;
      this.key = key;
      this.configuration = configuration;
      this.init = (Function0<T>) init;
   }

   public static final Bundle toBundle(SavedStateProperty delegate) {
      SerializationStrategy encoder = (SerializationStrategy) delegate.serializer;
      Object current = delegate.value;
      // value stays null until the first get or set, so a save before then throws an
      // uninitialized-property exception.
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("value");
         current = Unit.INSTANCE;
      }
      return BundleEncoder.encode(encoder, current, delegate.configuration);
   }

   @Override
   @NotNull
   public T get(@Nullable Object thisRef, @NotNull KProperty<?> property) {
      Intrinsics.checkNotNullParameter(property, "property");
      if (this.value == null) {
         // The provider is registered before the restore, so whichever value ends up in the field
         // is the one saved later.
         String key = this.key != null ? this.key : this.keyFor(thisRef, property);
         this.registerSavedStateProvider(key);
         T restored = this.restoreValue(key);
         // A restored value takes priority; init is called only when nothing was saved under the
         // key.
         this.value = restored != null ? restored : this.init.invoke();
      }

      Object current = this.value;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("value");
         current = Unit.INSTANCE;
      }

      return (T) current;
   }

   @Override
   public void set(@Nullable Object thisRef, @NotNull KProperty<?> property, @NotNull T value) {
      Intrinsics.checkNotNullParameter(property, "property");
      Intrinsics.checkNotNullParameter(value, "value");
      if (this.value == null) {
         // Only the first set registers the provider; later sets just replace the value that the
         // provider will encode.
         this.registerSavedStateProvider(this.key != null ? this.key : this.keyFor(thisRef, property));
      }

      this.value = value;
   }

   public final String keyFor(Object thisRef, KProperty<?> property) {
      // Joins the name ClassNames.getSimpleName gives for thisRef's class, a dot and the property
      // name; if that name is "Foo" and the property is count, the key is "Foo.count", and with no
      // thisRef it is just "count".
      String classPrefix = thisRef != null ? ClassNames.getSimpleName(Reflection.getOrCreateKotlinClass(thisRef.getClass())) + "." : "";
      return classPrefix + property.getName();
   }

   public final void registerSavedStateProvider(final String key) {
      // The lambda reads value at save time, not when it is registered, so the latest set is what
      // gets saved.
      this.savedStateHandle.setSavedStateProvider(key, () -> toBundle(this));
   }

   public final T restoreValue(String key) {
      Bundle encoded = (Bundle)this.savedStateHandle.get(key);
      // A missing Bundle means nothing was saved under the key, and the null result lets get fall
      // back to init.
      return encoded != null ? (T) SavedStateSerializationKt.decodeSavedStateWithConfig((DeserializationStrategy)this.serializer, encoded, this.configuration) : null;
   }
}
