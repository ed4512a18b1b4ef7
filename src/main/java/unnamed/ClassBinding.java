/*
 * Binds an interface type either to a concrete class or to an existing object, and carries three
 * boolean flags taken from annotations. The static builderFor helpers fill a Builder, reading the
 * flags from class annotations. Builder.build then validates the mix and copies the flags into a
 * new ClassBinding. A binding made through build has exactly one of clazz and object set.
 */
package unnamed;

import java.lang.reflect.Modifier;

public class ClassBinding {
    public final Class<?> clazz;
    public final Object object;
    public final Class<?> interfaceType;
    /**
     * Unlike the three reference fields these are not final, so they can still change after build.
     */
    public boolean thirdFlag;
    public boolean secondFlag;
    public boolean firstFlag;

    /**
     * The flags are read from the implementation class, not the interface. For example, a class
     * carrying only TypeAnnotation gives firstFlag false, secondFlag true and thirdFlag false.
     */
    public static Builder builderFor(Class<?> interfaceType, Class<?> clazz) {
        return new Builder()
                .withInterfaceType(interfaceType)
                .withClazz(clazz)
                .withFirstFlag(clazz.isAnnotationPresent(TypeAnnotation4.class))
                .withSecondFlag(clazz.isAnnotationPresent(TypeAnnotation.class))
                .withThirdFlag(clazz.isAnnotationPresent(RuntimeTypeMarker.class));
    }

    /**
     * Binds a type to itself. Because build rejects interfaces and non-public classes, this works
     * only for public concrete classes.
     */
    public static Builder builderFor(Class<?> synameType) {
        return new Builder()
                .withInterfaceType(synameType)
                .withClazz(synameType)
                .withFirstFlag(synameType.isAnnotationPresent(TypeAnnotation4.class))
                .withSecondFlag(synameType.isAnnotationPresent(TypeAnnotation.class))
                .withThirdFlag(synameType.isAnnotationPresent(RuntimeTypeMarker.class));
    }

    /**
     * An object binding always gets firstFlag true. The other two flags are read from the
     * interface type, because the builder is given no class to inspect.
     */
    public static Builder builderForObject(Class<?> interfaceType, Object object) {
        return new Builder().withInterfaceType(interfaceType)
                .withObject(object)
                .withFirstFlag(true)
                .withSecondFlag(interfaceType.isAnnotationPresent(TypeAnnotation.class))
                .withThirdFlag(interfaceType.isAnnotationPresent(RuntimeTypeMarker.class));
    }

    /**
     * The flags start false here; build assigns them afterwards.
     */
    public ClassBinding(Class<?> interfaceType, Class<?> clazz) {
        this.interfaceType = interfaceType;
        this.clazz = clazz;
        this.object = null;
    }


    public ClassBinding(Class<?> interfaceType, Object object) {
        this.interfaceType = interfaceType;
        this.clazz = null;
        this.object = object;
    }

    public Class<?> getClazz() {
        return clazz;
    }


    public Object getObject() {
        return object;
    }

    public Class<?> getInterfaceType() {
        return interfaceType;
    }


    public boolean isThirdFlag() {
        return thirdFlag;
    }


    public boolean isSecondFlag() {
        return secondFlag;
    }


    public boolean isFirstFlag() {
        return firstFlag;
    }

    public static class Builder {
        public Class<?> interfaceType;
        public Class<?> clazz;
        public Object object;
        public boolean firstFlag;
        public boolean thirdFlag;
        public boolean secondFlag;

        /**
         * The checks run in order: interface type, then clazz, then object. If both clazz and
         * object are set, clazz wins and the object is dropped.
         */
        public ClassBinding build() {
            if (interfaceType == null) {
                throw new IllegalArgumentException("the interface parameter cannot be NULL");
            }
            if (clazz != null) {
                // A package-private class fails here, as does any interface, whatever
                // interfaceType it is paired with.
                if (clazz.isInterface() || !Modifier.isPublic(clazz.getModifiers())) {
                    throw new IllegalArgumentException("the clazz parameter cant be interface type or not public");
                }
                ClassBinding bdn = new ClassBinding(interfaceType, clazz);
                bdn.firstFlag = firstFlag;
                bdn.secondFlag = secondFlag;
                bdn.thirdFlag = thirdFlag;
                return bdn;
            }

            if (object != null) {

                // Instance bindings copy all three flags from the builder.
                ClassBinding bdn = new ClassBinding(interfaceType, object);
                bdn.firstFlag = firstFlag;
                bdn.secondFlag = secondFlag;
                bdn.thirdFlag = thirdFlag;
                return bdn;
            }

            // Reached only when neither clazz nor object was given.
            throw new IllegalArgumentException("the clazz or object parameter must set one");
        }

        public Builder() {

        }

        public Builder withThirdFlag(boolean thirdFlag) {
            this.thirdFlag = thirdFlag;
            return this;
        }

        public Builder withSecondFlag(boolean secondFlag) {
            this.secondFlag = secondFlag;
            return this;
        }

        public Builder withFirstFlag(boolean firstFlag) {
            this.firstFlag = firstFlag;
            return this;
        }

        public Builder withInterfaceType(Class<?> interfaceType) {
            this.interfaceType = interfaceType;
            return this;
        }

        public Builder withClazz(Class<?> clazz) {
            this.clazz = clazz;
            return this;
        }

        public Builder withObject(Object object) {
            this.object = object;
            return this;
        }

    }
}
