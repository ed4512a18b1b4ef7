/*
 * Finds the context class attached to a Callable2 descriptor and uses it to look up serializers in
 * a module. getContextClass reads the class stored in a ContextBoundDescriptor and unwraps
 * SerialDescriptorForNullable wrappers on the way. The two module lookups start from that class
 * and return either one contextual descriptor or the descriptors of every registered polymorphic
 * serializer. withContext creates the binding that getContextClass later reads back.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.SerialDescriptorForNullable;
import kotlinx.serialization.modules.SerialModuleImpl;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.collections.CollectionsKt;
import retrofit2.Invocation;
import kotlinx.serialization.modules.SerializersModuleCollector;
import kotlinx.serialization.ExperimentalSerializationApi;

@SourceDebugExtension("SMAP\nContextAware.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ContextAware.kt\nkotlinx/serialization/descriptors/ContextAwareKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,111:1\n1#2:112\n1557#3:113\n1628#3,3:114\n*S KotlinDebug\n*F\n+ 1 ContextAware.kt\nkotlinx/serialization/descriptors/ContextAwareKt\n*L\n76#1:113\n76#1:114,3\n*E\n")
public final class ContextAwareKt {
   /**
    * Returns null for any descriptor that is neither context-bound nor a nullable wrapper around
    * one.
    */
   @Nullable
   public static final Invocation<?> getContextClass(@NotNull Callable2 descriptor) {
      Intrinsics.checkNotNullParameter(descriptor, "<this>");
      if (descriptor instanceof ContextBoundDescriptor) {
         return ((ContextBoundDescriptor)descriptor).contextClass;
      } else {
         // Wrapped descriptors are unwrapped until a context-bound one is found.
         return descriptor instanceof SerialDescriptorForNullable ? getContextClass(((SerialDescriptorForNullable)descriptor).getOriginal()) : null;
      }
   }

   /**
    * Has no body and only carries the experimental marker for the getContextClass accessor.
    */
   @ExperimentalSerializationApi
   public static void getContextClass$annotations(Callable2 descriptor) {
   }

   /**
    * Returns null in two cases: the descriptor has no context class, or the module has no
    * contextual serializer for that class.
    */
   @ExperimentalSerializationApi
   @Nullable
   public static final Callable2 getContextualDescriptor(@NotNull SerializersModuleCollector module, @NotNull Callable2 descriptor) {
      Intrinsics.checkNotNullParameter(module, "<this>");
      Intrinsics.checkNotNullParameter(descriptor, "descriptor");
      Invocation contextClass = getContextClass(descriptor);
      Callable2 result = null;
      if (contextClass != null) {
         // Mask 2 marks the second argument as omitted, so the lookup uses its default in place of
         // the null passed here.
         KSerializer serializer = SerializersModuleCollector.getContextualWithDefaults$default(module, contextClass, null, 2, null);
         if (serializer != null) {
            result = serializer.getDescriptor();
         }
      }

      return result;
   }

   /**
    * Returns an empty list when there is no context class or no serializers are registered under
    * it.
    */
   @ExperimentalSerializationApi
   @NotNull
   public static final List<Callable2> getPolymorphicDescriptors(@NotNull SerializersModuleCollector module, @NotNull Callable2 descriptor) {
      Intrinsics.checkNotNullParameter(module, "<this>");
      Intrinsics.checkNotNullParameter(descriptor, "descriptor");
      Invocation contextClass = getContextClass(descriptor);
      if (contextClass == null) {
         return CollectionsKt.emptyList();
      } else {
         // The module must be a SerialModuleImpl. Its polymorphicSerializers map is keyed by
         // context class, and each value is a map whose values are serializers.
         Map serializersByName = ((SerialModuleImpl)module).polymorphicSerializers.get(contextClass);
         Collection values;
         if (serializersByName != null) {
            values = serializersByName.values();
         } else {
            values = null;
         }

         Iterable serializers;
         if (values != null) {
            serializers = values;
         } else {
            serializers = (Iterable)CollectionsKt.emptyList();
         }

         // The list is presized from the collection's size; 10 is used only for a non-collection
         // iterable. The output order follows the inner map's iteration order.
         Collection descriptors = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(serializers, 10)));

         for (KSerializer serializer : (Iterable<KSerializer>)serializers) {
            descriptors.add(serializer.getDescriptor());
         }

         return (List<Callable2>)descriptors;
      }
   }

   /**
    * For the returned descriptor, getContextClass yields context.
    */
   @NotNull
   public static final Callable2 withContext(@NotNull Callable2 descriptor, @NotNull Invocation<?> context) {
      Intrinsics.checkNotNullParameter(descriptor, "<this>");
      Intrinsics.checkNotNullParameter(context, "context");
      return new ContextBoundDescriptor(descriptor, context);
   }
}
