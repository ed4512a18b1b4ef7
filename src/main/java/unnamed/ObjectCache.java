/*
 * Declares a cache of objects looked up by byte size and class, with a capacity limit of
 * MAX_CAPACITY.
 */
package unnamed;

public interface ObjectCache {
    int MAX_CAPACITY = 65536;

    void trimTo(int bytes);

    void clear();

    <T> T get(int bytes, Class<T> c);

    <T> T getOrDefault(int bytes, Class<T> c);

    <T> void remove(T obj);

    @Deprecated
    <T> void put(T t, Class<T> c);
}
