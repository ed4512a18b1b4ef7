/*
 * A Kotlin no-argument property reference whose value and owner cannot be read: both methods call
 * failLocalReference and then throw, so neither returns normally.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference0;
import kotlin.reflect.KDeclarationContainer;
import kotlin.KotlinNothingValueException;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.1")
public class TopLevelPropertyRef extends PropertyReference0
{
    @Override
    @Nullable
    public Object get(){
        UnsupportedReferenceKt.failLocalReference();
        // This throw means the method still ends in an exception, never a value, even if
        // failLocalReference returns.
        throw new KotlinNothingValueException();
    }

    @Override
    @NotNull
    public KDeclarationContainer getOwner(){
        UnsupportedReferenceKt.failLocalReference();
        throw new KotlinNothingValueException();
    }
}
