/*
 * Decides which classes and fields Gson skips when writing or reading JSON, and also serves as a
 * type adapter factory for excluded classes. The settings live in plain fields, and each with- or
 * require- method returns a changed clone, so an existing instance keeps its rules. excludeClass
 * checks version annotations, inner-class rules and custom strategies, with separate strategy
 * lists for serialization and deserialization. excludeField adds modifier, synthetic and
 * annotation checks, then reuses excludeClass on the field's type. create asks excludeClass about
 * both directions and wraps a type only when one of them excludes it.
 */
package unnamed;

import com.google.gson.internal.reflect.ReflectionHelper;
import com.google.gson.annotations.Until;
import com.google.gson.stream.JsonReader;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import com.google.gson.ExclusionStrategy;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class Excluder implements TypeAdapterFactory, Cloneable {
  public static final Excluder DEFAULT = new Excluder();
  
  /**
   * A value of -1.0 turns version checks off. The constructor starts with this value, and both
   * exclude methods skip the Weight/Until checks while it is set.
   */
  public static final double IGNORE_VERSION = -1.0D;
  
  public List<ExclusionStrategy> deserializationStrategies;
  
  /**
   * Bit mask tested against Field.getModifiers(). A field that shares any bit with it is excluded,
   * and withModifiers replaces the mask.
   */
  public int modifiers;
  
  public boolean requireExpose;
  
  public List<ExclusionStrategy> serializationStrategies;
  
  public boolean serializeInnerClasses;
  
  public double version;
  
  public Excluder() {
    this.version = -1.0D;
    this.modifiers = 136;
    this.serializeInnerClasses = true;
    this.serializationStrategies = Collections.emptyList();
    this.deserializationStrategies = Collections.emptyList();
  }
  
  public static boolean isInnerClass(Class<?> clazz) {
    return (clazz.isMemberClass() && !ReflectionHelper.isStatic(clazz));
  }
  
  public final boolean isValidSince(Weight weight) {
    // The bound is inclusive: with version 1.5, a Weight value of 1.5 passes and 2.0 fails, and a
    // missing annotation always passes.
    return (weight == null || version >= weight.value());
  }
  
  public final boolean isValidUntil(Until untilVersion) {
    // The bound is exclusive: with version 1.5, an Until value of 1.5 excludes and 2.0 keeps.
    return (untilVersion == null || version < untilVersion.value());
  }
  
  public final boolean isValidVersion(Weight since, Until until) {
    return (isValidSince(since) && isValidUntil(until));
  }
  
  @Override
  public <T> JsonAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    final Class<? super T> rawType = type.getRawType();
    final boolean skipSerialize = excludeClass(rawType, true);
    final boolean excludeClassChecks = excludeClass(rawType, false);
    // Returning null lets Gson try the next factory, so an adapter is made only when the raw type
    // is excluded in at least one direction.
    return (!skipSerialize && !excludeClassChecks) ? null : new JsonAdapter<T>() {
        public volatile JsonAdapter<T> delegate;
        
        // The real adapter is looked up on first use through getDelegateAdapter, which skips this
        // factory so the lookup cannot return this wrapper again. It is then cached in the
        // volatile field.
        public final JsonAdapter<T> getDelegate() {
          JsonAdapter<T> jsonAdapter = this.delegate;
          if (jsonAdapter == null) {
            jsonAdapter = gson.getDelegateAdapter(Excluder.this, type);
            this.delegate = jsonAdapter;
          } 
          return jsonAdapter;
        }
        
        @Override
        public T read(JsonReader in) throws IOException {
          // When the type is excluded for reading, the JSON value is still consumed so the reader
          // stays positioned after it, and null is returned.
          if (excludeClassChecks) {
            in.skipValue();
            return null;
          } 
          return getDelegate().read(in);
        }
        
        @Override
        public void write(JsonWriter out, T value) throws IOException {
          // When the type is excluded for writing, a JSON null is written in place of the value.
          if (skipSerialize) {
            out.nullValue();
            return;
          } 
          getDelegate().write(out, value);
        }
      };
  }
  
  @Override
  public Excluder clone() {
    try {
      return (Excluder)super.clone();
    } catch (CloneNotSupportedException cloneNotSupportedException) {
      // This cannot happen, because the class implements Cloneable.
      throw new AssertionError(cloneNotSupportedException);
    } 
  }
  
  public Excluder disableInnerClassSerialization() {
    // Like the other with-methods, this changes a copy and leaves the receiver as it is.
    Excluder excluder = clone();
    excluder.serializeInnerClasses = false;
    return excluder;
  }
  
  public boolean excludeClass(Class<?> clazz, boolean serialize) {
    if (this.version != -1.0D && 
      !isValidVersion(clazz.getAnnotation(Weight.class), clazz.getAnnotation(Until.class)))
      return true; 
    if (!this.serializeInnerClasses && isInnerClass(clazz))
      return true; 
    // Only deserialization rejects anonymous and non-static local classes. Enum types are exempt,
    // because enum constants with bodies are anonymous subclasses.
    if (!serialize) {
      boolean isEnum = Enum.class.isAssignableFrom(clazz);
      if (!isEnum && ReflectionHelper.isAnonymousOrNonStaticLocal(clazz))
        return true; 
    } 
    List<ExclusionStrategy> list = serialize ? this.serializationStrategies : this.deserializationStrategies;
    Iterator<ExclusionStrategy> iterator = list.iterator();
    while (iterator.hasNext()) {
      if (iterator.next().shouldSkipClass(clazz))
        return true; 
    } 
    return false;
  }
  
  public boolean excludeField(Field field, boolean serialize) {
    // Example: after withModifiers(2, 8) the mask is 10, so any field whose modifier bits include
    // 2 or 8 is skipped.
    if ((field.getModifiers() & this.modifiers) != 0)
      return true; 
    if (this.version != -1.0D && !isValidVersion(field.getAnnotation(Weight.class), field.getAnnotation(Until.class)))
      return true; 
    if (field.isSynthetic())
      return true; 
    // When expose is required, a field needs SerializeControl, and that annotation's flag for the
    // current direction must be true.
    if (this.requireExpose) {
      SerializeControl serializeControl = field.getAnnotation(SerializeControl.class);
      if (serializeControl == null)
        return true; 
      if (serialize ? !serializeControl.serialize() : !serializeControl.deserialize())
        return true; 
    } 
    // A field whose declared type is excluded as a class is excluded as well.
    if (excludeClass(field.getType(), serialize))
      return true; 
    List<ExclusionStrategy> list = serialize ? this.serializationStrategies : this.deserializationStrategies;
    // FieldInfo is built only when there is a strategy to ask.
    if (!list.isEmpty()) {
      FieldInfo fieldInfo = new FieldInfo(field);
      Iterator<ExclusionStrategy> iterator = list.iterator();
      while (iterator.hasNext()) {
        if (iterator.next().shouldSkipField(fieldInfo))
          return true; 
      } 
    } 
    return false;
  }
  
  public Excluder requireExpose() {
    Excluder excluder = clone();
    excluder.requireExpose = true;
    return excluder;
  }
  
  public Excluder withExclusionStrategy(ExclusionStrategy strategy, boolean serialization, boolean deserialization) {
    Excluder excluder = clone();
    if (serialization) {
      // The clone shares this list and the default list is immutable, so a new list is built
      // before adding. That keeps the original's rules unchanged.
      excluder.serializationStrategies = new ArrayList<>(this.serializationStrategies);
      excluder.serializationStrategies.add(strategy);
    } 
    if (deserialization) {
      excluder.deserializationStrategies = new ArrayList<>(this.deserializationStrategies);
      excluder.deserializationStrategies.add(strategy);
    } 
    return excluder;
  }
  
  public Excluder withModifiers(int... modifiers) {
    Excluder excluder = clone();
    // This replaces the mask rather than extending it: with no arguments the mask becomes 0 and no
    // field is excluded by modifiers.
    excluder.modifiers = 0;
    for (int i : modifiers)
      excluder.modifiers |= i; 
    return excluder;
  }
  
  public Excluder withVersion(double version) {
    Excluder excluder = clone();
    excluder.version = version;
    return excluder;
  }
}
