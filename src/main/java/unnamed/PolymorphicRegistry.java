package unnamed;

import java.util.List;

/**
 * Registry for serialization modules.
 */
@ExperimentalApi
public interface PolymorphicRegistry {

   <Base> void registerPolymorphicDefaultSerializer(@NonNull2 Invocation<Base> baseClass, @NonNull2 ParamBlock<? super Base, ? extends ValueSerializer2<? super Base>> defaultSerializerProvider);

   <Base> void polymorphicDefaultDeserializer(@NonNull2 Invocation<Base> baseClass, @NonNull2 ParamBlock<? super String, ? extends ValueDeserializer<? extends Base>> defaultDeserializerProvider);

   /**
    * The annotation points callers to polymorphicDefaultDeserializer with the same two arguments.
    */
   @DeprecatedApi(level = DeprecationSeverity.WARNING, message = "Deprecated in favor of function with more precise name: polymorphicDefaultDeserializer", replaceWith = @ReplacementHint(expression = "polymorphicDefaultDeserializer(baseClass, defaultDeserializerProvider)", imports = {}))
   <Base> void polymorphicDefaultDeserializerLegacy(@NonNull2 Invocation<Base> baseClass, @NonNull2 ParamBlock<? super String, ? extends ValueDeserializer<? extends Base>> defaultDeserializerProvider);

   <Base, Sub extends Base> void registerPolymorphicSubtype(@NonNull2 Invocation<Base> baseClass, @NonNull2 Invocation<Sub> subclass, @NonNull2 Serializer2<Sub> serializer);

   /**
    * Registers a provider of serializers for the given class.
    *
    * @param baseClass Polymorphic base class.
    * @param provider  Function which returns a {@link Serializer2} for {@code baseClass} from a list of
    *                  {@link Serializer2}.
    */
   <T> void registerPolymorphicProvider(@NonNull2 Invocation<T> baseClass, @NonNull2 ParamBlock<? super List<? extends Serializer2<?>>, ? extends Serializer2<?>> provider);

   <T> void registerPolymorphicSerializer(@NonNull2 Invocation<T> kClass, @NonNull2 Serializer2<T> serializer);

   /**
    * Static helpers that take the registry as their first argument, vb, and call into it.
    */
   public static final class PolymorphicRegistryDefaults {

      /**
       * Registers one fixed serializer for kClass by wrapping it in a provider, so every lookup
       * gets the same instance.
       */
      public static <T> void registerPolymorphicSerializerFor(@NonNull2 PolymorphicRegistry vb, @NonNull2 Invocation<T> kClass, @NonNull2 Serializer2<T> serializer) {
         NullChecks.checkNotNullParameter(kClass, "kClass");
         NullChecks.checkNotNullParameter(serializer, "serializer");
         // The provider ignores the list it is given and always returns the serializer captured
         // here.
         vb.registerPolymorphicProvider(kClass, (list) ->
         	returnSerializer(serializer, list)
         );
      }

		/**
		 * Returns the serializer unchanged whatever the list holds. The list is only checked for
		 * null.
		 */
		public static Serializer2 returnSerializer(Serializer2 serializer, List list) {
			NullChecks.checkNotNullParameter(list, "it");
			return serializer;
		}


		@DeprecatedApi(
		   level = DeprecationSeverity.WARNING,
		   message = "Deprecated in favor of function with more precise name: polymorphicDefaultDeserializer",
		   replaceWith = @ReplacementHint(
		      expression = "polymorphicDefaultDeserializer(baseClass, defaultDeserializerProvider)",
		      imports = {}
		   )
		)
		public static <Base> void polymorphicDefaultDeserializerStatic(@NonNull2 PolymorphicRegistry vb, @NonNull2 Invocation<Base> baseClass, @NonNull2 ParamBlock<? super String, ? extends ValueDeserializer<? extends Base>> defaultDeserializerProvider) {
			// Same null checks as the wrapped call, so both entry points reject the same
			// arguments.
			NullChecks.checkNotNullParameter(baseClass, "baseClass");
			NullChecks.checkNotNullParameter(defaultDeserializerProvider, "defaultDeserializerProvider");
			// Forwards to the precisely named method, not to the legacy interface method, so both
			// names behave alike.
			vb.polymorphicDefaultDeserializer(baseClass, defaultDeserializerProvider);
		}
   }
}
