/*
 * Calls methods and reads or writes fields by name through reflection, searching the given class
 * and then each superclass and making the member found accessible. Arguments pass through
 * getParameterTypes and unwrapArguments, so a TypedValue2 can supply a declared type apart from
 * its value. matchParameterTypes compares those types against each candidate method. The
 * non-throwing wrappers log a warning under the tag JavaCalls and return null on any exception,
 * while the throwing variants propagate reflection errors.
 */
package unnamed;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class ReflectionHelper {
    /**
     * Maps each wrapper class to its primitive and each primitive to itself, so a boxed argument
     * and a primitive parameter meet on the same value.
     */
    public static final Map<Class<?>, Class<?>> wrapperToPrimitive = new HashMap();

    /**
     * Lets a caller choose the type matched against a parameter, for instance to give a null
     * argument a type.
     */
    public static class TypedValue2<T> {
        public Class<? extends T> type;
        public T value;
    }

    static {
        wrapperToPrimitive.put(Boolean.class, Boolean.TYPE);
        wrapperToPrimitive.put(Byte.class, Byte.TYPE);
        wrapperToPrimitive.put(Character.class, Character.TYPE);
        wrapperToPrimitive.put(Short.class, Short.TYPE);
        wrapperToPrimitive.put(Integer.class, Integer.TYPE);
        wrapperToPrimitive.put(Float.class, Float.TYPE);
        wrapperToPrimitive.put(Long.class, Long.TYPE);
        wrapperToPrimitive.put(Double.class, Double.TYPE);
        wrapperToPrimitive.put(Boolean.TYPE, Boolean.TYPE);
        wrapperToPrimitive.put(Byte.TYPE, Byte.TYPE);
        wrapperToPrimitive.put(Character.TYPE, Character.TYPE);
        wrapperToPrimitive.put(Short.TYPE, Short.TYPE);
        wrapperToPrimitive.put(Integer.TYPE, Integer.TYPE);
        wrapperToPrimitive.put(Float.TYPE, Float.TYPE);
        wrapperToPrimitive.put(Long.TYPE, Long.TYPE);
        wrapperToPrimitive.put(Double.TYPE, Double.TYPE);
    }

    /**
     * A plain null argument yields a null entry, which matchParameterTypes accepts for any
     * parameter slot.
     */
    public static Class<?>[] getParameterTypes(Object... args) {
        if (args == null || args.length <= 0) {
            return null;
        }
        Class<?>[] types = new Class[args.length];
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null || !(arg instanceof TypedValue2)) {
                types[i] = arg == null ? null : arg.getClass();
            } else {
                types[i] = ((TypedValue2) arg).type;
            }
        }
        return types;
    }

    /**
     * A type that is not assignable still passes when both map to the same primitive: int.class
     * against Integer.class matches both ways. long.class against Integer.class maps to long
     * versus int and fails, because no widening is done.
     */
    public static boolean matchParameterTypes(Class<?>[] expected, Class<?>[] actual) {
        if (expected == null) {
            return actual == null || actual.length == 0;
        } else if (actual == null) {
            return expected.length == 0;
        } else if (expected.length != actual.length) {
            return false;
        } else {
            for (int i = 0; i < expected.length; i++) {
                if (actual[i] != null && !expected[i].isAssignableFrom(actual[i])) {
                    Map<Class<?>, Class<?>> map = wrapperToPrimitive;
                    if (!map.containsKey(expected[i]) || !map.get(expected[i]).equals(map.get(actual[i]))) {
                        return false;
                    }
                }
            }
            return true;
        }
    }

    /**
     * Null for empty input is accepted by Method.invoke as no arguments for a zero-parameter
     * method.
     */
    public static Object[] unwrapArguments(Object... args) {
        if (args == null || args.length <= 0) {
            return null;
        }
        Object[] result = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg != null && (arg instanceof TypedValue2)) {
                result[i] = ((TypedValue2) arg).value;
            } else {
                result[i] = arg;
            }
        }
        return result;
    }

    /**
     * Returns the first match in array order, so when a null argument fits two overloads, such as
     * foo(String) and foo(Integer), the array order decides which one is returned.
     */
    public static Method findMethod(Method[] methods, String name, Class<?>[] paramTypes) {
        if (name == null) {
            throw new NullPointerException("Method name must not be null.");
        }
        for (Method method : methods) {
            if (method.getName().equals(name) && matchParameterTypes(method.getParameterTypes(), paramTypes)) {
                return method;
            }
        }
        return null;
    }

    /**
     * Declared methods, private ones included, are checked at each level from cls up to Object;
     * interfaces are not searched.
     */
    public static Method findMethodInHierarchy(Class<?> cls, String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        Method method = findMethod(cls.getDeclaredMethods(), name, parameterTypes);
        if (method != null) {
            method.setAccessible(true);
            return method;
        } else if (cls.getSuperclass() != null) {
            return findMethodInHierarchy(cls.getSuperclass(), name, parameterTypes);
        } else {
            throw new NoSuchMethodException();
        }
    }

    /**
     * The class not being found, no method matching, or the method throwing all yield null, the
     * same result as a method that returns null.
     */
    public static <T> T callMethodByName(String clzName, String methodName, Object... args) {
        try {
            return (T) callStaticMethod(Class.forName(clzName), methodName, args);
        } catch (Exception e) {
            Log.w("JavaCalls", "Meet exception when call Method '" + methodName + "' in " + clzName + ", " + e);
            return null;
        }
    }

    public static <T> T callStaticMethod(Class<?> cls, String methodName, Object... args) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // invoke with a null receiver works only for static methods; an instance method found here
        // makes it throw NullPointerException.
        return (T) findMethodInHierarchy(cls, methodName, getParameterTypes(args)).invoke(null, unwrapArguments(args));
    }

    /**
     * A null target fails in callInstanceMethod and is logged, not thrown.
     */
    public static <T> T callMethod(Object target, String methodName, Object... args) {
        try {
            return (T) callInstanceMethod(target, methodName, args);
        } catch (Exception e) {
            Log.w("JavaCalls", "Meet exception when call Method '" + methodName + "' in " + target + ", " + e);
            return null;
        }
    }

    public static <T> T callInstanceMethod(Object target, String methodName, Object... args) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (T) findMethodInHierarchy(target.getClass(), methodName, getParameterTypes(args)).invoke(target, unwrapArguments(args));
    }

    /**
     * A null target throws inside the try and is logged, returning null.
     */
    public static <T> T getField(Object target, String fieldName) {
        try {
            return (T) readField(target.getClass(), target, fieldName);
        } catch (Exception e) {
            Log.w("JavaCalls", "Meet exception when call getField '" + fieldName + "' in " + target + ", " + e);
            return null;
        }
    }

    /**
     * A null cls is handled only in the log text; readField throws NullPointerException for it,
     * which is caught and yields null.
     */
    public static <T> T getStaticField(Class<? extends Object> cls, String fieldName) {
        try {
            return (T) readField(cls, null, fieldName);
        } catch (Exception e) {
            Log.w("JavaCalls", "Meet exception when call getStaticField '" + fieldName + "' in " + (cls != null ? cls.getSimpleName() : "") + ", " + e);
            return null;
        }
    }

    public static <T> T getStaticFieldByName(String clzName, String fieldName) {
        try {
            return (T) readField(Class.forName(clzName), null, fieldName);
        } catch (Exception e) {
            Log.w("JavaCalls", "Meet exception when call getStaticField '" + fieldName + "' in " + clzName + ", " + e);
            return null;
        }
    }

    /**
     * The nearest declaring class wins, so a subclass field hides a superclass one of the same
     * name. Pass a null target for static fields.
     */
    public static <T> T readField(Class<? extends Object> cls, Object target, String fieldName) throws IllegalAccessException, NoSuchFieldException {
        Class<? extends Object> tempClass;
        Field field = null;
        Class<? extends Object> tempClass2 = cls;
        while (true) {
            if (field != null) {
                break;
            }
            try {
                field = tempClass2.getDeclaredField(fieldName);
                field.setAccessible(true);
                break;
            } catch (NoSuchFieldException e) {
                // Reaching the top of the hierarchy without a match throws a new
                // NoSuchFieldException.
                tempClass = tempClass2.getSuperclass();
                if (tempClass == null) {
                    throw new NoSuchFieldException();
                }
                tempClass2 = tempClass;
            }
        }
        field.setAccessible(true);
        // A null target works only for static fields; an instance field throws
        // NullPointerException.
        return (T) field.get(target);
    }

    /**
     * Failures are logged and swallowed, so callers cannot tell whether the write happened.
     */
    public static void setField(Object target, String fieldName, Object value) {
        try {
            setDeclaredField(target, fieldName, value);
        } catch (Exception e) {
            Log.w("JavaCalls", "Meet exception when call setField '" + fieldName + "' in " + target + ", " + e);
        }
    }

    /**
     * Same superclass walk as readField, but it always starts from target's runtime class, so target
     * must not be null.
     */
    public static void setDeclaredField(Object target, String fieldName, Object value) throws IllegalAccessException, NoSuchFieldException {
        Class<?> classToSearch = target.getClass();
        Field field = null;
        while (true) {
            if (field != null) {
                break;
            }
            try {
                field = classToSearch.getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
                classToSearch = classToSearch.getSuperclass();
                if (classToSearch == null) {
                    throw new NoSuchFieldException();
                }
            }
        }
        field.setAccessible(true);
        // A value the field's type rejects, including null for a primitive field, throws
        // IllegalArgumentException.
        field.set(target, value);
    }
}
