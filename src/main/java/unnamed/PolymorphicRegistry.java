/*
 * Declares the registration operations for polymorphic serialization: default serializers and
 * deserializers per base class, subtype serializers, and serializer providers keyed by class. The
 * nested defaults class supplies static helpers that take the registry as their first argument.
 * One wraps a fixed serializer as a provider that ignores its list argument. Another forwards the
 * deprecated deserializer name to polymorphicDefaultDeserializer. Implementations supply every
 * interface method, since none has a body here.
 */
package unnamed;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Deprecated;
import retrofit2.Invocation;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.ExperimentalSerializationApi;
import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;

/**
 * Registry for serialization modules.
 */
@ExperimentalSerializationApi
public interface PolymorphicRegistry {

   <Base> void registerPolymorphicDefaultSerializer(@NotNull Invocation<Base> baseClass, @NotNull ParamBlock<? super Base, ? extends ValueSerializer2<? super Base>> defaultSerializerProvider);

   <Base> void polymorphicDefaultDeserializer(@NotNull Invocation<Base> baseClass, @NotNull ParamBlock<? super String, ? extends ValueDeserializer<? extends Base>> defaultDeserializerProvider);

   /**
    * Older name kept beside polymorphicDefaultDeserializer with the same parameters; whether it
    * forwards is left to the implementation.
    */
   @Deprecated(level = DeprecationLevel.WARNING, message = "Deprecated in favor of function with more precise name: polymorphicDefaultDeserializer", replaceWith = @ReplaceWith(expression = "polymorphicDefaultDeserializer(baseClass, defaultDeserializerProvider)", imports = {}))
   <Base> void polymorphicDefaultDeserializerLegacy(@NotNull Invocation<Base> baseClass, @NotNull ParamBlock<? super String, ? extends ValueDeserializer<? extends Base>> defaultDeserializerProvider);

   <Base, Sub extends Base> void registerPolymorphicSubtype(@NotNull Invocation<Base> baseClass, @NotNull Invocation<Sub> subclass, @NotNull KSerializer<Sub> serializer);

   /**
    * Registers a provider of serializers for the given class.
    *
    * @param baseClass Polymorphic base class.
    * @param provider  Function which returns a {@link Serializer2} for {@code baseClass} from a list of
    *                  {@link Serializer2}.
    */
   <T> void registerPolymorphicProvider(@NotNull Invocation<T> baseClass, @NotNull ParamBlock<? super List<? extends KSerializer<?>>, ? extends KSerializer<?>> provider);

   <T> void registerPolymorphicSerializer(@NotNull Invocation<T> kClass, @NotNull KSerializer<T> serializer);

   public static final class PolymorphicRegistryDefaults {

      /**
       * Checks kClass and serializer for null, then registers a provider for kClass that returns
       * this same serializer whatever list it is given, so every lookup through that provider
       * yields it.
       */
      public static <T> void registerPolymorphicSerializerFor(@NotNull PolymorphicRegistry vb, @NotNull Invocation<T> kClass, @NotNull KSerializer<T> serializer) {
         Intrinsics.checkNotNullParameter(kClass, "kClass");
         Intrinsics.checkNotNullParameter(serializer, "serializer");
         vb.registerPolymorphicProvider(kClass, (list) ->
         	returnSerializer(serializer, list)
         );
      }

		/**
		 * Provider body: fails fast if the list is null, reporting it under the name "it",
		 * otherwise returns serializer unchanged without reading the list.
		 */
		public static KSerializer returnSerializer(KSerializer serializer, List list) {
			Intrinsics.checkNotNullParameter(list, "it");
			return serializer;
		}


		/**
		 * Static counterpart of the deprecated name: after null-checking baseClass and the
		 * provider it delegates to polymorphicDefaultDeserializer on vb, so both names register
		 * the same thing.
		 */
		@Deprecated(
		   level = DeprecationLevel.WARNING,
		   message = "Deprecated in favor of function with more precise name: polymorphicDefaultDeserializer",
		   replaceWith = @ReplaceWith(
		      expression = "polymorphicDefaultDeserializer(baseClass, defaultDeserializerProvider)",
		      imports = {}
		   )
		)
		public static <Base> void polymorphicDefaultDeserializerStatic(@NotNull PolymorphicRegistry vb, @NotNull Invocation<Base> baseClass, @NotNull ParamBlock<? super String, ? extends ValueDeserializer<? extends Base>> defaultDeserializerProvider) {
			Intrinsics.checkNotNullParameter(baseClass, "baseClass");
			Intrinsics.checkNotNullParameter(defaultDeserializerProvider, "defaultDeserializerProvider");
			vb.polymorphicDefaultDeserializer(baseClass, defaultDeserializerProvider);
		}
   }
}
