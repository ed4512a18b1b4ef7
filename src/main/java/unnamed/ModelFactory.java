/*
 * Singleton ViewModelProvider.Factory that builds BaseViewModel instances. The KClass overload
 * checks its arguments, converts the Kotlin class to a Java class and hands it to
 * ModelCreator.INSTANCE.newInstance, while the two Class overloads pass this factory and their
 * arguments on to FactoryDefaults.create.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;

import androidx.lifecycle.ViewModelProvider;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

public final class ModelFactory implements ViewModelProvider.Factory {
   @NotNull
   public static final ModelFactory INSTANCE = new ModelFactory();

   @Override
   @NotNull
   public <T extends BaseViewModel> T create(@NotNull KClass<T> modelClass, @NotNull CreationExtras extras) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      Intrinsics.checkNotNullParameter(extras, "extras");
      return ModelCreator.INSTANCE.newInstance(JvmClassMappingKt.toJavaClass(modelClass));
   }

   @Override
   public BaseViewModel create(Class modelClass, CreationExtras extras) {
      return FactoryDefaults.create(this, modelClass, extras);
   }

   @Override
   public BaseViewModel create(Class modelClass) {
      return FactoryDefaults.create(this, modelClass);
   }
}
