/*
 * Looks up the Adapter to use for a given class.
 */
package unnamed;

public interface AdapterProvider {

    Adapter getAdapter(Class<?> clazz);
}
