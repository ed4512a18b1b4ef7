package unnamed;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Resolves the names used for a field.
 */
public interface FieldNameResolver {
  /**
   * Returns the name to use for the field.
   *
   * @param f a field.
   * @return the field name.
   */
  String getSerializedName(Field f);

  /**
   * Returns a list of alternate names for the field.
   *
   * @param f a field.
   * @return a list of alternate field names.
   */
  List<String> getAlternateNames(Field f);
}
