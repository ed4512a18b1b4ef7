/*
 * Implements Kotlin's reflection factory hooks with lightweight JVM reference objects. Class
 * lookups wrap the Java class in a new ClassReference on every call, packages become
 * PackageReference, and type parameters and types are built as TypeParameterReference and
 * TypeReference. The type-adjusting methods copy an existing TypeReference with changed flags or
 * upper bound rather than changing it. Function and property hooks hand back the reference they
 * receive, and lambda rendering derives a display name from the lambda's first generic interface.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.KTypeProjection;
import kotlin.SinceKotlin;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KFunction;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KMutableProperty2;
import kotlin.reflect.KProperty0;
import kotlin.reflect.KProperty1;
import kotlin.reflect.KProperty2;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KVariance;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.PackageReference;
import kotlin.jvm.internal.PropertyReference0;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.PropertyReference2;
import kotlin.jvm.internal.TypeParameterReference;
import kotlin.jvm.internal.TypeReference;

public class ReflectionFactoryImpl {

    public static final String FUNCTION_PACKAGE = "kotlin.jvm.functions.";

    public KClass getOrCreateKotlinClass(Class jClass) {
        return new ClassReference(jClass);
    }

    /**
     * The name argument is ignored here and in getOrCreateKotlinClassByName; only the Java class
     * shapes the result, and a new object is built on each call.
     */
    public KClass getOrCreateKotlinClassWithName(Class jClass, String name) {
        return new ClassReference(jClass);
    }

    public KClass createKotlinClass(Class jClass) {
        return new ClassReference(jClass);
    }

    public KClass getOrCreateKotlinClassByName(Class jClass, String name) {
        return new ClassReference(jClass);
    }

    public kotlin.reflect.KDeclarationContainer createKotlinPackage(Class jClass, String name) {
        return new PackageReference(jClass, name);
    }

    /**
     * Returns its argument unchanged, as do the property hooks below, because each reference class
     * already implements the matching reflection interface.
     */
    public KFunction function(FunctionReference descriptor) {
        return descriptor;
    }

    @SinceKotlin(version = "1.4")
    public KTypeParameter createTypeParameter(Object container, String name, KVariance variance, boolean isReified) {
        return new TypeParameterReference(container, name, variance, isReified);
    }

    /**
     * The cast means only a TypeParameterReference is accepted; any other KTypeParameter throws
     * ClassCastException.
     */
    @SinceKotlin(version = "1.4")
    public void setUpperBounds(KTypeParameter typeParameter, List<KType> bounds) {
        ((TypeParameterReference) typeParameter).setUpperBounds(bounds);
    }

    @SinceKotlin(version = "1.4")
    public KType typeOf(KClassifier classifier, List<KTypeProjection> arguments, boolean isMarkedNullable) {
        return new TypeReference(classifier, arguments, isMarkedNullable);
    }

    /**
     * Copies the type with flag bit 4 set, keeping the classifier, arguments and platform upper
     * bound; for example, flags 1 become 5. The input must be a TypeReference.
     */
    @SinceKotlin(version = "1.6")
    public KType withFlagBitFour(KType type) {
        return new TypeReference(
                type.getClassifier(),
                type.getArguments(),
                ((TypeReference) type).getPlatformTypeUpperBound$kotlin_stdlib(),
                ((TypeReference) type).getFlags$kotlin_stdlib() | 4);
    }

    /**
     * Keeps the classifier, arguments and flags, but substitutes newType as the platform upper
     * bound.
     */
    @SinceKotlin(version = "1.6")
    public KType withReplacedType(KType type, KType newType) {
        return new TypeReference(
                type.getClassifier(),
                type.getArguments(),
                newType,
                ((TypeReference) type).getFlags$kotlin_stdlib());
    }

    /**
     * Same as withFlagBitFour but sets bit 2; for example, flags 4 become 6.
     */
    @SinceKotlin(version = "1.6")
    public KType withFlagBitTwo(KType type) {
        return new TypeReference(
                type.getClassifier(),
                type.getArguments(),
                ((TypeReference) type).getPlatformTypeUpperBound$kotlin_stdlib(),
                ((TypeReference) type).getFlags$kotlin_stdlib() | 2);
    }

    public KProperty0 property0(PropertyReference0 property) {
        return property;
    }

    public KMutableProperty0 mutableProperty0(MutablePropertyReference0 property) {
        return property;
    }

    public KProperty1 property1(PropertyReference1 property) {
        return property;
    }

    public KMutableProperty1 mutableProperty1(MutablePropertyReference1 property) {
        return property;
    }

    public KProperty2 property2(PropertyReference2 property) {
        return property;
    }

    public KMutableProperty2 mutableProperty2(kotlin.jvm.internal.MutablePropertyReference2 property) {
        return property;
    }

    /**
     * Takes the first generic interface's text, for example
     * kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>, and strips the package prefix
     * to leave Function1<java.lang.String, kotlin.Unit>. A raw interface renders as "interface
     * ..." and so keeps its prefix, and a class with no generic interfaces throws
     * ArrayIndexOutOfBoundsException.
     */
    @SinceKotlin(version = "1.3")
    public String renderLambdaToString(kotlin.jvm.internal.FunctionBase lambda) {
        String className = lambda.getClass().getGenericInterfaces()[0].toString();
        if (className.startsWith(FUNCTION_PACKAGE)) {
            return className.substring(FUNCTION_PACKAGE.length());
        }
        return className;
    }

    /**
     * Renders a Lambda through the same path as renderLambdaToString.
     */
    @SinceKotlin(version = "1.1")
    public String renderType(kotlin.jvm.internal.Lambda lambda) {
        return renderLambdaToString(lambda);
    }
}
